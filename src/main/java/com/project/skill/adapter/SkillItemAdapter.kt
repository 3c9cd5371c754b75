/*
 * Binds each SkillSubModel to a row with a name, a description and an icon, with load-more support
 * mixed in from the adapter library. The text shown depends on the app's applied language. Under
 * UK English with translations present, the row shows the en_GB name and full description. In
 * every other case it shows the default name and short description. The icon is loaded when
 * present and cleared otherwise.
 */
package com.project.skill.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LanguageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.bitmaplibrary.GlideImageLoader
import com.project.skill.R
import com.project.skill.model.SkillSubModel
import java.util.Locale

class SkillItemAdapter : BaseQuickAdapter<SkillSubModel, BaseViewHolder>(R.layout.adapter_skill_item),LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: SkillSubModel) {
        //  语言国际化
        val appliedLanguage = LanguageUtils.getAppliedLanguage()
        // Locale equality needs both language and country to match, so only exact zh_CN and en_GB
        // take the first two branches. Every other locale, including US English, uses the default
        // text.
        if (appliedLanguage == Locale.SIMPLIFIED_CHINESE){
            helper.setText(R.id.adapter_skill_name_tv,item.skillName)
            helper.setText(R.id.adapter_skill_decs_tv,item.skillShortDesc)
        }else if (appliedLanguage == Locale.UK){
            val model = item.i18nModel

            // Translated text is used when translations exist; otherwise the default text.
            if (model!=null){
                helper.setText(R.id.adapter_skill_name_tv,model.en_GB.skillName)
                // Unlike the other branches, this one shows the full description rather than the
                // short one.
                helper.setText(R.id.adapter_skill_decs_tv,model.en_GB.skillFullDesc)
            }else{
                helper.setText(R.id.adapter_skill_name_tv,item.skillName)
                helper.setText(R.id.adapter_skill_decs_tv,item.skillShortDesc)
            }
        }else{
            helper.setText(R.id.adapter_skill_name_tv,item.skillName)
            helper.setText(R.id.adapter_skill_decs_tv,item.skillShortDesc)
        }



        val imageView = helper.getView<ImageView>(R.id.adapter_skill_item_iv)

        if (item.skillIcon != null) {
            GlideImageLoader.loadImage(item.skillIcon, imageView)
        } else {
            // Clearing the image keeps a recycled row from still showing the previous item's icon.
            imageView.setImageDrawable(null)
        }

    }
}
