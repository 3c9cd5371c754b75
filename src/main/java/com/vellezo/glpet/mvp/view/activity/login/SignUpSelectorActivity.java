/*
 * Lets the user choose email or phone as the sign-up method and opens SignUpActivity with that
 * choice. Tapping a container checks its icon and label, unchecks the other pair, swaps the two
 * backgrounds and enables the OK button. The checked state of these views is the only record of
 * the choice, and the OK handler reads it back to build the intent extra.
 */
package com.vellezo.glpet.mvp.view.activity.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivitySignUpSelectorBinding;
import com.vellezo.glpet.utils.LanguageUtils;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

public class SignUpSelectorActivity extends BaseMvvmActivity<ActivitySignUpSelectorBinding> {

    private static final String TAG = "SignUpSelectorActivity";

    @Override
    protected ActivitySignUpSelectorBinding bindView(LayoutInflater inflater) {
        return ActivitySignUpSelectorBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_selector;
    }

    @Override
    protected void initViews() {
        binding.susIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // One typeface is loaded once and reused on the title, the tip, both labels and the OK
        // button.
        Typeface pingfangMedium = TextStyleUtils.createTypeface(SignUpSelectorActivity.this, "pingfang_medium.ttf");
        binding.susTvTitleMain.setTypeface(pingfangMedium);

        binding.susTvContentTip.setTypeface(pingfangMedium);

        binding.susTvContentEmailContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.susTvContentPhoneContainer.setBackgroundResource(R.drawable.sus_tv_content_email_phone_container_background_shape);
                binding.susTvContentPhoneIcon.setChecked(false);
                binding.susTvContentPhoneLabel.setChecked(false);
                binding.susTvContentEmailContainer.setBackgroundResource(R.drawable.sus_tv_content_email_phone_container_background_shape_checked);
                binding.susTvContentEmailIcon.setChecked(true);
                binding.susTvContentEmailLabel.setChecked(true);

                // OK is enabled as soon as either option is chosen; nothing here disables it
                // again.
                binding.susTvOKAction.setEnabled(true);
            }
        });

        binding.susTvContentEmailLabel.setTypeface(pingfangMedium);

        binding.susTvContentPhoneContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A phone tap does nothing when LanguageUtils reports "en", so in that case only
                // email can be selected and the current selection stays as it is.
                if (LanguageUtils.getLanguage().equals("en")) return;
                binding.susTvContentEmailContainer.setBackgroundResource(R.drawable.sus_tv_content_email_phone_container_background_shape);
                binding.susTvContentEmailIcon.setChecked(false);
                binding.susTvContentEmailLabel.setChecked(false);
                binding.susTvContentPhoneContainer.setBackgroundResource(R.drawable.sus_tv_content_email_phone_container_background_shape_checked);
                binding.susTvContentPhoneIcon.setChecked(true);
                binding.susTvContentPhoneLabel.setChecked(true);

                binding.susTvOKAction.setEnabled(true);
            }
        });

        binding.susTvContentPhoneLabel.setTypeface(pingfangMedium);

        binding.susTvOKAction.setTypeface(pingfangMedium);
        binding.susTvOKAction.setOnClickListener(view -> {
            XBounceUtil.startXBounce(view);
            Intent signUpActivity = new Intent();
            signUpActivity.setClass(SignUpSelectorActivity.this, SignUpActivity.class);
            // Both the icon and the label of a pair must be checked; the extra key is
            // String.class.getSimpleName(), i.e. "String", with the value "email" or "phone", and
            // no extra is added if neither pair is checked.
            if (binding.susTvContentEmailIcon.isChecked() && binding.susTvContentEmailLabel.isChecked()) {
                signUpActivity.putExtra(String.class.getSimpleName(), "email");
            } else if (binding.susTvContentPhoneIcon.isChecked() && binding.susTvContentPhoneLabel.isChecked()) {
                signUpActivity.putExtra(String.class.getSimpleName(), "phone");
            }

            // startActivity runs 125 ms later through postDelay, after the bounce has started;
            // this screen is not finished and stays underneath.
            postDelay(() -> startActivity(signUpActivity), 125L);
        });
    }

    @Override
    protected void initDatas() {

    }
}
