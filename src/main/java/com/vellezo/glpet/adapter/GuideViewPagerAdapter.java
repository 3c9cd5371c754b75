/*
 * Drives a fixed four-page onboarding pager. Each page shows a language-dependent image, a
 * progress bar, an "n/total" label with part of it coloured, and either a next button or an enter
 * button. The guide images are chosen by language once, in the constructor, while the title
 * backgrounds are chosen again on each bind. Button taps go to an optional listener: onNext gets
 * the index of the page to show, and onStart marks the finish.
 */
package com.vellezo.glpet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellezo.glpet.R;
import com.vellezo.glpet.utils.LanguageUtils;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;
import com.vellezo.glpet.widget.GuideProgressBar;

import java.util.ArrayList;
import java.util.List;

public class GuideViewPagerAdapter extends RecyclerView.Adapter<GuideViewPagerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Title backgrounds used when the language is not "en". Page four reuses the step-three
     * drawable.
     */
    private List<Integer> guidesTitleBg;
    /**
     * The same as above for "en", again reusing step three on page four.
     */
    private List<Integer> guidesTitleBgEn;
    private List<Integer> guidesTitle;
    /**
     * Its size sets the page count. The three title lists are indexed by the same position, so
     * they need at least as many entries.
     */
    private List<Integer> guides;

    private OnNextClickListener onNextClickListener;

    public GuideViewPagerAdapter(Context context) {
        mContext = context;
        initRes();
    }

    private void initRes() {
        guides = new ArrayList<>();
        // The language is compared with "en" only here for these images, so a language change
        // later does not swap them on an existing adapter.
        guides.add(LanguageUtils.getLanguage().equals("en") ? R.drawable.bg_guide_en_step1 : R.drawable.bg_guide_step1);
        guides.add(LanguageUtils.getLanguage().equals("en") ? R.drawable.bg_guide_en_step2 : R.drawable.bg_guide_step2);
        guides.add(LanguageUtils.getLanguage().equals("en") ? R.drawable.bg_guide_en_step3 : R.drawable.bg_guide_step3);
        guides.add(LanguageUtils.getLanguage().equals("en") ? R.drawable.bg_guide_en_step4 : R.drawable.bg_guide_step4);

        guidesTitleBg = new ArrayList<>();
        guidesTitleBg.add(R.drawable.ic_title_step1);
        guidesTitleBg.add(R.drawable.ic_title_step2);
        guidesTitleBg.add(R.drawable.ic_title_step3);
        guidesTitleBg.add(R.drawable.ic_title_step3);

        guidesTitleBgEn = new ArrayList<>();
        guidesTitleBgEn.add(R.drawable.ic_step1_en);
        guidesTitleBgEn.add(R.drawable.ic_step2_en);
        guidesTitleBgEn.add(R.drawable.ic_step3_en);
        guidesTitleBgEn.add(R.drawable.ic_step3_en);

        guidesTitle = new ArrayList<>();
        guidesTitle.add(R.string.guide_title_step1);
        guidesTitle.add(R.string.guide_title_step2);
        guidesTitle.add(R.string.guide_title_step3);
        guidesTitle.add(R.string.guide_title_step3);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guide_viewpager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Glide.with(mContext).load(guides.get(position)).into(holder.guidePage);
        if (LanguageUtils.getLanguage().equals("en")) {
            holder.ivGuideTitleBG.setBackgroundResource(guidesTitleBgEn.get(position));
        } else
            holder.ivGuideTitleBG.setBackgroundResource(guidesTitleBg.get(position));

        // Divides by the page count, so the last page gives 100.
        holder.progress.setProgress((int) (((position + 1) / (float) guides.size()) * 100));
        holder.tvGuideContent.setText(mContext.getString(guidesTitle.get(position)));
        // The label reads "n/total". Pages before the last colour only the digit "n", the last
        // page colours the whole label. The span end of 3 needs a single-digit n.
        SpannableString spannableString = new SpannableString((position + 1) + "/" + guides.size());
        // One span instance, applied to the label built just above.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#89B3DE"));

        // Every page but the last shows the "next" tip and the action arrow.
        if (position < guides.size() - 1) {
            spannableString.setSpan(foregroundColorSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.guideTip.setText(mContext.getString(R.string.device_update_next));
            holder.ivGuideAction.setVisibility(View.VISIBLE);
        } else {
            // The last page colours the whole "4/4" label and hides the action arrow.
            spannableString.setSpan(foregroundColorSpan, 0, 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.guideTip.setText(mContext.getString(R.string.guide_start));
            holder.ivGuideAction.setVisibility(View.GONE);
        }
        holder.tvProgress.setText(spannableString);

        // This check uses the fixed index 2, unlike the shared listener below, which checks for
        // the last page. Here page 3 calls onStart and page 4 calls onNext(4).
        holder.flGuideAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XBounceUtil.startXBounce(v);
                // With no listener set, a tap only plays the bounce.
                if (onNextClickListener == null) return;
                if (position == 2) {
                    onNextClickListener.onStart();
                } else {
                    onNextClickListener.onNext(position + 1);
                }
            }
        });

        // Shared by the "next" and "enter" buttons: the last page starts, others advance
        View.OnClickListener nextClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XBounceUtil.startXBounce(v);
                if (onNextClickListener == null) return;
                if (guides.size() - 1 == position) {
                    onNextClickListener.onStart();
                } else {
                    onNextClickListener.onNext(position + 1);
                }
            }
        };

        holder.ivGuideActionNext.setOnClickListener(nextClickListener);

        holder.ivGuideActionEnter.setOnClickListener(nextClickListener);

        // Next shows on every page but the last, and enter only on the last, so exactly one of the
        // two is visible.
        holder.ivGuideActionNext.setVisibility(guides.size() - 1 > position ? View.VISIBLE : View.GONE);

        holder.ivGuideActionEnter.setVisibility(guides.size() - 1 == position ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return guides.size();
    }

    /**
     * The constructor hides the action holder, the content text and the title background. Bind
     * never shows them again, so the text and background it sets stay hidden.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView guidePage;
        FrameLayout flGuideAction;
        ImageView ivGuideTitleBG;
        TextView tvProgress;
        GuideProgressBar progress;
        TextView tvGuideContent;
        TextView guideTip;
        ImageView ivGuideAction;
        ImageView ivGuideActionNext;
        Button ivGuideActionEnter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            guidePage = itemView.findViewById(R.id.item_guide);
            flGuideAction = itemView.findViewById(R.id.fl_guide_action);
            ivGuideTitleBG = itemView.findViewById(R.id.iv_guide_title_bg);
            tvProgress = itemView.findViewById(R.id.tv_progress);
            progress = itemView.findViewById(R.id.progress);
            tvGuideContent = itemView.findViewById(R.id.tv_guide_content);
            guideTip = itemView.findViewById(R.id.tv_guide_action_tip);
            ivGuideAction = itemView.findViewById(R.id.iv_guide_action);
            itemView.findViewById(R.id.fl_guide_action_holder).setVisibility(View.GONE);
            tvGuideContent.setVisibility(View.GONE);
            ivGuideTitleBG.setVisibility(View.GONE);
            ivGuideActionNext = itemView.findViewById(R.id.iv_guide_action_next);
            ivGuideActionEnter = itemView.findViewById(R.id.iv_guide_action_enter);
            // The enter button uses the same font file as the gallery rows, loaded once per
            // holder.
            ivGuideActionEnter.setTypeface(TextStyleUtils.createTypeface(itemView.getContext(), "pingfang_medium.ttf"));
        }
    }


    /**
     * onNext receives the index of the next page. onStart is sent when a tap comes on the final
     * page.
     */
    public interface OnNextClickListener {
        void onNext(int position);

        void onStart();
    }

    public void setOnNextClickListener(OnNextClickListener onNextClickListener) {
        this.onNextClickListener = onNextClickListener;
    }
}
