/*
 * Room row type for the UserEntity table, which takes its name from the class because @Entity sets
 * none. Every column except _id is a nullable String, and an unset field is stored as NULL.
 */
package com.vellezo.glpet.mvp.view.activity.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 数据库实体类
 *
 */

@Entity()
public class UserEntity {

    /**
     * 0 means the row is not yet saved: insert sends 0 as NULL, so SQLite assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public long _id;

    /**
     * Defaults to an empty string for new objects, but a row read back with a NULL deviceId sets
     * this field to null.
     */
    @ColumnInfo(name = "deviceId")
    public String deviceId = "" ;

    @ColumnInfo(name = "deviceNo")
    public String deviceNo; //设备编号

    @ColumnInfo(name = "deviceType")
    public String deviceType; //设备类型

    @ColumnInfo(name = "brhId")
    public String brhId;

    @ColumnInfo(name = "bindUser")
    public String bindUser;

    @ColumnInfo(name = "deviceName")
    public String deviceName; //设备名称

    @ColumnInfo(name = "batchNo")
    public String batchNo; //批号

    @ColumnInfo(name = "crtTs")
    public String crtTs;

    @ColumnInfo(name = "bindTs")
    public String bindTs; //绑定时间

    @ColumnInfo(name = "area")
    public String area;

    @ColumnInfo(name = "version")
    public String version; //版本号

    @ColumnInfo(name = "bindKey")
    public String bindKey; //绑定密钥

    @ColumnInfo(name = "errorMsg")
    public String errorMsg; //错误信息

    @ColumnInfo(name = "rowNum")
    public String rowNum; //行号

}
