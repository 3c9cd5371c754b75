/*
 * Confirms a finished connection. The title-bar arrow just closes the screen. The finish button
 * starts MainActivity as the root of a fresh task, which clears every activity in the current
 * task, and then finishes this screen.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityConnectedBinding;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.utils.TextStyleUtils;

public class ConnectedActivity extends BaseMvvmActivity<ActivityConnectedBinding> {

    ImageView ivBack;

    @Override
    protected ActivityConnectedBinding bindView(LayoutInflater inflater) {
        return ActivityConnectedBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connected;
    }

    @Override
    protected void initViews() {
        // The listener is set later in initDatas, which depends on this lookup having run.
        ivBack = findViewById(R.id.iv_title_layout_white_return);
    }

    @Override
    protected void initDatas() {
        binding.tvBtCodeTitle.setTypeface(TextStyleUtils.createTypeface(this, ""));
        ivBack.setOnClickListener(view -> finish());
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(ConnectedActivity.this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task before MainActivity
                // starts, so back from MainActivity does not return to the pairing screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
