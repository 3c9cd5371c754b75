/*
 * Covers MainActivity's account tab against the server started by PetTestBase: a nickname change
 * through a BaseDialogX dialog, a password change, sign-out, feedback, and a row tapped just
 * before the screen closes. Each test first registers and signs in through the app. It then judges
 * what the app did by the MMKV "user" entry, the started intents and the toasts. shownDialog finds
 * an open dialog by walking the fragments and their child fragments.
 */
package com.vellezo.glpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;
import com.vellezo.glpet.base.BaseDialogX;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.account.ChangePassActivity;
import com.vellezo.glpet.mvp.view.activity.account.FeedbackActivity;
import com.vellezo.glpet.mvp.view.activity.login.LoginSignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountTest extends PetTestBase {

    /**
     * Checks each top-level fragment's children first and then the fragment itself, returning the
     * first BaseDialogX that has a view; a dialog without a view yet is skipped, and null means
     * none is shown.
     */
    private static Fragment shownDialog(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof BaseDialogX && c.getView() != null) return c;
            }
            if (f instanceof BaseDialogX && f.getView() != null) return f;
        }
        return null;
    }

    @Test
    public void nicknamePasswordAndSignOut() throws Exception {
        // Registers the account with password "pw" and binds robot "VAM0000000000046" without
        // MQTT, keeping the returned mid.
        String mid = signedInWithRobot("jo@pets.test", "VAM0000000000046", false);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the account tab, then taps the name to bring up the rename dialog.
        tap(main.findViewById(R.id.flAccount));
        tap(main.findViewById(R.id.tv_account_name));
        await(() -> shownDialog(main) != null);
        ((EditText) shownDialog(main).requireView().findViewById(R.id.etNameNew)).setText("Jojo");
        tap(shownDialog(main).requireView().findViewById(R.id.tvConfirm));
        // Polls until the stored user JSON contains the new name, since the server's reply arrives
        // off the main thread.
        await(() -> MMKV.defaultMMKV().decodeString("user").contains("Jojo"));

        tap(main.findViewById(R.id.fl_account_pwd));
        // peek leaves the intent in place, so the next line can take it and check it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent change = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangePassActivity.class.getName(), change.getComponent().getClassName());
        // The change-password screen receives the user's mid as an extra.
        assertEquals(mid, change.getStringExtra(ChangePassActivity.EXTRA_MID));
        Activity cp = Robolectric.buildActivity(ChangePassActivity.class, change).setup().get();
        ((EditText) cp.findViewById(R.id.cgp_etChangePwdOld)).setText("pw");
        ((EditText) cp.findViewById(R.id.cgp_etChangePwdNew)).setText("pw2");
        ((EditText) cp.findViewById(R.id.cgp_etChangePwdConfirm)).setText("pw2");
        // Old password "pw", new one "pw2" entered twice; completing finishes the screen, clears
        // the stored user and starts LoginSignInActivity.
        tap(cp.findViewById(R.id.chp_tvChangePwdCompleteAction));
        await(cp::isFinishing);
        assertNull(MMKV.defaultMMKV().decodeString("user"));
        assertEquals(LoginSignInActivity.class.getName(), shadowOf(cp).getNextStartedActivity().getComponent().getClassName());

        // Signing in with "pw2" succeeds only if the server took the new password.
        signInThroughApp("jo@pets.test", "pw2");
        // Drains every intent main has started, so the check after sign-out sees only the intent
        // that sign-out starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        tap(main.findViewById(R.id.fl_account_sign_out));
        await(() -> shownDialog(main) != null);
        // Confirming the sign-out dialog clears the stored user and starts LoginSignInActivity
        // from main.
        tap(shownDialog(main).requireView().findViewById(R.id.tvConfirm));
        await(() -> MMKV.defaultMMKV().decodeString("user") == null);
        assertEquals(LoginSignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A row tapped just before the screen closes opens nothing once the bounce is over. */
    @Test
    public void aRowTappedAsTheScreenClosesOpensNothing() throws Exception {
        signedInWithRobot("lee@pets.test", "VAM0000000000048", false);
        // The helper taps the account tab and then the row, destroys the screen, and idles 200 ms;
        // no intent may have been started.
        assertNull(startedWhenClosedRightAfterTapping(R.id.flAccount, R.id.fl_account_fq));
    }

    @Test
    public void feedbackIsSent() throws Exception {
        signedInWithRobot("kim@pets.test", "VAM0000000000047", false);
        // Builds the feedback screen directly, with no intent.
        Activity fb = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) fb.findViewById(R.id.fb_edit_content_edittext)).setText("The robot sleeps too much");
        ((EditText) fb.findViewById(R.id.fb_contact_edittext)).setText("kim@pets.test");
        tap(fb.findViewById(R.id.fb_tv_feedback_submit));
        await(fb::isFinishing);
        // The toast must carry a number: "feedback 12 received" matches, "feedback received" does
        // not.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("feedback \\d+ received"));
    }
}
