/*
 * Has no layout of its own. onCreate opens the system content picker, and onActivityResult turns
 * the returned URIs into local copies and finishes with the list or a cancel. Options come from
 * the starting intent's extras, each with a default: mode 2, max 9, min 0, format .jpg, compress
 * false and minKb 100. copy streams each URI to a temporary file, then either re-encodes it into
 * the final file or renames it.
 */
package com.project.picturelibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.project.picturelibrary.config.PictureMimeType;
import com.project.picturelibrary.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lets the user pick pictures with the system picker, then copies each into the app's cache (as
 * imageFormat, scaled down and re-encoded when compress is on and the file is over
 * minimumCompressSize KB) and answers with the LocalMedia list.
 */
public class PictureSelectorActivity extends Activity {

    private static final int PICK = 1;
    private static final int MAX_SIDE = 1280;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that it takes effect on the window; 0
        // keeps the manifest's theme.
        int theme = getIntent().getIntExtra("theme", 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        // After recreation the picker has already been started, so its result is only awaited.
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(PictureMimeType.filter(getIntent().getIntExtra("mimeType", 0)))
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra("mode", 2) == 2 && getIntent().getIntExtra("max", 9) > 1);
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = getIntent().getIntExtra("max", 9);
        ArrayList<LocalMedia> out = new ArrayList<>();
        for (Uri uri : uris) {
            // The picker can return more than max, so the extras are dropped. A failed copy does
            // not count: with max 2 and the first of three failing, the second and third are kept.
            if (out.size() >= max) break;
            try {
                out.add(copy(uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A cancelled pick leaves uris empty and also ends here. For example, min 3 with only 2
        // copies answers RESULT_CANCELED.
        if (out.isEmpty() || out.size() < getIntent().getIntExtra("min", 0)) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, out));
        }
        finish();
    }

    private LocalMedia copy(Uri uri) throws Exception {
        String format = getIntent().getStringExtra("format");
        if (format == null) format = PictureMimeType.JPEG;
        File dir = new File(getCacheDir(), "picture");
        dir.mkdirs();
        File raw = new File(dir, System.nanoTime() + ".tmp");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(raw)) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) os.write(b, 0, n);
        }
        File dest = new File(dir, System.nanoTime() + format);
        // 1024L keeps the byte threshold in long arithmetic. With minKb 100, a file must exceed
        // 102400 bytes to be re-encoded.
        boolean compress = getIntent().getBooleanExtra("compress", false)
                && raw.length() > getIntent().getIntExtra("minKb", 100) * 1024L;
        if (compress) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(raw.getPath(), o);
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            Bitmap bm = BitmapFactory.decodeFile(raw.getPath(), o);
            if (bm == null) throw new IllegalArgumentException("not a picture: " + uri);
            try (OutputStream os = new FileOutputStream(dest)) {
                // Quality 80 applies to JPEG; PNG is chosen only when format equals .png, ignoring
                // case.
                bm.compress(PictureMimeType.PNG.equalsIgnoreCase(format) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, os);
            }
            raw.delete();
        } else if (!raw.renameTo(dest)) {
            throw new IllegalStateException("cannot keep " + uri);
        }
        // path is the source URI as text; compressPath is the cache file whether or not it was
        // re-encoded.
        return new LocalMedia(uri.toString(), dest.getPath(), compress, getIntent().getIntExtra("mimeType", 0));
    }
}
