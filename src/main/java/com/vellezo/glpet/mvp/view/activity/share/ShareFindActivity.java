/*
 * Lets the signed-in user look up another account by the text typed into one of two account
 * fields, then opens ShareUserActivity for the match. There are two parallel sets of widgets:
 * ivBack, tvComplete and etAccount, and sfIvBack, sfTvComplete and sfEtAccount. Both sets follow
 * the same flow. A click reads the stored "user" JSON, parses it with Gson into LoginBean and
 * passes its data.mid with the entered text to the presenter's shareUser. The presenter answers
 * through shareUserSus, showError or the two token callbacks, and on a usable first match the
 * screen hands off and closes.
 */
package com.vellezo.glpet.mvp.view.activity.share;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityShareFindBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.contract.ShareFindContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.model.LoginsBean;
import com.vellezo.glpet.mvp.persenter.ShareFindPresenter;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

public class ShareFindActivity extends BaseMvpActivity<ActivityShareFindBinding, ShareFindContract.View, ShareFindContract.Presenter> implements View.OnClickListener, ShareFindContract.View {
    @Override
    protected ActivityShareFindBinding bindView(LayoutInflater inflater) {
        return ActivityShareFindBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_find;
    }

    /**
     * The presenter gets this activity as its view before it is returned, so its callbacks land in
     * the methods below.
     */
    @Override
    protected ShareFindContract.Presenter initPresenter() {
        ShareFindPresenter shareFindPresenter = new ShareFindPresenter();
        shareFindPresenter.attachView(this);
        return shareFindPresenter;
    }

    @Override
    protected void initViews() {

        Typeface typeface = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        binding.sfTiTitle.setTypeface(typeface);

        binding.ivBack.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);

        binding.sfIvBack.setOnClickListener(this);

        binding.sfEtAccount.setTypeface(typeface);

        // Enables sfTvComplete and switches its background only while the field holds non-blank
        // text, so a field of spaces counts as empty, the same as in onClick.
        binding.sfEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

                binding.sfTvComplete.setEnabled(!TextUtils.isEmpty(binding.sfEtAccount.getText().toString().trim()));
                if (TextUtils.isEmpty(binding.sfEtAccount.getText().toString().trim())) {
                    binding.sfTvComplete.setBackgroundResource(R.drawable.login_signin_form_item_container_background_shape);

                } else {

                    binding.sfTvComplete.setBackgroundResource(R.drawable.login_signin_form_item_container_background_shape_black);

                }

            }
        });
        binding.sfTvComplete.setTypeface(typeface);
        binding.sfTvComplete.setOnClickListener(this);


        // Switches the background and clickability of tvComplete, which setOnClickListener made
        // clickable. The state only changes after the first edit, so onClick still checks for
        // empty text itself.
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only an empty field disables the button here, with no trim, so text made only of
                // spaces keeps tvComplete clickable.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvComplete.setBackgroundResource(R.drawable.bg_change_pwd_action);
                    binding.tvComplete.setClickable(false);

                } else {
                    binding.tvComplete.setBackgroundResource(R.drawable.bg_change_pwd_selected);
                    binding.tvComplete.setClickable(true);

                }
            }
        });

    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.sf_iv_Back) {
            finish();
        } else if (id == R.id.tv_complete) {
            // Unlike the sf branch, this text is neither trimmed for the check nor for the
            // request, so spaces are sent as typed.
            if (TextUtils.isEmpty(binding.etAccount.getText().toString())) {

                ToastUtils.showShort(R.string.share_account);
                return;

            }

            // The current user's own mid comes from the JSON cached under "user". If nothing
            // parses, or it has no data, the click does nothing and shows no message.
            String string = MMKVHelper.getInstance().getDefault().decodeString("user");
            LoginBean data = new Gson().fromJson(string, LoginBean.class);

            if (data == null) {

                return;

            }

            if (data.data == null) {

                return;
            }
            mPresenter.shareUser(this, data.data.mid, binding.etAccount.getText().toString());
        } else if (id == R.id.sf_tv_complete) {

            // Plays the bounce animation before validation, so it runs even when the input is
            // rejected.
            XBounceUtil.startXBounce(view);

            if (TextUtils.isEmpty(binding.sfEtAccount.getText().toString().trim())) {

                ToastUtils.showShort(R.string.share_account);
                return;

            }

            String string = MMKVHelper.getInstance().getDefault().decodeString("user");
            LoginBean data = new Gson().fromJson(string, LoginBean.class);

            if (data == null) {

                return;

            }

            if (data.data == null) {

                return;
            }
            mPresenter.shareUser(this, data.data.mid, binding.sfEtAccount.getText().toString().trim());
        }
    }

    @Override
    public void shareUserSus(LoginsBean loginBean) {
        // A null response is dropped silently. A missing or empty data list is reported as
        // find_user_err.
        if (loginBean == null) {

            return;

        }


        if (loginBean.data == null) {

            ToastUtils.showShort(R.string.find_user_err);
            return;

        }


        if (loginBean.data.size() == 0) {

            ToastUtils.showShort(R.string.find_user_err);
            return;
        }

        // Only the first entry is used when several users come back. For example, a list of three
        // opens the screen for element 0 only, and a null first entry is dropped silently.
        LoginsBean.DataDTO dataDTO = loginBean.data.get(0);
        if (dataDTO == null) {

            return;
        }

        // Passes the found user's avatar, nickname, phone and mid as extras, then closes this
        // screen so Back does not return to the search.
        ShareUserActivity.startShareUserActivity(this, dataDTO.headportrait, dataDTO.nickname, dataDTO.phone, dataDTO.mid);
        finish();
    }

    @Override
    public void showError(int errorCode, String err) {
        // The server's message is shown as is, and errorCode is not used.
        ToastUtils.showShort(err);
    }

    @Override
    public void inTokenError() {
        reStartLogin();
    }

    @Override
    public void inTokenExpire() {
        reStartLoginExpire();
    }

    /**
     * Left empty: this screen only sends shareUser, and the share request is made from
     * ShareUserActivity.
     */
    @Override
    public void shareSus(Base base) {

    }
}
