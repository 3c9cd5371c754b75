/*
 * Runs in one of two modes, chosen by the camera extra. Album mode lists EasyPhotos.photos in a
 * four-column grid and collects taps into an ordered selection that Done returns. Camera mode sets
 * no layout: it shoots into a FileProvider URI, keeps the target file across recreation through
 * saved state, and returns that one picture.
 */
package com.example.photopickerlib.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.photopickerlib.EasyPhotos;
import com.example.photopickerlib.R;
import com.example.photopickerlib.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The album screen: pick up to the asked count of the device's images; or, for the camera, take
 * one picture into a file of the app's own. Either way the result carries EasyPhotos.RESULT_PHOTOS.
 */
public class EasyPhotosActivity extends AppCompatActivity {
    public static final String EXTRA_COUNT = "count";
    public static final String EXTRA_CAMERA = "camera";
    public static final String EXTRA_AUTHORITY = "authority";
    private static final int REQUEST_CAPTURE = 11;
    private static final String STATE_CAPTURE_FILE = "capture_file";

    /**
     * Holds the selection in tap order; a photo's index plus one is its badge number.
     */
    private final ArrayList<Photo> selected = new ArrayList<>();
    /**
     * Target of the camera shot; it is set only in camera mode.
     */
    private File captureFile;
    private int count;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 1 if the extra is missing.
        count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            // After recreation, the saved path is reused and the camera is not relaunched, so the
            // pending camera result still finds its file.
            String path = savedInstanceState == null ? null : savedInstanceState.getString(STATE_CAPTURE_FILE);
            if (path != null) captureFile = new File(path);
            else capture(getIntent().getStringExtra(EXTRA_AUTHORITY));
            return;
        }
        setContentView(R.layout.activity_easy_photos);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        TextView done = findViewById(R.id.tv_done);
        done.setOnClickListener(v -> finishWith(selected));
        RecyclerView photos = findViewById(R.id.rv_photos);
        photos.setLayoutManager(new GridLayoutManager(this, 4));
        // EasyPhotos.photos hands over a preloaded list if there is one; otherwise it queries
        // MediaStore now, on the main thread.
        photos.setAdapter(new PhotosAdapter(EasyPhotos.photos(this), done));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureFile != null) outState.putString(STATE_CAPTURE_FILE, captureFile.getAbsolutePath());
    }

    private void capture(String authority) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The name comes from the current time in ms, for example IMG_1234.jpg; the directory is
        // app-specific external storage.
        captureFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // FileProvider throws IllegalArgumentException when the authority's configured paths do
        // not cover this file.
        Uri output = FileProvider.getUriForFile(this, authority, captureFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        // A camera can report OK without writing anything; File.length is 0 for a missing or empty
        // file, and that case is treated as a cancel.
        if (resultCode == RESULT_OK && captureFile.length() > 0) {
            ArrayList<Photo> taken = new ArrayList<>();
            // Uses a file URI rather than a content URI, and the type is fixed to JPEG.
            taken.add(new Photo(captureFile.getName(), Uri.fromFile(captureFile), captureFile.getAbsolutePath(),
                    captureFile.lastModified(), captureFile.length(), "image/jpeg"));
            finishWith(taken);
        } else {
            // No result is set, so the caller sees RESULT_CANCELED.
            finish();
        }
    }

    private void finishWith(ArrayList<Photo> photos) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        finish();
    }

    /**
     * Grid adapter; the photo list stays fixed for the screen's life, while selected changes on
     * each tap.
     */
    private class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Photo> photos;
        private final TextView done;

        PhotosAdapter(List<Photo> photos, TextView done) {
            this.photos = photos;
            this.done = done;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_photos_easy_photos, parent, false);
            return new RecyclerView.ViewHolder(item) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Photo photo = photos.get(position);
            ImageView image = holder.itemView.findViewById(R.id.iv_photo);
            TextView number = holder.itemView.findViewById(R.id.tv_selector);
            if (EasyPhotos.imageEngine != null) EasyPhotos.imageEngine.loadPhoto(image.getContext(), photo.uri, image);
            // Photo keeps Object's equals, so lookup is by identity, meaning the same object from
            // this list.
            int index = selected.indexOf(photo);
            number.setText(index < 0 ? "" : String.valueOf(index + 1));
            number.setSelected(index >= 0);
            holder.itemView.setOnClickListener(v -> {
                // Tapping a selected item removes it; an unselected item is added only below
                // count, so with count 3 and three already picked, a fourth tap does nothing.
                if (!selected.remove(photo) && selected.size() < count) selected.add(photo);
                done.setEnabled(!selected.isEmpty());
                // Refreshes the whole grid because removing one item renumbers the later badges;
                // for example, removing A from [A, B, C] turns B into 1 and C into 2.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
