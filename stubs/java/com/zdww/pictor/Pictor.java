package com.zdww.pictor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zdww.pictor.engine.impl.GlideEngine;
import com.zdww.pictor.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Pictor picture picker (not served). It opens the system's picker for the chosen
 * picture types and hands back local file paths: a picked content:// picture is copied into the
 * app's cache first.
 */
public final class Pictor {
    private static Context appContext;
    private final Fragment fragment;

    private Pictor(Fragment fragment) { this.fragment = fragment; }

    public static Pictor from(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new Pictor(fragment);
    }

    public Selection choose(Set<MimeType> types) { return new Selection(fragment, types); }

    /** The picked pictures as file paths, or null when the result holds none. */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                paths.add(uri.getPath());
                continue;
            }
            File out = new File(appContext.getCacheDir(), "pictor_" + System.currentTimeMillis() + "_" + paths.size());
            try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                }
                paths.add(out.getPath());
            } catch (Exception e) {
                // an unreadable pick is left out
            }
        }
        return paths;
    }

    public static final class Selection {
        private final Fragment fragment;
        private final Set<MimeType> types;
        private int max = 1;

        Selection(Fragment fragment, Set<MimeType> types) {
            this.fragment = fragment;
            this.types = types;
        }

        public Selection countable(boolean countable) { return this; }

        public Selection capture(boolean capture) { return this; }

        public Selection captureStrategy(CaptureStrategy strategy) { return this; }

        public Selection maxSelectable(int max) {
            this.max = max;
            return this;
        }

        public Selection showSingleMediaType(boolean single) { return this; }

        public Selection gridExpectedSize(int size) { return this; }

        public Selection restrictOrientation(int orientation) { return this; }

        public Selection thumbnailScale(float scale) { return this; }

        public Selection imageEngine(GlideEngine engine) { return this; }

        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
            String[] mimes = new String[types.size()];
            int i = 0;
            for (MimeType t : types) {
                mimes[i++] = t.mime;
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
