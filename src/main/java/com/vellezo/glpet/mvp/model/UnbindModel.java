/*
 * Device unbind response. Its device fields sit on the same JSON object as the inherited code and
 * msg, not under a "data" key. None of the fields carries @SerializedName, so each JSON key must
 * match the Java field name exactly.
 */
package com.vellezo.glpet.mvp.model;

/**
 * 设备解绑
 */
public class UnbindModel extends Base {

    /**
     * These fields have no annotation, so renaming any of them changes the JSON key Gson looks
     * for, and the value then silently stays null.
     */
    private String area;//平台所在区域
    private String batchNo;//批次号。
    private String bindKey;//绑定对设备的特征信息
    private String bindTs;//绑定时间
    private String bindUser;//说明：绑定时使用的用户系统ID。
    private String brhId;//说明：设备所属机构ID。
    private String crtTs;//创建时间
    private String deviceId;//设备ID
    private String deviceName;//说明：设备名称。
    private String deviceNo;//说明：设备标识码。
    private String deviceType;//租户配置的设备类型
    /**
     * This field is separate from Base's message field, which is filled from "msg". A response may
     * fill one, both or neither.
     */
    private String errorMsg;//说明：错误原因。
    /**
     * The only int field. A missing key leaves it 0, which cannot be told apart from a real zero.
     * A value that is not an integer makes Gson's parse fail.
     */
    private int rowNum;//接收到的设备信息的序号
    /**
     * Kept as a string, so version values are not compared numerically here.
     */
    private String version;//说明：设备当前软件版本号。

    public void setArea(String area) {
        this.area = area;
    }
    public String getArea() {
        return area;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
    public String getBatchNo() {
        return batchNo;
    }

    public void setBindKey(String bindKey) {
        this.bindKey = bindKey;
    }
    public String getBindKey() {
        return bindKey;
    }

    public void setBindTs(String bindTs) {
        this.bindTs = bindTs;
    }
    public String getBindTs() {
        return bindTs;
    }

    public void setBindUser(String bindUser) {
        this.bindUser = bindUser;
    }
    public String getBindUser() {
        return bindUser;
    }

    public void setBrhId(String brhId) {
        this.brhId = brhId;
    }
    public String getBrhId() {
        return brhId;
    }

    public void setCrtTs(String crtTs) {
        this.crtTs = crtTs;
    }
    public String getCrtTs() {
        return crtTs;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
    public String getDeviceType() {
        return deviceType;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }
    public int getRowNum() {
        return rowNum;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    public String getVersion() {
        return version;
    }
}
