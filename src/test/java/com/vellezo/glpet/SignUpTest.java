/*
 * Covers the two flows that depend on a code mailed to the account: signing up and replacing a
 * forgotten password. Each test asks for a code on screen, polls mailedCode until the server holds
 * one for the address, and types it back. The sign-up test first types a code that cannot match,
 * to check the refusal. Both tests then clear MMKV, dropping any session the flow left, and sign
 * in again through signInThroughApp with the password just set.
 */
package com.vellezo.glpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.tencent.mmkv.MMKV;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.device.DeviceTypeSelectorActivity;
import com.vellezo.glpet.mvp.view.activity.login.CommitNewPwdActivity;
import com.vellezo.glpet.mvp.view.activity.login.SignUpActivity;
import com.vellezo.glpet.mvp.view.activity.login.UpdatePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignUpTest extends PetTestBase {

    @Test
    public void registerByMailedCodeThenSignInOnTheSignInScreen() throws Exception {
        // The extra's key is the simple name of String, that is "String", with the value "email".
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra(String.class.getSimpleName(), "email");
        Activity a = Robolectric.buildActivity(SignUpActivity.class, start).setup().get();
        ((EditText) a.findViewById(R.id.su_etAccount)).setText("bob@pets.test");
        tap(a.findViewById(R.id.su_tv_get_code));
        // mailedCode may throw before a code exists; a throw counts as not yet, so await keeps
        // polling instead of failing.
        await(() -> {
            try { return !mailedCode("bob@pets.test").isEmpty(); } catch (Exception e) { return false; }
        });
        ((EditText) a.findViewById(R.id.su_etPwd)).setText("pw-bob");

        // a wrong code is refused on the phone: nothing is registered
        String code = mailedCode("bob@pets.test");
        ((EditText) a.findViewById(R.id.su_etConfirmCode)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed just before always differs from the mailed one: it is "111111" when the
        // real code is "000000", and "000000" otherwise.
        tap(a.findViewById(R.id.su_tvSignUp));
        // A refused code is answered with a toast, so the arrival of any toast shows that the tap
        // was handled.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(a.getString(R.string.toast_code_wrong), ShadowToast.getTextOfLatestToast());
        // The sign-up screen stays open after a refused code, so the correct code can be typed
        // into the same screen below.
        assertFalse(a.isFinishing());
        // Right after the refusal, a sign-in for this address with any password must get code
        // "5214" from the server.
        assertEquals("5214", call("POST", "/authorized/login", "{\"accountnumber\":\"bob@pets.test\",\"password\":\"x\"}", null).get("code").getAsString());

        ((EditText) a.findViewById(R.id.su_etConfirmCode)).setText(code);
        tap(a.findViewById(R.id.su_tvSignUp));
        await(a::isFinishing);
        // A successful sign-up starts two screens, DeviceTypeSelectorActivity and then
        // MainActivity. Each getNextStartedActivity call removes one of them in start order, so
        // swapping these two asserts would fail.
        assertEquals(DeviceTypeSelectorActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // the password set here signs in on LoginSignInActivity
        MMKV.defaultMMKV().clearAll();
        // MMKV was cleared just above, so this sign-in runs without the session left by sign-up
        // and depends only on the password typed during sign-up.
        Activity signIn = signInThroughApp("bob@pets.test", "pw-bob");
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsReplacedAndSignsIn() throws Exception {
        register("cat@pets.test", "old-pw");
        Activity up = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        ((EditText) up.findViewById(R.id.up_etAccount)).setText("cat@pets.test");
        tap(up.findViewById(R.id.up_tv_get_code));
        await(() -> {
            try { return !mailedCode("cat@pets.test").isEmpty(); } catch (Exception e) { return false; }
        });
        ((EditText) up.findViewById(R.id.up_etConfirmCode)).setText(mailedCode("cat@pets.test"));
        tap(up.findViewById(R.id.up_tvNextAction));
        // This is taken with no await, so the next screen must already have been started when tap
        // returns.
        Intent next = shadowOf(up).getNextStartedActivity();
        assertEquals(CommitNewPwdActivity.class.getName(), next.getComponent().getClassName());

        Activity commit = Robolectric.buildActivity(CommitNewPwdActivity.class, next).setup().get();
        ((EditText) commit.findViewById(R.id.cp_etPassword)).setText("new-pw");
        ((EditText) commit.findViewById(R.id.cp_etPwd)).setText("new-pw");
        tap(commit.findViewById(R.id.cp_tvConfirmAction));
        // peek keeps the Intent queued, so the next line can still take it and check it.
        await(() -> shadowOf(commit).peekNextStartedActivity() != null);
        assertEquals(DeviceTypeSelectorActivity.class.getName(), shadowOf(commit).getNextStartedActivity().getComponent().getClassName());

        MMKV.defaultMMKV().clearAll();
        // With MMKV cleared, signing in with the new password set on CommitNewPwdActivity must
        // reach MainActivity.
        Activity signIn = signInThroughApp("cat@pets.test", "new-pw");
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
    }
}
