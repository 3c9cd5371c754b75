/*
 * Plain data for one media item, made Parcelable so that an ArrayList of them can travel in the
 * picker's result intent; the parcel constructor reads fields in exactly the order writeToParcel
 * writes them.
 */
package com.example.photopickerlib.models.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked or captured image or video, handed back under EasyPhotos.RESULT_PHOTOS.
 */
public class Photo implements Parcelable {
    public String name;
    public Uri uri;
    public String path;
    public long time;
    public long size;
    public String type;
    /** A video's length in ms; 0 for an image. */
    public long duration;

    /**
     * Leaves duration at 0; callers set it afterwards for videos.
     */
    public Photo(String name, Uri uri, String path, long time, long size, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.time = time;
        this.size = size;
        this.type = type;
    }

    protected Photo(Parcel in) {
        // Reads name, uri, path, time, size and type by position, so a field added to
        // writeToParcel needs the same slot here.
        this(in.readString(), in.readParcelable(Uri.class.getClassLoader()), in.readString(), in.readLong(), in.readLong(), in.readString());
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeLong(size);
        dest.writeString(type);
        // Written last, so it is read last, after the delegated constructor.
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
