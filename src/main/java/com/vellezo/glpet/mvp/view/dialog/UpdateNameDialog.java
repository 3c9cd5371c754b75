/*
 * Shows a centered dialog for changing the nickname: it displays the current nickname taken from
 * the stored login data and collects a new one in a text field. Cancel swaps its icon, bounces and
 * closes after 125 ms. Confirm does the same, but once the delay passes it checks the field. An
 * empty entry shows a toast, marks the icon negative and keeps the dialog open; otherwise the
 * dialog closes and the entered text goes to the registered callback. At start the window is sized
 * to 76% of the screen width with wrapped height.
 */
package com.vellezo.glpet.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseDialogX;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

/**
 * 描述：修改昵称的dialog
 */
public class UpdateNameDialog extends BaseDialogX {


    @Override
    protected int setStyle() {
        return R.style.DialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upate_name_flat;
    }

    private TextView tvConfirm, tvCancel, tvNameOld;

    private EditText etNameNew;

    /**
     * Gets the new name on a successful confirm. If it is never set, confirming just closes the
     * dialog.
     */
    private OnUpdateName onUpdateName;

    @Override
    protected void initView(final View view) {
        tvConfirm = view.findViewById(R.id.tvConfirm);
        tvCancel = view.findViewById(R.id.tvCancel);
        etNameNew = view.findViewById(R.id.etNameNew);
        tvNameOld = view.findViewById(R.id.tvNameOld);
        Typeface typeface = TextStyleUtils.createTypeface(requireContext(), "pingfang_medium.ttf");
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setTypeface(typeface);
        tvNameOld.setTypeface(typeface);
        etNameNew.setTypeface(typeface);
        // The login record is stored as a JSON string under the key "user" in the default MMKV
        // store and parsed with Gson. A missing entry yields null, and the old-name label then
        // keeps its layout text.
        String loginDataStr = MMKVHelper.getInstance().getDefault().decodeString("user");
        Gson gson = new Gson();
        LoginBean loginBean = gson.fromJson(loginDataStr, LoginBean.class);
        if (loginBean != null && loginBean.data != null) {
            String nickname = loginBean.data.nickname;
            // The label is the localized prefix followed directly by the nickname, with no
            // separator added.
            tvNameOld.setText(getResources().getString(R.string.current_nickname) + nickname);
        }
        tvCancel.setTypeface(typeface);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.tv_cancel_icon).setBackgroundResource(R.drawable.flat_dialog_positive_icon);
                XBounceUtil.startXBounce(v);
                new Handler().postDelayed(() -> {
                    dismiss();
                }, 125);
            }
        });
        tvConfirm.setTypeface(typeface);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.tv_confirm_icon).setBackgroundResource(R.drawable.flat_dialog_positive_icon);
                XBounceUtil.startXBounce(v);
                new Handler().postDelayed(() -> {
                    // The field is checked only after the delay and without trimming, so a name of
                    // only spaces counts as non-empty and is accepted.
                    if (TextUtils.isEmpty(etNameNew.getText().toString())) {
                        ToastUtils.showToast(R.string.toast_input_newname);
                        // Switches the confirm icon to the negative drawable while the dialog
                        // stays open; a later tap sets it back to the positive one.
                        view.findViewById(R.id.tv_confirm_icon).setBackgroundResource(R.drawable.flat_dialog_negative_icon);
                        return;
                    }
                    dismiss();
                    if (onUpdateName != null) {
                        // Reads the field again after dismissal, so the callback receives the raw,
                        // untrimmed text.
                        onUpdateName.onUpdateName(etNameNew.getText().toString());
                    }
                }, 125);
            }
        });
    }

    @Override
    protected void initOnStart() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.4f; // 设置背景层透明度
        params.width = (int) (getScreenWidth() * 0.76f);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
    }

    @SuppressWarnings("deprecation")
    public int getScreenWidth() {
        WindowManager wm = (WindowManager)
                getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public void setOnUpdateName(OnUpdateName onUpdateName) {
        this.onUpdateName = onUpdateName;
    }

    @Override
    protected void config(Dialog dialog) {

    }

    public interface OnUpdateName {
        void onUpdateName(String name);
    }


}
