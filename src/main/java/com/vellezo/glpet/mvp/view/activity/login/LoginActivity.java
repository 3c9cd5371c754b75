/*
 * Runs the start screen that offers sign-in and account creation, both gated on the agreement
 * checkbox. initViews attaches one shared click listener to the two buttons, and that listener
 * opens SignInActivity or SignUpActivity only when ivAgree is checked. initDatas builds the
 * agreement text for the current language, with two clickable ranges that open the registration
 * and privacy pages in a viewer app. It also registers the activity with EventBus, and onDestroy
 * unregisters it. Any MessageEvent posted on the bus closes this screen.
 */
package com.vellezo.glpet.mvp.view.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityLoginBinding;
import com.vellezo.glpet.mvp.contract.LoginContract;
import com.vellezo.glpet.mvp.persenter.LoginPresenter;
import com.vellezo.glpet.utils.LanguageUtils;
import com.vellezo.glpet.utils.MessageEvent;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseMvpActivity<ActivityLoginBinding,
        LoginContract.View,
        LoginContract.Presenter> implements LoginContract.View {

    private static final String TAG = "LoginActivity";

    @Override
    protected ActivityLoginBinding bindView(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected com.vellezo.glpet.mvp.contract.LoginContract.Presenter initPresenter() {
        // Stores the presenter in the inherited mPresenter field and attaches this view before
        // returning it, so the presenter can call back into the token and error methods below.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }


    /**
     * Converts dp to whole pixels by scaling with the screen density and adding 0.5 before
     * truncating, which rounds positive values to nearest. For example, 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28.0, so the result is 28.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void initViews() {
        // activity_login also serves the AI box's sign-in, so this screen's group starts hidden.
        ((View) binding.tvLoginLogin.getParent()).setVisibility(View.VISIBLE);
        // Both buttons share one listener, which tells them apart by view id.
        binding.tvLoginLogin.setOnClickListener(onClickListener);
        binding.tvLoginCreate.setOnClickListener(onClickListener);
    }


    @Override
    protected void initDatas() {
        // getStringExtra returns null when the extra is absent; the value is only logged.
        String content=getIntent().getStringExtra("content");
        Log.i(TAG, "initDatas: "+content);
        // Resets the stored BatteryNow preference to 0 each time this screen initialises.
        SPUtils.getInstance().put("BatteryNow",0);
        EventBus.getDefault().register(this);//一次注册的时机
        // Only "zh" and "ja" get localized text; every other language code falls through to the
        // English branch.
        if (LanguageUtils.getLanguage().equals("zh")) {
            SpannableStringBuilder builder = new SpannableStringBuilder("使用此应用即表示您同意了注册协议＆隐私条例");
            // Without LinkMovementMethod, touches on the TextView never reach the ClickableSpan
            // onClick handlers.
            binding.tvLoginAgree.setMovementMethod(LinkMovementMethod.getInstance());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The superclass applies the default link colour and underline; the two lines
                    // after it then override both.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//去掉下划线
                    ds.setColor(Color.parseColor("#6CAEEE"));

                }

                @Override
                public void onClick(@NonNull View widget) {
                    Uri uri = Uri.parse("http://zhapp.pets.example:15202/article/Pumpkii/cn/registration.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            };
            // Offsets are fixed indexes into the literal above. Characters 12 to 15 are 注册协议, and
            // index 16 is the ＆ separator left unlinked. Any edit to the sentence needs these
            // numbers recomputed.
            builder.setSpan(clickableSpan, 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpans = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//去掉下划线
                    ds.setColor(Color.parseColor("#6CAEEE"));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Uri uri = Uri.parse("http://zhapp.pets.example:15202/article/Pumpkii/cn/Privacy.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            };


            // The Chinese sentence has 21 characters, so this range covers indexes 17 to 20, 隐私条例,
            // ending at the string's end.
            builder.setSpan(clickableSpans, 17, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLoginAgree.setText(builder);
        }
        else if (LanguageUtils.getLanguage().equals("ja")){
            SpannableStringBuilder builder = new SpannableStringBuilder("このアプリケーションを使用すると、登録プロトコル＆プライバシー条例に同意したことを示します");
            binding.tvLoginAgree.setMovementMethod(LinkMovementMethod.getInstance());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//去掉下划线
                    ds.setColor(Color.parseColor("#6CAEEE"));

                }

                @Override
                public void onClick(@NonNull View widget) {
                    Uri uri = Uri.parse("http://enapp.pets.example:15202/article/obexx/jap/agreement.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            };
            // "登録プロトコル"
            builder.setSpan(clickableSpan, 17, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpans = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//去掉下划线
                    ds.setColor(Color.parseColor("#6CAEEE"));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Uri uri = Uri.parse("http://zhapp.pets.example:15202/article/Pumpkii/en/Privacy.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            };
            // "プライバシー条例"
            builder.setSpan(clickableSpans, 25, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLoginAgree.setText(builder);
        }
        else {
            // In the fallback sentence, the offsets below are character positions counted in this
            // exact English literal.
            SpannableStringBuilder builder = new SpannableStringBuilder("Please read carefully and check the agree registration agreement and privacy policy");
            binding.tvLoginAgree.setMovementMethod(LinkMovementMethod.getInstance());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//去掉下划线
                    ds.setColor(Color.parseColor("#6CAEEE"));

                }

                @Override
                public void onClick(@NonNull View widget) {
                    Uri uri = Uri.parse("http://zhapp.pets.example:15202/article/Pumpkii/en/registration.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            };
            // Index 41 is the space after "agree" and 64 is the space after "agreement", so the
            // link spans " registration agreement" including its leading space.
            builder.setSpan(clickableSpan, 41, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpans = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//去掉下划线
                    ds.setColor(Color.parseColor("#6CAEEE"));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Uri uri = Uri.parse("http://zhapp.pets.example:15202/article/Pumpkii/en/Privacy.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            };
            // Index 68 is the space before "privacy", and builder.length() is 83, so the link runs
            // through the end of "policy".
            builder.setSpan(clickableSpans, 68, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLoginAgree.setText(builder);
        }
    }


    @Override
    public void inTokenError() {
        // Both token callbacks hand off to the base-activity restart methods; this screen adds no
        // handling of its own.
        reStartLogin();
    }

    @Override
    public void inTokenExpire() {
        reStartLoginExpire();
    }

    /**
     * As an instance field initializer, this is assigned during construction, before initViews
     * attaches it to the buttons.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One Intent is created per click, and only its target class differs between branches;
            // a click from any other view leaves it unused.
            Intent intent = new Intent();
            if (v.getId() == R.id.tv_login_login) {
                    // The checkbox check comes first, so an unchecked box shows the toast and
                    // returns before the bounce animation or navigation.
                    if (!binding.ivAgree.isChecked()){
                        ToastUtils.showToast(R.string.LoginAgree);
                        return;
                    }
                    XBounceUtil.startXBounce(v);
                    intent.setClass(LoginActivity.this, SignInActivity.class);
                    startActivity(intent);
            } else if (v.getId() == R.id.tv_login_create) {
                    if (!binding.ivAgree.isChecked()){
                        ToastUtils.showToast(R.string.LoginAgree);
                        return;
                    }
                    XBounceUtil.startXBounce(v);
                    intent.setClass(LoginActivity.this, SignUpActivity.class);
                    startActivity(intent);
            }
        }
    };
    /**
     * Runs on the main thread for any MessageEvent, whatever its contents, and simply finishes
     * this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event){
        Log.i(TAG, "onMoonEvent: ");
        finish();
    }
    @Override
    public void showError(int code, String error) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        // Pairs with the register call in initDatas, so the bus stops holding and notifying this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
