/*
 * Carries one reminder between components. It implements Parcelable so it can travel in an Intent
 * or Bundle, and MultiItemEntity so a multi-type list adapter can pick the row layout from
 * eventType. writeToParcel and the Parcel constructor handle the same nineteen fields in the same
 * order, and CREATOR is how the platform rebuilds instances from a parcel. userId is stored as a
 * string but exposed as an Integer, and the conversion happens in its getter and setter.
 */
package com.project.remindmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * describe:提醒实体类
 */
public class RemindModel implements Parcelable, MultiItemEntity {
    private int id;
    /**
     * Kept as a string so that it can be parcelled with writeString. The accessors convert it to
     * and from an int.
     */
    private String userId;
    /**
     * 提醒主键
     */
    private String remindIdentity;
    /**
     * 提醒业务ID
     */
    private String serialNumber;
    /**
     * 提醒时间
     */
    private String reminderTime;
    /**
     * 提醒事件名称
     */
    private String eventName;
    /**
     * 提醒生成时间
     */
    private long generateTime;
    /**
     * 提醒重复次数
     */
    private int repetition;
    /**
     * 提醒循环周期
     */
    private String cycle;
    /**
     * 创建时间
     */
    private long createdTime;
    /**
     * 创建人
     */
    private String creater;
    /**
     * 更新时间
     */
    private long updatedTime;
    /**
     * 更新人
     */
    private String updater;
    /**
     * 后缀文字
     */
    public String msgTime;

    public String cycleMsg;
    public long timeMillis;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Also serves as the list item type through getItemType, so changing it changes which row
     * layout the adapter uses.
     */
    private int eventType;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    private String duration;

    public String localVoicePath;

    /**
     * Reads must follow writeToParcel exactly in both order and type. Swapping two readString
     * calls would silently exchange those fields, while swapping a readInt with a readLong would
     * misalign every read that follows.
     */
    protected RemindModel(Parcel in) {
        id = in.readInt();
        userId = in.readString();
        remindIdentity = in.readString();
        serialNumber = in.readString();
        reminderTime = in.readString();
        eventName = in.readString();
        generateTime = in.readLong();
        repetition = in.readInt();
        cycle = in.readString();
        createdTime = in.readLong();
        creater = in.readString();
        updatedTime = in.readLong();
        updater = in.readString();
        msgTime = in.readString();
        cycleMsg = in.readString();
        timeMillis = in.readLong();
        eventType = in.readInt();
        duration = in.readString();
        localVoicePath = in.readString();
    }

    /**
     * The platform locates this through a public static field named CREATOR, so neither the name
     * nor the modifiers can change.
     */
    public static final Creator<RemindModel> CREATOR = new Creator<RemindModel>() {
        @Override
        public RemindModel createFromParcel(Parcel in) {
            return new RemindModel(in);
        }

        @Override
        public RemindModel[] newArray(int size) {
            // Returns an array of nulls. The platform fills it with createFromParcel.
            return new RemindModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Parses the stored string, so "42" becomes 42. A null or non-numeric userId throws
     * NumberFormatException.
     */
    public Integer getUserId() {
        return Integer.valueOf(userId);
    }

    /**
     * Stores the decimal text, so 42 becomes "42". This is the form that getUserId later parses.
     */
    public void setUserId(int userId) {
        this.userId = String.valueOf(userId);
    }

    public String getRemindIdentity() {
        return remindIdentity;
    }

    public void setRemindIdentity(String remindIdentity) {
        this.remindIdentity = remindIdentity;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(long generateTime) {
        this.generateTime = generateTime;
    }

    public int getRepetition() {
        return repetition;
    }

    public void setRepetition(int repetition) {
        this.repetition = repetition;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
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

    @Override
    public int describeContents() {
        // Returns 0 because the object writes no file descriptors into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. Any field added or moved must be changed in the same
        // position in the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(userId);
        dest.writeString(remindIdentity);
        dest.writeString(serialNumber);
        dest.writeString(reminderTime);
        dest.writeString(eventName);
        dest.writeLong(generateTime);
        dest.writeInt(repetition);
        dest.writeString(cycle);
        dest.writeLong(createdTime);
        dest.writeString(creater);
        dest.writeLong(updatedTime);
        dest.writeString(updater);
        dest.writeString(msgTime);
        dest.writeString(cycleMsg);
        dest.writeLong(timeMillis);
        dest.writeInt(eventType);
        dest.writeString(duration);
        dest.writeString(localVoicePath);
    }

    @Override
    public int getItemType() {
        // Delegates to eventType, so reminders with equal event types share a row layout in a
        // multi-item adapter.
        return getEventType();
    }
}
