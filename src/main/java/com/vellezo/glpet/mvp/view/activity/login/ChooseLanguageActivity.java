/*
 * Lets the user pick one of two options, saved as "zh" or "en", before moving on to the login
 * screen. initDatas shows one pair of unselected icons, chosen by the current app language, and
 * hides the other pair. It also sets a "used" flag in MMKV. One shared click listener swaps
 * selected and unselected icons and keeps the pick in its private type field. The confirm button
 * will not proceed while nothing is picked; otherwise it saves the pick under "sever", starts
 * LoginActivity and finishes this screen.
 */
package com.vellezo.glpet.mvp.view.activity.login;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityChooselanguageBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.utils.LanguageUtils;
import com.vellezo.glpet.utils.ToastUtils;

public class ChooseLanguageActivity extends BaseMvvmActivity<ActivityChooselanguageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooselanguage;
    }

    @Override
    protected ActivityChooselanguageBinding bindView(LayoutInflater inflater) {
        return ActivityChooselanguageBinding.inflate(inflater);
    }

    /**
     * Every icon, selected or unselected, and the confirm button share one listener, so its type
     * field is the only record of the current pick.
     */
    @Override
    protected void initViews() {
        binding.ivUnChooseCcn.setOnClickListener(onClickListener);
        binding.ivUnChooseCen.setOnClickListener(onClickListener);
        binding.ivUnChooseEcn.setOnClickListener(onClickListener);
        binding.ivUnChooseEen.setOnClickListener(onClickListener);
        binding.ivChooseEcn.setOnClickListener(onClickListener);
        binding.ivChooseEen.setOnClickListener(onClickListener);
        binding.ivChooseCen.setOnClickListener(onClickListener);
        binding.ivChooseCcn.setOnClickListener(onClickListener);
        binding.tvChooseLSure.setOnClickListener(onClickListener);
    }

    @Override
    protected void initDatas() {
        // Only the pair whose unselected icons are visible can be tapped to start a pick; e.g.
        // with language "en" the cen and een icons show while ccn and ecn stay hidden. Any value
        // other than "en", not just "zh", takes the else branch.
        if (LanguageUtils.getLanguage().equals("en")){
            binding.ivUnChooseCen.setVisibility(View.VISIBLE);
            binding.ivUnChooseEen.setVisibility(View.VISIBLE);
            binding.ivUnChooseCcn.setVisibility(View.INVISIBLE);
            binding.ivUnChooseEcn.setVisibility(View.INVISIBLE);
        }else {
            binding.ivUnChooseCen.setVisibility(View.INVISIBLE);
            binding.ivUnChooseEen.setVisibility(View.INVISIBLE);
            binding.ivUnChooseCcn.setVisibility(View.VISIBLE);
            binding.ivUnChooseEcn.setVisibility(View.VISIBLE);
        }
        // Written each time this screen loads its data, before any pick is confirmed.
        MMKVHelper.getInstance().getDefault().encode("used",true);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        // 0 means nothing is picked, and on confirm 1 maps to "zh" and 2 to "en". The field
        // belongs to this listener instance, so it starts again at 0 whenever the activity is
        // created anew.
        private int type = 0;
        @Override
        public void onClick(View v) {
            // Icons work in exclusive pairs, ccn with ecn and cen with een. Tapping an unselected
            // icon selects it and returns its partner to unselected, so at most one icon per pair
            // shows as selected. ccn and cen set type 1; ecn and een set type 2.
            if (v.getId() == R.id.iv_unChoose_ccn){
                binding.ivChooseCcn.setVisibility(View.VISIBLE);
                binding.ivUnChooseCcn.setVisibility(View.INVISIBLE);
                binding.ivChooseEcn.setVisibility(View.INVISIBLE);
                binding.ivUnChooseEcn.setVisibility(View.VISIBLE);
                type = 1;
            }else if (v.getId() == R.id.iv_unChoose_cen){
                binding.ivUnChooseCen.setVisibility(View.INVISIBLE);
                binding.ivChooseCen.setVisibility(View.VISIBLE);
                binding.ivChooseEen.setVisibility(View.INVISIBLE);
                binding.ivUnChooseEen.setVisibility(View.VISIBLE);
                type = 1;
            } else if (v.getId() == R.id.iv_unChoose_ecn){
                binding.ivUnChooseEcn.setVisibility(View.INVISIBLE);
                binding.ivChooseEcn.setVisibility(View.VISIBLE);
                binding.ivChooseCcn.setVisibility(View.INVISIBLE);
                binding.ivUnChooseCcn.setVisibility(View.VISIBLE);
                type = 2;
            }else if (v.getId() == R.id.iv_unChoose_een){
                binding.ivUnChooseEen.setVisibility(View.INVISIBLE);
                binding.ivChooseEen.setVisibility(View.VISIBLE);
                binding.ivChooseCen.setVisibility(View.INVISIBLE);
                binding.ivUnChooseCen.setVisibility(View.VISIBLE);
                type = 2;
            } else if (v.getId() == R.id.iv_Choose_ecn){
                binding.ivChooseEcn.setVisibility(View.INVISIBLE);
                binding.ivUnChooseEcn.setVisibility(View.VISIBLE);
                binding.ivUnChooseCcn.setVisibility(View.VISIBLE);
                binding.ivChooseCcn.setVisibility(View.INVISIBLE);
                type = 0;
            }else if (v.getId() == R.id.iv_Choose_een){
                binding.ivChooseEen.setVisibility(View.INVISIBLE);
                binding.ivUnChooseEen.setVisibility(View.VISIBLE);
                binding.ivUnChooseCen.setVisibility(View.VISIBLE);
                binding.ivChooseCen.setVisibility(View.INVISIBLE);
                type = 0;
            } else if (v.getId() == R.id.iv_Choose_cen){
                binding.ivChooseCen.setVisibility(View.INVISIBLE);
                binding.ivUnChooseCen.setVisibility(View.VISIBLE);
                binding.ivUnChooseEen.setVisibility(View.VISIBLE);
                binding.ivChooseEen.setVisibility(View.INVISIBLE);
                type = 0;
            }else if (v.getId() == R.id.iv_Choose_ccn){
                binding.ivChooseCcn.setVisibility(View.INVISIBLE);
                binding.ivUnChooseCcn.setVisibility(View.VISIBLE);
                binding.ivUnChooseEcn.setVisibility(View.VISIBLE);
                binding.ivChooseEcn.setVisibility(View.INVISIBLE);
                type = 0;
            } else if (v.getId() == R.id.tv_chooseL_sure){
                // Example: after tapping iv_unChoose_een, type is 2, so "en" is saved under
                // "sever" and LoginActivity opens with content "Choose". With type 0 the toast
                // shows and the screen stays.
                if (type == 0){
                    ToastUtils.showToast(R.string.chooseplz);
                }else {
                    SPUtils.getInstance().put("sever", type == 1 ? "zh" : "en");
                    Intent intent = new Intent();
                    intent.putExtra("content","Choose");
                    intent.setClass(ChooseLanguageActivity.this, LoginActivity.class);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so going back from login
                    // does not return here.
                    finish();
                }
            }
        }
    };
}
