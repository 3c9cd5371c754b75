/*
 * Holds one user-made figure record: its id, owner, name, gender, the paths of its info and
 * picture files, creation and update stamps, and sync and status numbers. It implements Parcelable
 * so it can travel between Android components. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and CREATOR connects that constructor to the
 * framework. Gender is stored as an int but read and written as a String, and it is parsed on
 * every set. The transient fields are still carried through a Parcel, because transient has no
 * effect on Parcel writes.
 */
package com.project.u3dmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomFigureModel implements Parcelable {
    private String id;//唯一id
    private int userId;
    /**
     * Kept as an int. setGender and the four-argument constructor parse the given String, so "2"
     * stores 2, while a non-numeric or null String throws NumberFormatException.
     */
    private int gender;
    private String name;//名字
    private String infoUrl;//info(u3d显示所需信息)的路径
    private long createTime;
    private String creater;
    private long updateTime;
    private String updater;
    private String timestampFileName;//info和pic对应的文件名
    private String picUrl;//图片地址
    private String type;
    private int status;
    /**
     * Transient, yet writeToParcel still copies it, so a parcelled copy keeps its position.
     */
    private transient int position;//位置索引
    private int synced;//是否同步(0未同步，1同步)
    private int roleId;
    private int statusDone;
    private int customized;
    /**
     * Like position, it is written to and read from the Parcel even though it is transient.
     */
    private transient int wdID;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public CustomFigureModel() {
    }

    /**
     * Sets only these four fields; all others keep their defaults, for example id stays null and
     * synced stays 0. Gender is parsed here, so a bad gender String makes construction fail.
     */
    public CustomFigureModel(String name, String timestampFileName, String gender, int wdID) {
        this.name = name;
        this.timestampFileName = timestampFileName;
        this.gender = Integer.parseInt(gender);
        this.wdID = wdID;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field on one side
     * without the other shifts every later value into the wrong field.
     */
    protected CustomFigureModel(Parcel in) {
        id = in.readString();
        userId = in.readInt();
        gender = in.readInt();
        name = in.readString();
        infoUrl = in.readString();
        createTime = in.readLong();
        creater = in.readString();
        updateTime = in.readLong();
        updater = in.readString();
        timestampFileName = in.readString();
        position = in.readInt();
        synced = in.readInt();
        roleId = in.readInt();
        statusDone = in.readInt();
        customized = in.readInt();
        wdID = in.readInt();
        picUrl = in.readString();
        type = in.readString();
        status = in.readInt();
    }

    public int getWdID() {
        return wdID;
    }

    public void setWdID(int wdID) {
        this.wdID = wdID;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTimestampFileName() {
        return timestampFileName;
    }

    public void setTimestampFileName(String timestampFileName) {
        this.timestampFileName = timestampFileName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns "0" when gender was never set, since the int defaults to 0.
     */
    public String getGender() {
        return String.valueOf(gender);
    }

    public void setGender(String gender) {
        this.gender = Integer.parseInt(gender);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getStatusDone() {
        return statusDone;
    }

    public void setStatusDone(int statusDone) {
        this.statusDone = statusDone;
    }

    public int getCustomized() {
        return customized;
    }

    public void setCustomized(int customized) {
        this.customized = customized;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the Parcel constructor reads back. The flags argument
        // is not used.
        dest.writeString(id);
        dest.writeInt(userId);
        dest.writeInt(gender);
        dest.writeString(name);
        dest.writeString(infoUrl);
        dest.writeLong(createTime);
        dest.writeString(creater);
        dest.writeLong(updateTime);
        dest.writeString(updater);
        dest.writeString(timestampFileName);
        dest.writeInt(position);
        dest.writeInt(synced);
        dest.writeInt(roleId);
        dest.writeInt(statusDone);
        dest.writeInt(customized);
        dest.writeInt(wdID);
        dest.writeString(picUrl);
        dest.writeString(type);
        dest.writeInt(status);
    }


    @Override
    public String toString() {
        // Prints most fields but leaves out picUrl, type and status.
        return "id：" + id + "   name：" + name + "   roleId：" + roleId + "  wdId：" + wdID +" userId：" + userId + "   gender：" + gender + "   infoUrl：" + infoUrl + "  createdTime：" + createTime + "   creater：" + creater + "   updatedTime：" + updateTime + "   updater：" + updater + "  timestampFileName：" + timestampFileName + " position：" + position + "   synced：" + synced + "   roleId：" + roleId + "  statusDone：" + statusDone + "  customized：" + customized;
    }

    /**
     * The framework calls createFromParcel to rebuild an instance through the protected
     * constructor. It calls newArray to allocate typed arrays whose slots start null.
     */
    public static final Creator<CustomFigureModel> CREATOR = new Creator<CustomFigureModel>() {
        @Override
        public CustomFigureModel createFromParcel(Parcel in) {
            return new CustomFigureModel(in);
        }

        @Override
        public CustomFigureModel[] newArray(int size) {
            return new CustomFigureModel[size];
        }
    };
}
