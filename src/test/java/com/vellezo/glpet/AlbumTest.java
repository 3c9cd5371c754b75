/*
 * Checks the gallery screen for one device folder. A single JPEG written under TutkPath's picture
 * cache for mid "midA" must show as one list item. Saving with select-all on must copy it to DCIM
 * on external storage. Deleting with select-all on must remove the cached file after a confirm
 * dialog. Select mode and select-all are switched on before each operation.
 */
package com.vellezo.glpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vellezo.glpet.mvp.view.activity.data.GalleryActivity;
import com.vellezo.glpet.mvp.view.dialog.GalleryImageDeleteDialog;
import com.vellezo.glpet.utils.TutkPath;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlbumTest extends PetTestBase {

    private static androidx.fragment.app.Fragment dialog(Activity a) {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Only a delete dialog whose view already exists counts, so await can poll for it.
            if (f instanceof GalleryImageDeleteDialog && f.getView() != null) return f;
        }
        return null;
    }

    @Test
    public void snapshotsAreListedSavedToDcimAndDeleted() throws Exception {
        // TutkPath must be initialised before its picture cache path is read on the next line.
        TutkPath.init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File(TutkPath.PATH_RESOURCES_CACHE_PICTURE, "midA");
        // mkdirs returns false when the folder already exists, so either outcome is accepted.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File shot = new File(dir, "20250101120000.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("mid", "midA");
        Activity a = Robolectric.buildActivity(GalleryActivity.class, start).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_gallery_datas);
        // The adapter is set asynchronously, so both its presence and its count are polled.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        ((ToggleButton) a.findViewById(R.id.iv_gallery_select_toggle)).setChecked(true);
        ((ToggleButton) a.findViewById(R.id.iv_gallery_allselect_toggle)).setChecked(true);
        tap(a.findViewById(R.id.rv_gallery_operate_save_wrapper));
        await(() -> new File(Environment.getExternalStorageDirectory(), "DCIM/20250101120000.jpg").exists());

        ((ToggleButton) a.findViewById(R.id.iv_gallery_select_toggle)).setChecked(true);
        ((ToggleButton) a.findViewById(R.id.iv_gallery_allselect_toggle)).setChecked(true);
        tap(a.findViewById(R.id.rv_gallery_operate_delete_wrapper));
        await(() -> dialog(a) != null);
        tap(dialog(a).requireView().findViewById(R.id.tvConfirm));
        await(() -> !shot.exists());
        assertFalse(shot.exists());
        // Deleting removes only the cached file, so the DCIM copy stays and DCIM still holds
        // exactly one file.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "DCIM").list().length);
    }
}
