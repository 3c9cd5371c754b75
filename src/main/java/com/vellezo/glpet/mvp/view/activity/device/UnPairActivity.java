/*
 * Screen for removing a paired device, which shows the device number passed in the "device" extra
 * and offers two confirmed removal actions. Each action button opens a DefaultDialog, and
 * confirming sends either an unpair request (a JSON body) or an unbind request (plain arguments)
 * through the presenter. On either success callback the activity returns RESULT_OK with extra "s"
 * set to "OK" and closes. Errors are shown as a toast, and token failures are passed to the base
 * class's re-login handlers.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityUnpairBinding;
import com.vellezo.glpet.mvp.contract.UnpairContact;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.UnbindModel;
import com.vellezo.glpet.mvp.persenter.UnpairPresenter;
import com.vellezo.glpet.mvp.view.dialog.DefaultDialog;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.Utils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

public class UnPairActivity extends BaseMvpActivity<ActivityUnpairBinding,UnpairContact.View,UnpairContact.Presenter> implements UnpairContact.View {

    ImageView imageView;

    /**
     * One listener is shared by four views and picks the action by view id, so adding a button
     * means adding its id branch here and registering it in initViews.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.iv_title_layout_white_return || i == R.id.unpair_back){
                finish();
            }else if (i == R.id.tv_unpair){
                // The tv_unpair path confirms first and only contacts the presenter from sure();
                // cancel() leaves the screen unchanged.
                new DefaultDialog.Builder()
                        .tipsContent(R.string.dialog_tips_unpair)
                        .cancelText(R.string.dialog_cancel)
                        .onSureClickListener(new DefaultDialog.OnSureClickListener() {
                            @Override
                            public void sure() {
                                JsonObject jsonObject = new JsonObject();
                                // The device number is read from the launching intent on every
                                // confirm, so it always matches what initDatas displayed.
                                jsonObject.addProperty("deviceno",getIntent().getStringExtra("device"));
                                jsonObject.addProperty("mid",Utils.getLoginNews().data.mid);
                                // The body is serialized as a JSON string with keys deviceno and
                                // mid before being handed to the presenter.
                                mPresenter.unpair(UnPairActivity.this,jsonObject.toString());
                            }

                            @Override
                            public void cancel() {

                            }
                        })
                        .build().show(getSupportFragmentManager(),"");
            } else if (i == R.id.tv_unpair_action) {
                // The tapped view gets a bounce animation before the same style of confirmation
                // dialog opens.
                XBounceUtil.startXBounce(v);
                new DefaultDialog.Builder()
                        .tipsContent(R.string.dialog_tips_unpair)
                        .cancelText(R.string.dialog_cancel)
                        .onSureClickListener(new DefaultDialog.OnSureClickListener() {
                            // Unlike the unpair path, unbind passes the device number and mid as
                            // separate arguments rather than a JSON string, and the result arrives
                            // in unbindSus.
                            @Override
                            public void sure() {
                                //发起解绑
                                mPresenter.unbind(UnPairActivity.this,getIntent().getStringExtra("device"), Utils.getLoginNews().data.mid);
                            }

                            @Override
                            public void cancel() {

                            }
                        })
                        .build().show(getSupportFragmentManager(),"");
            }
        }
    };

    @Override
    protected ActivityUnpairBinding bindView(LayoutInflater inflater) {
        return ActivityUnpairBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unpair;
    }

    @Override
    protected UnpairContact.Presenter initPresenter() {
        // Attaching the view here is what lets the presenter call unpairSus, unbindSus and
        // showError on this activity.
        mPresenter = new UnpairPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    protected void initViews() {
        // Kept as a field because initDatas later loads the back arrow image into this same view.
        imageView = findViewById(R.id.iv_title_layout_white_return);
        Typeface typeface = TextStyleUtils.createTypeface(this,"pingfang_medium.ttf");
        TextView tvUnpairAction = findViewById(R.id.unpair_main_title);
        TextView tvUnpairS = findViewById(R.id.unpair_deviceno_label);
        TextView tvUnpairId = binding.tvUnpairDeviceId;
        TextView tvUnpairDeviceCde = findViewById(R.id.unpair_deviceno_code_label);
        TextView tvUnpairDeviceNo = findViewById(R.id.tv_unpair_device_code);
        TextView tvUnpairActionDis = findViewById(R.id.tv_unpair_action);
        tvUnpairAction.setTypeface(typeface);
        tvUnpairS.setTypeface(typeface);
        tvUnpairId.setTypeface(typeface);
        tvUnpairDeviceCde.setTypeface(typeface);
        tvUnpairDeviceNo.setTypeface(typeface);
        tvUnpairActionDis.setTypeface(typeface);

        //点击监听
        imageView.setOnClickListener(onClickListener);
        // The back arrow, the unpair_back view and both action buttons are all routed to the
        // shared listener.
        binding.tvUnpair.setOnClickListener(onClickListener);
        binding.unpairBack.setOnClickListener(onClickListener);
        binding.tvUnpairAction.setOnClickListener(onClickListener);
    }

    @Override
    protected void initDatas() {
        // The title uses a different font file from the medium font applied to the other labels in
        // initViews.
        binding.tvUnpairTitle.setTypeface(TextStyleUtils.createTypeface(this,"pmzdbtt2.ttf"));
        Glide.with(this).load(R.drawable.ic_arrow_left).into(imageView);
        // The same extra fills two views, one prefixed with "NO：" (full-width colon) and one
        // showing the bare value.
        binding.tvUnpairId.setText("NO："+getIntent().getStringExtra("device"));
        binding.tvUnpairDeviceId.setText(getIntent().getStringExtra("device"));
    }

    @Override
    public void unpairSus(Base base) {
        // The caller can detect success through RESULT_OK or the "s" extra equal to "OK".
        setResult(RESULT_OK,new Intent().putExtra("s","OK"));
        finish();
    }

    @Override
    public void unbindSus(Context context, UnbindModel base) {
        // Unbind success ends the screen the same way as unpair success, so the caller cannot tell
        // which request was used.
        setResult(RESULT_OK,new Intent().putExtra("s","OK"));
        finish();
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Only the message is shown, and the error code is not used.
        ToastUtils.showToast(msg);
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
