/*
 * Getter and setter bean for the robot device reply, used as the data type of BaseModel. A reply
 * may fill the fields directly or put several devices in list, each entry itself a
 * RobotDeviceModel. Fields absent from the reply stay null.
 */
package com.project.globalinfolibrary;

import com.project.baselibrary.base.BaseModel;

import java.util.List;

/**
 * The robot bound to the account: its serial number, device uid and whether an unbind password
 * (authCode 1) is set. The server answers either with these fields or with a list of them.
 */
public class RobotDeviceModel extends BaseModel<RobotDeviceModel> {

    private String serialNumber;
    private String uid;
    /**
     * Boxed, so a reply without authCode leaves it null rather than 0; unboxing it without a null
     * check throws.
     */
    private Integer authCode;
    private List<RobotDeviceModel> list;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getAuthCode() {
        return authCode;
    }

    public void setAuthCode(Integer authCode) {
        this.authCode = authCode;
    }

    public List<RobotDeviceModel> getList() {
        return list;
    }

    public void setList(List<RobotDeviceModel> list) {
        this.list = list;
    }
}
