/*
 * Hands out a PictureSelectionModel bound to the calling activity, and decodes the result that
 * PictureSelectorActivity sends back under EXTRA_RESULT.
 */
package com.project.picturelibrary;

import android.app.Activity;
import android.content.Intent;

import com.project.picturelibrary.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry to the picture selector: create(activity).openGallery(type)…forResult(code) opens it,
 * obtainMultipleResult(data) reads what came back in onActivityResult.
 */
public final class PictureSelector {

    /**
     * Package-visible so that PictureSelectorActivity writes its result under the same key.
     */
    static final String EXTRA_RESULT = "extra_result_media";
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Null data, a missing extra or a value that is not a List all give an empty list, never
        // null; the list's elements are not checked.
        Object list = data == null ? null : data.getSerializableExtra(EXTRA_RESULT);
        return list instanceof List ? (List<LocalMedia>) list : new ArrayList<>();
    }
}
