/*
 * Shows a fixed screen with a title and a paged view filled by NewFunAdapter. It has no presenter,
 * since both factory methods return null.
 */
package com.project.mine.ui.fragment

import android.view.View

import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.mine.R
import com.project.mine.adapter.NewFunAdapter
import com.project.mine.databinding.UserFragmentNewFunBinding

class NewFunFragment : BaseMvpFragment<ABasePresenter, UserFragmentNewFunBinding>() {


    override fun getResourceId(): Int = R.layout.user_fragment_new_fun


    override fun bindView(view: View): UserFragmentNewFunBinding {
        return UserFragmentNewFunBinding.bind(view)
    }

    override fun initData() {
        setTitle(getString(R.string.user_fun_referral))
        // A new adapter is built from the fragment's context each time initData runs.
        val adapter = NewFunAdapter(requireContext())
        binding?.userFgNewFunVp?.adapter = adapter

    }

    /**
     * Returning null from both presenter factories leaves this screen with no presenter and no
     * data loading.
     */
    override fun getOldPresenter(): ABasePresenter? {
        return null
    }

    override fun getGptPresenter(): ABasePresenter? {
        return null
    }
}
