/*
 * Launch router that sends the user to the main screen or to sign-in, depending on whether a saved
 * login exists. It reads the "user" JSON from MMKV and treats null, empty or the literal "null" as
 * no session, in which case it opens LoginSignInActivity with content set to "Guide". With a
 * session, it resets "BatteryNow" to 0, records "vamAi-01" in SPUtils under the user's mid, and
 * opens MainActivity. Both paths finish this activity, and before any of this initWindow attempts
 * a reflective window flag call.
 */
package com.vellezo.glpet.mvp.view.activity.guide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.vellezo.glpet.adapter.GuideViewPagerAdapter;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityGuideBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.login.LoginSignInActivity;

import java.lang.reflect.Method;

public class GuideActivity extends BaseMvvmActivity<ActivityGuideBinding> {

    private static final String TAG ="GuideActivity" ;
    private GuideViewPagerAdapter adapter;

    @Override
    protected ActivityGuideBinding bindView(LayoutInflater inflater) {
        return ActivityGuideBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initWindow() {
        setMIUINotch();
    }

    @Override
    protected void initViews() {
        adapter = new GuideViewPagerAdapter(this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    protected void initDatas() {

        String user = MMKVHelper.getInstance().getDefault().decodeString("user");
        // The literal string "null" counts as logged out, as do null and empty values.
        if (user != null && !user.isEmpty() && !user.equals("null")) {
            SPUtils.getInstance().put("BatteryNow",0);
            Gson gson = new Gson();
            LoginBean user1 = gson.fromJson(user, LoginBean.class);
            if (user1 != null){
                // SPUtils is keyed by the mid value itself, so each user's mid maps to its own
                // stored string.
                String mid = SPUtils.getInstance().getString(user1.data.mid);

                if (mid != null){
                    if ("vamAi-01".equals(mid)){

                    }else if ("vamAi-pro".equals(mid)){

                    }else{

                    }
                }

            }
            String user_00 = MMKVHelper.getInstance().getDefault().decodeString("user");
            Gson gson_00 = new Gson();
            LoginBean user1_00 = gson_00.fromJson(user_00, LoginBean.class);
            if (user1_00 != null){
                // Writes "vamAi-01" under the user's mid, overwriting any value read above.
                SPUtils.getInstance().put(user1_00.data.mid,"vamAi-01");
            }
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }else{

            Log.i(TAG, "initDatas: cccccccccccccccccccccc");
            Intent intent = new Intent();
            // The login screen receives content = "Guide" in its intent.
            intent.putExtra("content","Guide");
            intent.setClass(this, LoginSignInActivity.class);
            startActivity(intent);
            finish();
        }
    }
    /**
     * Calls Window.addExtraFlags(int) through reflection. Any exception, including
     * NoSuchMethodException on windows without that method, is caught and ignored, so the launch
     * continues either way.
     */
    private void setMIUINotch() {
        try {
            Class<?>[] params = new Class[1];
            params[0] = int.class;
            // Three single-bit flags are OR-ed into one int and passed in a single call.
            int flag = 0x00000100 | 0x00000200 | 0x00000400;

            Method method = Window.class.getMethod("addExtraFlags", params);
            method.invoke(getWindow(), flag);
        } catch (Exception e) {
            // 没有该方法的机型不做处理
        }
    }
}
