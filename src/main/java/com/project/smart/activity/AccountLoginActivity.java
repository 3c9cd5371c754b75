/*
 * Screen with no layout of its own that closes at once when the speech account is already logged
 * in, and otherwise starts the DCA authorization flow. Its callbacks close the screen on
 * completion or dismissal and show an error message as a toast on failure. It is reached through
 * startActivityForResult from WebViewActivity, which reacts to the result by refreshing.
 */
package com.project.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.project.dcalibrary.AISpeechManager;
import com.project.dcalibrary.DCAManager;

public class AccountLoginActivity extends AppCompatActivity {
   
    private static final String TAG = "AccountLoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen sets no layout; it checks login state right away and either closes or starts
        // authorization.
        startLogin();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent");
    }

    private void startLogin() {
        // When already logged in, it shows a toast and closes the screen.
        if (AISpeechManager.instance.isLogin()) {
            Toast.makeText(this, "已经登录", Toast.LENGTH_LONG).show();
            finish();
        } else {
            // Each lambda returns null because its callback interface expects a return value; the
            // third callback's argument is ignored.
            DCAManager.Companion.getInstance().authorize(this,
                    () -> {
                        Log.d(TAG, "onComplete");
                        finish();
                        return null;
                    }, msg -> {
                        // Uses the application context so the toast does not depend on this
                        // activity, which may already be closing.
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        return null;
                    }, hasMsg -> {
                        return null;
                    }, () -> {
                        Log.d(TAG, "onDismiss");
                        // Dismissing the dialog also closes the screen, so the caller's
                        // onActivityResult runs whether or not login succeeded.
                        finish();
                        return null;
                    }
            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
