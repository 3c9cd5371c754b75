/*
 * Opens the system settings page with details for the named app package, launched for a result.
 */
package com.example.photopickerlib.utils.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingsUtils {
    public static void startMyApplicationDetailsForResult(Activity activity, String packageName) {
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        // The calling activity gets the return under request code 14 in its onActivityResult.
        activity.startActivityForResult(intent, 14);
    }
}
