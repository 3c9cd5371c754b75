/*
 * Shows the user found by ShareFindActivity and, on confirmation, asks the presenter to share with
 * that user. The user's avatar URL, nickname, phone and mid arrive as Intent extras set by
 * startShareUserActivity. There are two parallel widget sets: ivBack and tvConfirm, and suIvBack
 * and suTvOKAction. Confirming calls the presenter's share with the current user's mid from the
 * cached "user" JSON, the target's "user_mid" extra and the "deviceno" value from SPUtils. Success
 * arrives in shareSus, which closes the screen, and token failures send the user back to login.
 */
package com.vellezo.glpet.mvp.view.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityShareUserBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.contract.ShareFindContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.model.LoginsBean;
import com.vellezo.glpet.mvp.persenter.ShareFindPresenter;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

public class ShareUserActivity extends BaseMvpActivity<ActivityShareUserBinding, ShareFindContract.View, ShareFindContract.Presenter> implements View.OnClickListener, ShareFindContract.View {
    @Override
    protected void initWindow() {
        // Locks this screen to portrait.
        ScreenUtils.setPortrait(this);
    }

    /**
     * The extra keys written here must match the ones read in initDatas and onClick. Renaming one
     * on only one side leaves that value null.
     */
    public static void startShareUserActivity(Context context, String header, String nickName, String phone, String mid) {

        Intent intent = new Intent();
        intent.setClass(context, ShareUserActivity.class);
        intent.putExtra("user_header", header);
        intent.putExtra("user_nick_name", nickName);
        intent.putExtra("user_phone", phone);
        intent.putExtra("user_mid", mid);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.su_iv_Back) {
            finish();
        } else if (id == R.id.tvConfirm) {
            // If the cached user JSON does not parse, or has no data, the confirm click does
            // nothing and shows no message.
            String string = MMKVHelper.getInstance().getDefault().decodeString("user");
            LoginBean data = new Gson().fromJson(string, LoginBean.class);
            if (data == null) {

                return;

            }

            if (data.data == null) {

                return;
            }

            String deviceno = SPUtils.getInstance().getString("deviceno");
            // The target mid is read again from the Intent on each click rather than cached. A
            // confirm tap on a screen opened without "user_mid" sends null.
            mPresenter.share(this, data.data.mid, getIntent().getStringExtra("user_mid"), deviceno);

        } else if (id == R.id.su_tvOKAction) {
            // Bounces the button first, then runs the same request as the tvConfirm branch.
            XBounceUtil.startXBounce(view);

            String string = MMKVHelper.getInstance().getDefault().decodeString("user");
            LoginBean data = new Gson().fromJson(string, LoginBean.class);
            if (data == null) {

                return;

            }

            if (data.data == null) {

                return;
            }

            String deviceno = SPUtils.getInstance().getString("deviceno");
            mPresenter.share(this, data.data.mid, getIntent().getStringExtra("user_mid"), deviceno);

        }
    }

    @Override
    protected ActivityShareUserBinding bindView(LayoutInflater inflater) {
        return ActivityShareUserBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_user;
    }

    @Override
    protected ShareFindContract.Presenter initPresenter() {
        // Uses the same presenter and contract as the search screen, but only share and shareSus
        // matter here.
        ShareFindPresenter shareFindPresenter = new ShareFindPresenter();
        shareFindPresenter.attachView(this);
        return shareFindPresenter;
    }

    @Override
    protected void initViews() {

        // The medium typeface is created once and shared by three views. The account field gets
        // its own font file.
        Typeface typeface = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        binding.suTiTitle.setTypeface(typeface);
        binding.suEtNickname.setTypeface(typeface);
        binding.suTvOKAction.setTypeface(typeface);
        binding.suEtAccount.setTypeface(TextStyleUtils.createTypeface(this, "pmzdbtt2.ttf"));

        binding.ivBack.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.suIvBack.setOnClickListener(this);
        binding.suTvOKAction.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {

        // The guard skips all view filling, leaving the layout's defaults.
        if (getIntent() == null) {

            return;

        }

        // ic_user_default serves as both placeholder and error image, so ivHeader always shows
        // some picture.
        Glide.with(this).load(getIntent().getStringExtra("user_header")).error(R.drawable.ic_user_default).placeholder(R.drawable.ic_user_default).into(binding.ivHeader);

        binding.tvAccount.setText(getIntent().getStringExtra("user_nick_name"));
        binding.tvContact.setText(getIntent().getStringExtra("user_phone"));
        // In the su layout, suEtAccount is filled with the nickname and suEtNickname with the
        // phone, the reverse of what their names suggest.
        binding.suEtAccount.setText(getIntent().getStringExtra("user_nick_name"));
        binding.suEtNickname.setText(getIntent().getStringExtra("user_phone"));

        // The su avatar view is hidden when the image fails and shown once it loads. Returning
        // false lets Glide go on with its normal handling of the target.
        Glide.with(this).load(getIntent().getStringExtra("user_header")).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.suTvShareAvatar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.suTvShareAvatar.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(binding.suTvShareAvatar);
    }

    /**
     * Left empty: this screen never sends the user lookup.
     */
    @Override
    public void shareUserSus(LoginsBean loginBean) {
    }

    @Override
    public void shareSus(Base base) {
        // Closing on success returns to whatever started the search, since ShareFindActivity
        // already finished itself.
        finish();
    }

    @Override
    public void showError(int errorCode, String err) {

        // The server message is shown directly, and errorCode is not used.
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
}
