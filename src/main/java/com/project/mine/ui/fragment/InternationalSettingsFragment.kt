/*
 * Offers a fixed list of two languages and applies the chosen one only when the screen is
 * destroyed. defaultData builds the list, marks the language currently applied by LanguageUtils,
 * and leaves it in items for setRecyclerView to hand to the adapter. Taps only move the check mark
 * and selectPosition through changeStatusUI. onDestroy then calls setDialect and setLanguage,
 * which apply the locale and store its string under "CURRENT_LANGUAGE_SP_KEY". The activity
 * intent's "relaunch" extra decides whether applying the language restarts the app.
 */
package com.project.mine.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.mine.R
import com.project.mine.adapter.DialectSettingsAdapter
import com.project.mine.databinding.FragmentInternationalizationBinding
import com.project.mine.model.DialectModel.Dialect
import java.util.Locale

class InternationalSettingsFragment
    : BaseMvvmFragment<FragmentInternationalizationBinding>() {

    private var adapter: DialectSettingsAdapter? = null

    private var items: List<Dialect>? = null

    // -1 means nothing chosen; getOrNull(-1) in onDestroy then yields null, so no language is
    // applied.
    private var selectPosition = -1

    /**
     * 是否需要重启
     */
    private var isRelaunchApp = true

    override fun getResourceId(): Int {
        return R.layout.fragment_internationalization
    }

    override fun bindView(view: View): FragmentInternationalizationBinding {
        return FragmentInternationalizationBinding.bind(view)
    }

    override fun initData() {
        setTopPadding(binding?.topRl!!)
        setTitle(getString(R.string.internationalization))

        // The extra defaults to true when the intent lacks it.
        isRelaunchApp = activity?.intent?.getBooleanExtra("relaunch", true)!!

        defaultData()
    }

    private fun defaultData() {

        val dialectList = mutableListOf<Dialect>()

        dialectList.add(
            Dialect().apply {
                // Keys are Locale strings, for example "zh_CN" here and "en_GB" for UK, so they
                // can be compared directly with getAppliedLanguage().toString().
                key = Locale.SIMPLIFIED_CHINESE.toString()
                content = getString(R.string.devLanguage_zh)
                isSelected = false
            }
        )


        dialectList.add(
            Dialect().apply {
                key = Locale.UK.toString()
                content = getString(R.string.devLanguage_eng)
                isSelected = false
            }
        )

        // When no entry matches the applied language, no row is marked and selectPosition stays -1.
        dialectList.forEachIndexed { index, dialect ->
            if (dialect.key == LanguageUtils.getAppliedLanguage()?.toString()) {
                dialect.isSelected = true
                selectPosition = index
            }
        }


        // items carries the list to setRecyclerView; nothing else reads it.
        items = dialectList
    }

    override fun initEvent() {
        super.initEvent()

        setRecyclerView()
    }

    private fun setRecyclerView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.layoutManager = manager


        adapter = DialectSettingsAdapter()

        items?.let {
            adapter?.setList(it as MutableList<Dialect>)
        }

        binding?.recyclerView?.adapter = adapter

        adapter?.setOnItemClickListener { adapter, view, position ->
            if (selectPosition != position) {
                // 展示修改 UI
                changeStatusUI(position)
            }
        }
    }

    private fun changeStatusUI(position: Int) {
        selectPosition = position
        // The tapped row is looked up once and every row is compared to it by key, so exactly the
        // rows sharing that key are checked.
        val selectDialect = adapter?.getItem(position)
        adapter?.data?.forEach { dialect ->
            dialect.isSelected = dialect.key == selectDialect?.key
        }
        adapter?.notifyDataSetChanged()
    }

    // Called only from onDestroy, with the index last chosen by a tap or found in defaultData.
    private fun setDialect(position: Int) {
        val dialect = adapter?.getItem(position)

        setLanguage(dialect?.key)
    }

    override fun onDestroy() {
        // 离开页面时才应用所选语言
        val dialect = adapter?.data?.getOrNull(selectPosition)
        // Skipped when the choice equals the applied language, so leaving without a change applies
        // nothing. Also skipped when no row has been chosen.
        if (dialect != null && dialect.key != LanguageUtils.getAppliedLanguage()?.toString()) {
            setDialect(selectPosition)
        }
        super.onDestroy()
    }

    /**
     * set language
     *
     * @param language The language.  语言代码，即 [Locale.SIMPLIFIED_CHINESE] 等的字符串形式
     */
    private fun setLanguage(language: String?) {
        // Null, empty or unrecognised keys apply and store nothing; only the two locales built in
        // defaultData are handled.
        if (!language.isNullOrEmpty()) {
            if (language == Locale.SIMPLIFIED_CHINESE.toString()) {
                // isRelaunchApp is passed through to LanguageUtils, which decides whether the app
                // restarts after the locale changes.
                LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE, isRelaunchApp)
                SPUtils.getInstance().put("CURRENT_LANGUAGE_SP_KEY", Locale.SIMPLIFIED_CHINESE.toString())
            } else if (language == Locale.UK.toString()) {
                LanguageUtils.applyLanguage(Locale.UK, isRelaunchApp)
                SPUtils.getInstance().put("CURRENT_LANGUAGE_SP_KEY", Locale.UK.toString())
            }
        }
    }
}
