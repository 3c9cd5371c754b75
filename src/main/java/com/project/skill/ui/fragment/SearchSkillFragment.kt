/*
 * Lets the user search skills by name, typed or tapped as a tag, and opens SkillActivity for each
 * skill whose title matches. The skill list comes from SkillManageFile; when it holds no data, a
 * coroutine fetches it once through the presenter and saves it. skillList holds the recent-search
 * tags. A successful search moves the new name to the front, and onDetach writes the tags back as
 * one comma-joined string, which initData splits again on the next start.
 */
package com.project.skill.ui.fragment

import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.skill.R
import com.project.skill.databinding.SkillFragmentSearchBinding
import com.project.skill.manager.SkillManageFile
import com.project.skill.model.SkillModel
import com.project.skill.presenter.BaseSkillPresenter
import com.project.skill.presenter.SkillPresenter
import com.project.skill.presenter.SkillPresenterOld
import com.project.skill.ui.activity.SkillActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Locale

class SearchSkillFragment :
    BaseMvpFragment<BaseSkillPresenter, SkillFragmentSearchBinding>() {
    /**
     * Recent-search tags shown in the tag layout. It is assigned in initData, so handlerList and
     * onDetach rely on initData having run first.
     */
    private lateinit var skillList: MutableList<String>
    /**
     * Stays null or without data until the first fetch finishes, so searches made before then find
     * nothing and show the not-found toast.
     */
    private var model: SkillModel? = null
    override fun getResourceId(): Int {
        return R.layout.skill_fragment_search
    }

    override fun bindView(view: View): SkillFragmentSearchBinding {
        return SkillFragmentSearchBinding.bind(view)
    }

    override fun getOldPresenter(): BaseSkillPresenter {
        return SkillPresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseSkillPresenter {
        return SkillPresenter(requireContext())
    }

    override fun initData() {
        setTitle(getString(R.string.skill_search_title))
        model = SkillManageFile.getSkillModel(requireContext())
        if (model?.data == null) {
            launch(CoroutineExceptionCapture.exceptionHandler) {
                //首次查询
                val firstModel = presenter?.getSkillList("", false)
                // A null result leaves model unchanged and saves nothing, so the fetch runs again
                // on the next initData.
                if (firstModel != null) {
                    SkillManageFile.saveSkillList(requireContext(), firstModel)
                    model = firstModel
                }

            }
        }
        binding?.skillFgSearchIv?.viewOnClick {
            searchSkillWitchText(binding?.skillFgSearchEt?.text.toString())
        }

        // The tags saved in onDetach (recent searches first), else the three suggestions.
        skillList = SPUtil.getRecode(requireContext(), SPUtil.SKILLN)?.split(",")?.toMutableList() ?: getArray().toMutableList()
        binding?.skillFgSearchTagTll?.setData(skillList,true) {
            searchSkillWitchText(it)
        }
    }

    private fun getArray(): Array<String> {
        return arrayOf(
            getString(R.string.skill_recommend_list1),
            getString(R.string.skill_recommend_list2),
            getString(R.string.skill_recommend_list3),
        )
    }


    private fun searchSkillWitchText(text: String) {
        //根据输入的去查询跳转技能详情
        var isOk = false
        val language = LanguageUtils.getAppliedLanguage()
        model?.data?.skillInfos?.forEach {
            // The title compared depends on the applied language. In UK English it is the en_GB
            // name, which is null when there is no translation, and a null title never matches.
            val skillTitle = when (language) {
                Locale.SIMPLIFIED_CHINESE -> {
                    it.skillName
                }
                Locale.UK -> {
                    it.i18nModel?.en_GB?.skillName
                }
                else -> {
                    it.skillName
                }
            }
            // The match ignores case, so "weather" matches "Weather", and empty text never
            // matches. The loop keeps going after a match, so each skill with an equal title
            // launches its own SkillActivity with type 3.
            if (text.isNotEmpty() && skillTitle?.uppercase() == text.uppercase()) {
                activity?.let { context ->
                    StartActivityEngine.internalStartActivity(
                        context,
                        SkillActivity::class.java,
                        arrayOf("model" to it, "type" to 3)
                    )
                }
                handlerList(text)
                isOk = true
            }
        }
        if (!isOk) {
            toast(R.string.skill_not)
        }
    }

    /**
     * 将上一次搜索到的加入最前面，并移除最后一个
     */
    private fun handlerList(text: String) {
        // A name already among the tags leaves the order unchanged.
        if (skillList.contains(text)) return
        // The list keeps its size: with tags [a, b, c], searching d gives [d, a, b].
        skillList.removeAt(skillList.size - 1)
        skillList.add(0, text)
        binding?.skillFgSearchTagTll?.setData(skillList,true) {
            searchSkillWitchText(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Joins the tags with commas but adds none after the last, so [d, a, b] becomes "d,a,b".
        var listStr = ""
        for(index in skillList.indices){
            listStr = "$listStr${skillList[index]}"
            if (index != skillList.size - 1) listStr = "$listStr,"
        }
        SPUtil.saveRecodeList(listStr,SPUtil.SKILLN, context)
    }

    override fun onDestroy() {
        // Cancels the fragment's coroutine scope, so a first fetch still pending is stopped before
        // the view goes away.
        cancel()
        super.onDestroy()
    }

}
