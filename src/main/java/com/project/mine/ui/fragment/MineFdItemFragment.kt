/*
 * Shows one feedback entry: the current user's avatar, the question and, where it applies, the
 * reply. The entry is the Parcelable stored under "model" in the hosting activity's intent, and
 * the avatar comes from the global CommonData user info. With no entry, only the avatar is shown.
 * The fragment uses no presenter, so both presenter getters return null.
 */
package com.project.mine.ui.fragment

import android.text.TextUtils
import android.view.View
import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.bitmaplibrary.GlideImageLoader
import com.project.globalinfolibrary.CommonData
import com.project.mine.R
import com.project.mine.databinding.UserFragmentMineFdItemBinding
import com.project.mine.model.FeedbackModel

class MineFdItemFragment : BaseMvpFragment<ABasePresenter, UserFragmentMineFdItemBinding>() {

    override fun getResourceId(): Int {
        return R.layout.user_fragment_mine_fd_item
    }

    override fun bindView(view: View): UserFragmentMineFdItemBinding? {
        return UserFragmentMineFdItemBinding.bind(view)
    }

    override fun initData() {
        setTitle(getString(R.string.feedback_title))
        val userInfoModel = CommonData.get().userInfoModel
        val avatar = userInfoModel?.data?.user?.avatar
        val gender = userInfoModel?.data?.user?.gender
        binding?.mmFdQuestionIv?.apply {
            // With no avatar URL, gender 2 uses the woman icon, and any other value, null
            // included, uses the man icon.
            if (TextUtils.isEmpty(avatar)) {
                if (gender == 2) {
                    this.setImageResource(R.mipmap.ic_sex_woman)
                } else {
                    this.setImageResource(R.mipmap.ic_sex_man)
                }
            } else {
                GlideImageLoader.loadImage(avatar, this)
            }
        }

        val feedbackData = activity?.intent?.getParcelableExtra<FeedbackModel>("model")

        if (feedbackData != null) {
            binding?.mmFdQuestionTv?.text = feedbackData.question

            // Status 0 hides the whole reply layout; any other status fills it with the reply
            // text.
            if (feedbackData.status == 0) {
                binding?.mmFdReplyRl?.visibility = View.GONE
            } else {
                binding?.mmFdReplyTv?.text = feedbackData.reply
            }
        }
    }

    override fun getOldPresenter(): ABasePresenter? {
        return null
    }

    override fun getGptPresenter(): ABasePresenter? {
        return null
    }
}
