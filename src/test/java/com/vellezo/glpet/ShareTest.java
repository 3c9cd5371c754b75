/*
 * Drives robot sharing end to end: the owner finds a friend's account, shares the shown robot with
 * them, and then unpairs it. The friend is registered and signed in directly over the server API,
 * so their cookie can ask the server what was shared to them. The owner goes through the app's own
 * screens. Screens hand over only through started Intents and the values kept in SPUtils and MMKV.
 * Each step waits with await before asserting.
 */
package com.vellezo.glpet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.vellezo.glpet.mvp.view.activity.device.UnPairActivity;
import com.vellezo.glpet.mvp.view.activity.share.ShareFindActivity;
import com.vellezo.glpet.mvp.view.activity.share.ShareUserActivity;
import com.vellezo.glpet.mvp.view.dialog.DefaultDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareTest extends PetTestBase {

    /**
     * Returns the first DefaultDialog fragment that already has a view, so a dialog that is added
     * but not yet created does not count; returns null while none is shown.
     */
    private static Fragment dialog(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DefaultDialog && f.getView() != null) return f;
        }
        return null;
    }

    @Test
    public void robotIsSharedWithAFriendThenUnbound() throws Exception {
        String friendMid = register("hal@pets.test", "pw");
        // The friend signs in over the API with the password hashed by EncryptUtils with SALT. The
        // cookie from that reply lets the recshare query below run as the friend.
        String friendCookie = call("POST", "/authorized/login", "{\"accountnumber\":\"hal@pets.test\",\"password\":\""
                + com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString("pw", SALT) + "\"}", null).get("cookie").getAsString();
        String mid = signedInWithRobot("ida@pets.test", "VAM0000000000045", false);
        SPUtils.getInstance().put("deviceno", "VAM0000000000045"); // the device card keeps the shown robot here

        Activity find = Robolectric.buildActivity(ShareFindActivity.class).setup().get();
        ((EditText) find.findViewById(R.id.sf_etAccount)).setText("hal@pets.test");
        tap(find.findViewById(R.id.sf_tv_complete));
        // peek leaves the Intent queued, so getNextStartedActivity on the next line can still take
        // it.
        await(() -> shadowOf(find).peekNextStartedActivity() != null);
        Intent user = shadowOf(find).getNextStartedActivity();
        assertEquals(ShareUserActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(friendMid, user.getStringExtra("user_mid"));

        Activity share = Robolectric.buildActivity(ShareUserActivity.class, user).setup().get();
        tap(share.findViewById(R.id.su_tvOKAction));
        await(share::isFinishing);
        // Page 1 with size 1000 puts every received share on one page. Only entry 0 is checked, so
        // this relies on the friend having received just this one robot in the test.
        JsonObject received = call("POST", "/devices/recshare", "{\"mid\":\"" + friendMid + "\",\"page\":1,\"size\":1000}", friendCookie);
        assertEquals("VAM0000000000045", received.getAsJsonArray("data").get(0).getAsJsonObject().get("deviceno").getAsString());
        assertEquals(mid, received.getAsJsonArray("data").get(0).getAsJsonObject().get("mid").getAsString());

        // The unpair screen is given the device number with "ID" in front of it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UnPairActivity.class).putExtra("device", "IDVAM0000000000045");
        Activity unpair = Robolectric.buildActivity(UnPairActivity.class, start).setup().get();
        tap(unpair.findViewById(R.id.tv_unpair_action));
        // The confirmation may come up after the tap has returned, so the lookup is repeated until
        // a shown dialog is found; the second call on the next line then cannot return null.
        await(() -> dialog(unpair) != null);
        tap(dialog(unpair).requireView().findViewById(R.id.tv_default_sure));
        await(unpair::isFinishing);
        // The owner's cookie is whatever the app kept in MMKV under "token" when signing in. Once
        // unpairing has finished, the check for the owner's mid must come back with an empty data
        // array.
        String cookie = MMKV.defaultMMKV().decodeString("token");
        assertEquals(0, call("GET", "/devices/check/" + mid, null, cookie).getAsJsonArray("data").size());
    }
}
