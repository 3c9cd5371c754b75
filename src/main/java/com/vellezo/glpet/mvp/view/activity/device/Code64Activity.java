/*
 * Builds a Wi-Fi provisioning QR code for a device to scan and shows it beside instruction
 * animations. initDatas assembles a comma-separated payload from the Wi-Fi name and password
 * extras, the stored login member id and a device label chosen by the stored device type. It
 * Base64-encodes the payload and renders one 600-pixel bitmap into two image views. initViews
 * raises window brightness to full and wires the buttons to a shared listener. The agree checkbox
 * enables the complete button, which returns RESULT_OK to the caller, and the next button moves on
 * to ConnectedActivity.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.kd.common.util.Base64Util;
import com.king.zxing.util.CodeUtils;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityCode64Binding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.utils.LanguageUtils;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

public class Code64Activity extends BaseMvvmActivity<ActivityCode64Binding> {

    private static final String TAG = Code64Activity.class.getSimpleName();

    /**
     * Tracks the agree image state toggled by iv_bt_agree; it changes only that image and the next
     * button's background, not whether any button is enabled.
     */
    ImageView ivBack;
    private boolean isAgree = false;

    /**
     * Device type read from the MMKV key SEL_TYPE; null or empty is normalised to "" before the
     * device label is chosen.
     */
    String selectedDeviceType;

    @Override
    protected ActivityCode64Binding bindView(LayoutInflater inflater) {
        return ActivityCode64Binding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code64;
    }

    @Override
    protected void initViews() {
        // 255 maps to screenBrightness 1.0, which is full brightness for this window only.
        setWindowBrightness(255);

        ivBack = findViewById(R.id.iv_title_layout_white_return);

        binding.ivBtAgreeIcon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                onQRCodeScanDeviceBindAgreeChanged(view, isChecked);
            }
        });

        binding.ivBtAgree.setOnClickListener(onClickListener);
        binding.tvBtNext.setOnClickListener(onClickListener);
        binding.ivBack.setOnClickListener(onClickListener);
        binding.tvBtComplete.setOnClickListener(onClickListener);
        binding.ivBtAgreeContainer.setOnClickListener(onClickListener);
    }

    private void setWindowBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Scales a 0–255 level to the 0.0–1.0 range the window attribute expects; for example, 128
        // gives about 0.502.
        attributes.screenBrightness = (float) brightness / 255.0F;
        window.setAttributes(attributes);
    }

    @Override
    protected void initDatas() {
        Typeface typefaceTvBtCodeTitle = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        // The title gets the typeface built from an empty font name, while the other labels use
        // pingfang_medium.
        binding.tvBtCodeTitle.setTypeface(TextStyleUtils.createTypeface(this, ""));
        binding.ivMainTitle.setTypeface(typefaceTvBtCodeTitle);
        binding.tvPlz1.setTypeface(typefaceTvBtCodeTitle);
        binding.tvPlz2.setTypeface(typefaceTvBtCodeTitle);
        binding.tvBtAgreeTip.setTypeface(typefaceTvBtCodeTitle);

        // QR payload: "sego,<wifi name>,<wifi password>,<member id>,<device type>"
        StringBuilder builder = new StringBuilder("sego,");
        String wifiName = getIntent().getStringExtra("wifiName");
        // StringBuilder appends a null extra as the text "null", so a missing name or password
        // still fills its field.
        builder.append(wifiName).append(",");
        String wifiPasswd = getIntent().getStringExtra("wifiPW");
        builder.append(wifiPasswd).append(",");
        String loginSuccessBeanJson = MMKVHelper.getInstance().getDefault().decodeString("user");
        // Requires a stored "user" JSON with data.mid; Gson returns null for a null string, and
        // the next line dereferences the result.
        LoginBean loginBean = new Gson().fromJson(loginSuccessBeanJson, LoginBean.class);
        builder.append(loginBean.data.mid).append(",");
        selectedDeviceType = MMKVHelper.getInstance().getDefault().decodeString("SEL_TYPE");
        if (StringUtils.isEmpty(selectedDeviceType)) {
            selectedDeviceType = "";
        }
        // Empty or vamAi-01 selects Rockipro, and vamAi-pro selects Hiibo; any other type appends
        // nothing, which leaves a trailing comma after the member id. Example: wifi Home, password
        // pw, member 42 and type vamAi-pro give sego,Home,pw,42,Hiibo.
        if ("".equals(selectedDeviceType) || "vamAi-01".equals(selectedDeviceType)) {

            builder.append("Rockipro");
        } else if ("vamAi-pro".equals(selectedDeviceType)) {
            builder.append("Hiibo");
        }

        // The whole string is Base64-encoded before it becomes QR content, so the scanner must
        // decode Base64 before splitting on commas.
        String qrCodeString = Base64Util.encode(builder.toString());

        // 600 is the bitmap size in pixels, and null means no centre logo is drawn.
        Bitmap qrCodeBitmap = CodeUtils.createQRCode(qrCodeString, 600, null);
        binding.ivCode.setImageBitmap(qrCodeBitmap);

        Glide.with(this).load(R.drawable.ic_arrow_left).into(ivBack);
        // ivBack is the title-bar return view, a different view from binding.ivBack (iv_back),
        // which goes through the shared listener; both finish the screen.
        ivBack.setOnClickListener(view -> finish());

        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        if (LanguageUtils.getLanguage().equals("")) {
            Glide.with(this)
                    .load(R.drawable.giffffffffffffen)
                    .apply(requestOptions)
                    .into(binding.ivGif);
        } else {
            Glide.with(this)
                    .load(R.drawable.giffffffffcn)
                    .apply(requestOptions)
                    .into(binding.ivGif);
        }

        // The bitmap already generated above is reused for this second view rather than rendered
        // again.
        binding.ivQRCode.setImageBitmap(qrCodeBitmap);

        binding.ivVamGif.setBackground(null);
        if (LanguageUtils.getLanguage().equals("")) {
            Glide.with(this)
                    .load(R.drawable.gif_vam_qrcode_scan_cn)
                    .apply(requestOptions)
                    .into(binding.ivVamGif);
        } else {
            Glide.with(this)
                    .load(R.drawable.gif_vam_qrcode_scan_cn)
                    .apply(requestOptions)
                    .into(binding.ivVamGif);
        }

        binding.tvBtComplete.setTypeface(typefaceTvBtCodeTitle);
    }

    /**
     * Runs on every check change of the agree checkbox, including changes made through
     * iv_bt_agree_container, so tvBtComplete follows the box's checked state from then on.
     */
    protected void onQRCodeScanDeviceBindAgreeChanged(CompoundButton checkedView, boolean isChecked) {
        binding.tvBtComplete.setEnabled(isChecked);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_bt_agree) {
                if (isAgree) {
                    isAgree = false;
                    Glide.with(Code64Activity.this)
                            .load(R.drawable.ic_check)
                            .into(binding.ivBtAgree);
                    binding.tvBtNext.setBackgroundResource(R.drawable.re_solid_r10_gray);

                } else {
                    isAgree = true;
                    binding.tvBtNext.setBackgroundResource(R.drawable.re_solid_r10_blue);
                    Glide.with(Code64Activity.this)
                            .load(R.drawable.ic_checked)
                            .into(binding.ivBtAgree);
                }

            } else if (id == R.id.tv_bt_next) {
                Intent intent = new Intent();
                intent.setClass(Code64Activity.this, ConnectedActivity.class);
                startActivity(intent);
                finish();
                // Finishes the BTConnectActivity instance held in its static field, so that screen
                // also leaves the back stack; the null check covers the case where it is not open.
                if (BTConnectActivity.btConnectActivity != null) {
                    BTConnectActivity.btConnectActivity.finish();
                }
            } else if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.iv_bt_agree_container) {
                // Toggling the checkbox in code fires its change listener, which updates
                // tvBtComplete.
                binding.ivBtAgreeIcon.setChecked(!binding.ivBtAgreeIcon.isChecked());
            } else if (id == R.id.tv_bt_complete) {
                // Plays a bounce animation on the pressed button; the result is set and the screen
                // finishes right after.
                XBounceUtil.startXBounce(view);
                Intent setSettingMsgIntent = new Intent();
                setSettingMsgIntent.setClass(Code64Activity.this, MainActivity.class);
                setSettingMsgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The caller receives RESULT_OK with the extra key "Boolean", which comes from
                // Boolean.class.getSimpleName(), set to true.
                setResult(RESULT_OK, new Intent().putExtra(Boolean.class.getSimpleName(), true));
                finish();
            }
        }
    };
}
