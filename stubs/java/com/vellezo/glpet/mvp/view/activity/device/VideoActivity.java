package com.vellezo.glpet.mvp.view.activity.device;

import android.app.Activity;
import android.os.Bundle;

/**
 * BUILD BRIDGE, not a stand-in: the live-video screen (issue 13) is built in another branch, and
 * its src/main/java VideoActivity is left out (build/excluded.txt). The device card and the share
 * screen name VideoActivity.class, so until then this closes at once. Delete this file when
 * VideoActivity comes off build/excluded.txt.
 */
public class VideoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
