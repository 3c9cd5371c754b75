/*
 * Shows a full-screen viewer for one file path, playing it in a VideoView when the path ends in
 * "mp4" and otherwise loading it with Glide into a zoomable PhotoView. setPath stores the path in
 * the fragment arguments before showing, and initView reads it back, picks the viewer by the last
 * three characters and wires the close button. onPause pauses playback, and onDestroy pauses it
 * and clears the video view reference.
 */
package com.vellezo.glpet.mvp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseDialogX;

public class SeeFileDialog extends BaseDialogX {

    private static final String TAG = "SeeFileDialog";
    PhotoView imageView;

    VideoView videoView;

    ImageView ivD;
    /**
     * Set again from the arguments in initView, so it holds the path after the dialog is
     * re-created.
     */
    private String path;
    MediaController mediacontroller;
    /**
     * Must be called before the dialog is shown. The path goes into the arguments, which the
     * system keeps when it re-creates the dialog, and initView reads it from there. A null path,
     * or one shorter than 3 characters, throws there.
     */
    public void setPath(String path) {

        this.path = path;
        Bundle arguments = new Bundle();
        arguments.putString("path", path);
        setArguments(arguments);
    }

    @Override
    protected int setStyle() {
        return R.style.DialogFragment1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_see_file;
    }

    @Override
    protected void config(Dialog dialog) {

    }
    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback when the dialog leaves the foreground; videoView is used without a null
        // check, so this relies on initView having run.
        videoView.pause();
    }
    @Override
    protected void initView(View view) {

        imageView = (PhotoView) view.findViewById(R.id.iv_dialog);
        videoView = (VideoView) view.findViewById(R.id.videoview);
        ivD = (ImageView) view.findViewById(R.id.iv_dis);

        // The context is only available once the dialog is attached
        mediacontroller = new MediaController(requireContext());
        mediacontroller.setAnchorView(videoView);

        videoView.setMediaController(mediacontroller);
        path = requireArguments().getString("path");
        // The check is case-sensitive and ignores the dot: "clip.mp4" gives "mp4" and plays, while
        // "clip.MP4" gives "MP4" and is loaded as an image.
        String substring =path.substring(path.length() - 3);

        Log.i(TAG, "initView: " +substring);
        if (substring.equals("mp4")) {

            videoView.setVideoPath(path);
            videoView.start();
            videoView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Glide's load is bound to the host activity here.
            Glide.with(getActivity()).load(path).into(imageView);
        }

        ivD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets this run even when initView never bound the view.
        if (videoView != null) {
            videoView.pause();
            videoView = null;
        }
    }

    @Override
    protected void initOnStart() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.5f;
        // Match-parent in both directions makes the window fill the screen.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(attributes);
    }


}
