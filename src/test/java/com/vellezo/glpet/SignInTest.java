/*
 * Checks both sign-in paths of the app against the server, each starting from an account made with
 * register. The first path goes from GuideActivity to LoginSignInActivity and expects the session
 * in MMKV and MainActivity next. Launching GuideActivity a second time then reads that same MMKV
 * state. The second path starts at LoginActivity, where the agreement box is ticked before the
 * login button leads to SignInActivity. Started Intents are taken from the Robolectric shadow in
 * the order they were started.
 */
package com.vellezo.glpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.tencent.mmkv.MMKV;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.guide.GuideActivity;
import com.vellezo.glpet.mvp.view.activity.login.LoginActivity;
import com.vellezo.glpet.mvp.view.activity.login.LoginSignInActivity;
import com.vellezo.glpet.mvp.view.activity.login.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignInTest extends PetTestBase {

    @Test
    public void guideSignInKeepsTokenAndUserThenOpensMain() throws Exception {
        String mid = register("ann@pets.test", "secret1");
        // the pet line's first screen sends a signed-out user to sign in
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // This is read straight after setup with no await, so the test requires the guide to have
        // chosen its next screen while being created.
        Intent toSignIn = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginSignInActivity.class.getName(), toSignIn.getComponent().getClassName());

        ActivityController<LoginSignInActivity> c = Robolectric.buildActivity(LoginSignInActivity.class, toSignIn).setup();
        LoginSignInActivity a = c.get();
        ((EditText) a.findViewById(R.id.ls_etAccount)).setText("ann@pets.test");
        ((EditText) a.findViewById(R.id.ls_etPwd)).setText("secret1");
        a.findViewById(R.id.ls_tvSignIn).performClick();

        await(a::isFinishing);
        // The session must be kept in MMKV under "token", beginning with "Authorization=". The
        // signed-in user must be kept under "user", holding the mid that register returned.
        assertTrue(MMKV.defaultMMKV().decodeString("token").startsWith("Authorization="));
        assertTrue(MMKV.defaultMMKV().decodeString("user").contains(mid));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // and a signed-in one home
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // This second GuideActivity is created with the token and user still in MMKV from the
        // sign-in above, and must now go to MainActivity instead of the sign-in screen.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void olderPathOpensAndSignsIn() throws Exception {
        register("bo@pets.test", "secret2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CompoundButton) login.findViewById(R.id.ivAgree)).setChecked(true);
        tap(login.findViewById(R.id.tv_login_login));
        Intent toSignIn = shadowOf(login).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), toSignIn.getComponent().getClassName());

        SignInActivity a = Robolectric.buildActivity(SignInActivity.class, toSignIn).setup().get();
        ((EditText) a.findViewById(R.id.etAccount)).setText("bo@pets.test");
        ((EditText) a.findViewById(R.id.etPwd)).setText("secret2");
        tap(a.findViewById(R.id.tvSignIn));
        // Waiting for the screen to finish lets the sign-in request complete before the token and
        // the next screen are checked.
        await(a::isFinishing);
        assertTrue(MMKV.defaultMMKV().decodeString("token").startsWith("Authorization="));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
