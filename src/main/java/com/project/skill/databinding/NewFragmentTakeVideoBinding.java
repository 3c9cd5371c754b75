/*
 * Binds the new_fragment_take_video layout: a FrameLayout root holding three ImageButtons, a
 * CameraProgressBar, a PreviewView, a FullProgressBar and a child view wrapped in its own
 * ViewPicVideoBinding. inflate builds the view tree and hands it to bind. bind looks up each child
 * by ID in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first ID not found. That child view's contents are reached
 * through the nested picVideoView binding.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.cameralibrary.camera.CameraProgressBar;
import com.project.commonlibrary.widget.FullProgressBar;
import com.project.skill.R;

public final class NewFragmentTakeVideoBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageButton back;

    public final ImageButton btnGallery;

    public final ImageButton btnSwitchCamera;

    public final CameraProgressBar ccProgressBar;

    /**
     * Nested binding built during bind from the child found under R.id.picVideoView.
     */
    public final ViewPicVideoBinding picVideoView;

    public final PreviewView previewView;

    public final FullProgressBar uploadProgressBar;

    private NewFragmentTakeVideoBinding(FrameLayout rootView, ImageButton back,
            ImageButton btnGallery, ImageButton btnSwitchCamera, CameraProgressBar ccProgressBar,
            ViewPicVideoBinding picVideoView, PreviewView previewView,
            FullProgressBar uploadProgressBar) {
        this.rootView = rootView;
        this.back = back;
        this.btnGallery = btnGallery;
        this.btnSwitchCamera = btnSwitchCamera;
        this.ccProgressBar = ccProgressBar;
        this.picVideoView = picVideoView;
        this.previewView = previewView;
        this.uploadProgressBar = uploadProgressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static NewFragmentTakeVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewFragmentTakeVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects.
        // addView attaches it only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.new_fragment_take_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewFragmentTakeVideoBinding bind(View rootView) {
        // Tracks the ID currently being looked up; after a break it identifies the missing view
        // for the error message.
        int id;
        missingId: {
            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnGallery;
            ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.btnSwitchCamera;
            ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchCamera == null) {
                break missingId;
            }

            id = R.id.cc_progress_bar;
            CameraProgressBar ccProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (ccProgressBar == null) {
                break missingId;
            }

            id = R.id.picVideoView;
            // Looked up as a plain View because its typed wrapper is the nested binding built
            // below.
            View picVideoView = ViewBindings.findChildViewById(rootView, id);
            if (picVideoView == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out at this point, before previewView
            // and uploadProgressBar are looked up.
            ViewPicVideoBinding bindingPicVideoView = ViewPicVideoBinding.bind(picVideoView);

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.uploadProgressBar;
            FullProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (uploadProgressBar == null) {
                break missingId;
            }

            return new NewFragmentTakeVideoBinding((FrameLayout) rootView, back, btnGallery,
                    btnSwitchCamera, ccProgressBar, bindingPicVideoView, previewView,
                    uploadProgressBar);
        }
        // For example, if previewView is absent, the five earlier lookups and the nested bind
        // succeed, id is left at R.id.previewView, and the message ends with id/previewView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
