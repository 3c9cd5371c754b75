/*
 * Finds the launcher activity through the package manager instead of naming a class, so the test
 * follows whatever the manifest declares. It builds that activity, checks that both product tiles
 * are shown and clickable and that the AI box tile's first child reads "AI box", then draws the
 * window into a PNG. NATIVE graphics mode makes the drawing produce real pixels for the
 * screenshot.
 */
package com.project.obexclientbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Start-up: the launcher's activity, from the manifest, shows both product tiles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsBothProductTiles() throws Exception {
        ObexApplication app = (ObexApplication) RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // Exactly one launcher entry is required; its class is loaded by name and narrowed to
        // Activity so buildActivity accepts it.
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);

        // The launch intent is passed in, so the activity receives what a launch from the launcher
        // would give it.
        Activity home = Robolectric.buildActivity(launcher, main).setup().get();

        View aiBox = home.findViewById(R.id.ll_robot_aiox);
        View pet = home.findViewById(R.id.ll_pet_companion_robot);
        assertTrue(aiBox.isShown() && aiBox.hasOnClickListeners());
        assertTrue(pet.isShown() && pet.hasOnClickListeners());
        // Treats the tile as a ViewGroup whose first child is the label TextView; any other layout
        // throws ClassCastException.
        assertEquals("AI box", ((TextView) ((android.view.ViewGroup) aiBox).getChildAt(0)).getText().toString());
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if target does not exist.
        screenshot(home.getWindow().getDecorView(), new File("target/start.png"));
    }

    /** What the person at the launcher sees, saved as a PNG. */
    static void screenshot(View root, File out) throws Exception {
        // The size comes from the last layout, and a zero width or height makes createBitmap throw
        // IllegalArgumentException, so root must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
