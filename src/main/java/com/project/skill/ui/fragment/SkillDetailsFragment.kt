/*
 * Shows one skill passed in the hosting activity's intent under "model": its icon, title, full and
 * short descriptions, and sample phrases. The fragment needs no presenter. In UK English the texts
 * come from i18nModel.en_GB, and only the title falls back to the default skillName. Samples are
 * stored as one '#'-separated string, so "a#b" shows two entries.
 */
package com.project.skill.ui.fragment

import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.bitmaplibrary.GlideImageLoader
import com.project.skill.R
import com.project.skill.databinding.SkillFragmentDetailsBinding
import com.project.skill.model.SkillSubModel
import java.util.Locale

class SkillDetailsFragment :
    BaseMvpFragment<ABasePresenter, SkillFragmentDetailsBinding>() {
    override fun getResourceId(): Int {
        return R.layout.skill_fragment_details
    }

    override fun bindView(view: View): SkillFragmentDetailsBinding {
        return SkillFragmentDetailsBinding.bind(view)
    }

    /**
     * Both presenter getters return null, because this screen only reads intent data.
     */
    override fun getOldPresenter(): ABasePresenter? {
        return null
    }

    override fun getGptPresenter(): ABasePresenter? {
        return null
    }

    override fun initData() {
        setData()
    }

    private fun setData() {
        val model = activity?.intent?.getParcelableExtra<SkillSubModel?>("model")
        LogUtils.d("传递来的数据: $model")
        // Without a "model" extra, nothing is filled in and the layout keeps its defaults.
        if (model != null) {
            GlideImageLoader.loadImage(model.skillIcon,binding?.skillFgDtIconIv)
            val language = LanguageUtils.getAppliedLanguage()
            if (language == Locale.UK){
                setTitle(model.i18nModel?.en_GB?.skillName ?: model.skillName)
                binding?.skillFgDtFullTv?.text = model.i18nModel?.en_GB?.skillFullDesc
                binding?.skillFgDtNameTv?.text = model.i18nModel?.en_GB?.skillShortDesc
                // Null when there is no en_GB data, and then the sample view is not updated.
                val sample = model.i18nModel?.en_GB?.sample?.split("#")
                if (sample != null) {
                    binding?.skillFgDtAddSit?.setData(sample)
                }

            }else{
                setTitle(model.skillName)
                binding?.skillFgDtFullTv?.text = model.skillFullDesc
                binding?.skillFgDtNameTv?.text = model.skillShortDesc
                val sample = model.sample.split("#")
                binding?.skillFgDtAddSit?.setData(sample)
            }

        }
    }


}
