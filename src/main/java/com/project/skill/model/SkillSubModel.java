/*
 * Carries one skill's fields and moves them between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order, or each
 * field after a mismatch gets the wrong value. The localized text travels as a raw JSON string in
 * i18n and is parsed with Gson into a Skilli18nModel only when getI18nModel is called.
 */
package com.project.skill.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;

public class SkillSubModel implements Parcelable {

    private int id;
    private String skillName;
    private String skillShortDesc;
    private String sample;
    private String skillFullDesc;
    /**
     * Timestamps are stored as plain longs; the code does not set their unit.
     */
    private long createdTime;
    private String creater;
    private long updatedTime;
    private String updater;
    private String skillIcon;
    private String i18n;

    public String getI18n() {
        return this.i18n;
    }

    /**
     * Parses the JSON again on every call, so callers in a loop should keep the result; a null
     * i18n gives null without parsing.
     */
    public Skilli18nModel getI18nModel() {

        return i18n == null ? null : GsonUtils.fromJson(i18n, Skilli18nModel.class);
    }

    public void setI18n(String i18n) {
        this.i18n = i18n;
    }

    public SkillSubModel() {
    }

    /**
     * Reads in the same order that writeToParcel writes: id, five strings interleaved with two
     * longs, then skillIcon and i18n. Adding a field means adding it at the same position in both
     * methods.
     */
    protected SkillSubModel(Parcel in) {
        id = in.readInt();
        skillName = in.readString();
        skillShortDesc = in.readString();
        sample = in.readString();
        skillFullDesc = in.readString();
        createdTime = in.readLong();
        creater = in.readString();
        updatedTime = in.readLong();
        updater = in.readString();
        skillIcon = in.readString();
        i18n = in.readString();
    }

    /**
     * Android uses this through the static CREATOR field to rebuild instances and typed arrays
     * when unparcelling.
     */
    public static final Creator<SkillSubModel> CREATOR = new Creator<SkillSubModel>() {
        @Override
        public SkillSubModel createFromParcel(Parcel in) {
            return new SkillSubModel(in);
        }

        @Override
        public SkillSubModel[] newArray(int size) {
            return new SkillSubModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getSkillShortDesc() {
        return skillShortDesc;
    }

    public void setSkillShortDesc(String skillShortDesc) {
        this.skillShortDesc = skillShortDesc;
    }

    public String getSample() {
        return sample;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public String getSkillFullDesc() {
        return skillFullDesc;
    }

    public void setSkillFullDesc(String skillFullDesc) {
        this.skillFullDesc = skillFullDesc;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getSkillIcon() {
        return skillIcon;
    }

    public void setSkillIcon(String skillIcon) {
        this.skillIcon = skillIcon;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which is true because only ints, longs
        // and strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the Parcel constructor reads back.
        dest.writeInt(id);
        dest.writeString(skillName);
        dest.writeString(skillShortDesc);
        dest.writeString(sample);
        dest.writeString(skillFullDesc);
        dest.writeLong(createdTime);
        dest.writeString(creater);
        dest.writeLong(updatedTime);
        dest.writeString(updater);
        dest.writeString(skillIcon);
        dest.writeString(i18n);
    }

    @Override
    public String toString() {
        // Lists every field, including the raw i18n JSON, which can make the output long.
        return "SkillSubModel{" +
                "id=" + id +
                ", skillName='" + skillName + '\'' +
                ", skillShortDesc='" + skillShortDesc + '\'' +
                ", sample='" + sample + '\'' +
                ", skillFullDesc='" + skillFullDesc + '\'' +
                ", createdTime=" + createdTime +
                ", creater='" + creater + '\'' +
                ", updatedTime=" + updatedTime +
                ", updater='" + updater + '\'' +
                ", skillIcon='" + skillIcon + '\'' +
                ", i18n='" + i18n + '\'' +
                '}';
    }
}
