/*
 * Immutable after construction, and Serializable so that a list of these can travel in an Intent
 * extra.
 */
package com.project.picturelibrary.entity;

import java.io.Serializable;

/**
 * One picked file: where it came from, and the local copy (compressed when asked for).
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private boolean compressed;
    private int mimeType;

    /**
     * PictureSelectorActivity passes the source URI string as path and the local file path as
     * compressPath; compressed tells whether that file was re-encoded.
     */
    public LocalMedia(String path, String compressPath, boolean compressed, int mimeType) {
        this.path = path;
        this.compressPath = compressPath;
        this.compressed = compressed;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public int getMimeType() {
        return mimeType;
    }
}
