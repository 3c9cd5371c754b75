/*
 * Opens the system install screen for an APK at a file path, passing it as a content URI from
 * FileProvider.
 */
package com.vellezo.glpet.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer.
 */
public class FileDownUtils {
    private static final FileDownUtils INSTANCE = new FileDownUtils();

    public static FileDownUtils getInstance() {
        return INSTANCE;
    }

    public void installApk(Context context, String path) {
        File file = new File(path);
        // A missing file returns silently, and nothing is started.
        if (!file.exists()) {
            return;
        }
        // The authority must equal the provider declared for this app: the package name plus
        // ".fileProvider".
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        // NEW_TASK allows starting from a non-activity context; the read grant lets the installer
        // open the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
