/*
 * Reads and copies files bundled in the app's assets. readAssetFile decodes one asset into a
 * string. copyAssetFolder walks an asset path recursively, treating an entry with no listed
 * children as a file and handing it to copyAssetFile, which streams the bytes to disk.
 */
package com.project.soundcustomlib.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FucUtil {
    public static String readAssetFile(Context context, String file, String charSet) {
        // On any exception, the stack trace is printed and this initial empty string is returned.
        String result = "";
        try {
            InputStream is = context.getAssets().open(file);
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer, 0, lenght);
            result = new String(buffer, charSet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean copyAssetFolder(Context context, String fromAssetPath, String toPath) {
        boolean copyValue;
        try {
            String[] files = context.getAssets().list(fromAssetPath);
            if (files == null) {
                return false;
            }
            // AssetManager.list gives an empty array for a plain file, so zero entries means the
            // path is copied as a single file.
            if (files.length == 0) {
                copyValue = copyAssetFile(context, fromAssetPath, toPath);
            } else {
                copyValue = new File(toPath).mkdirs();
                for (String file : files)
                    copyValue = copyValue & copyAssetFolder(context, fromAssetPath + File.separator
                            + file, toPath + File.separator + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
            copyValue = false;
        }
        return copyValue;
    }

    public static boolean copyAssetFile(Context context, String fromAssetPath, String toPath) {
        try {
            InputStream in = context.getAssets().open(fromAssetPath);
            File to = new File(toPath);
            // Creates missing parent directories so that a single-file copy works even when called
            // directly with a new path.
            if (!to.getParentFile().exists()) {
                to.getParentFile().mkdirs();
            }
            OutputStream out = new FileOutputStream(to);
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            byte[] buff = new byte[1024];
            int read;
            while ((read = in.read(buff)) != -1) {
                out.write(buff, 0, read);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
