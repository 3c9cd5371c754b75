/*
 * Holds one movie-ticket order as a mutable bean: order identifiers, quantity and total price,
 * theatre and hall, film details, the issued ticket, the user's phone and audit stamps. Every
 * field has a plain getter and setter with no validation, defaults or derived values. Nothing here
 * keeps fields consistent with each other, so callers must set related values together. Time
 * values are plain longs whose unit this class does not fix.
 */
package com.project.o2omodule.model;

public class MovieSubModel {

    /**
     * Defaults to 0 until set; this class does not tie it to serialNumber or orderCode.
     */
    private int id;
    private String serialNumber;//订单流水号
    private int userId;//用户id
    private String orderCode;//订单编号
    private long orderTime;//订单时间
    /**
     * Stored only; nothing here compares it with orderTime or the current time, and the code does
     * not say whether it is an absolute time or a span.
     */
    private long payTimeout;//支付超时时间
    /**
     * Not checked against orderTotalPrice or against how many seats ticketSeat lists, so a setter
     * call on one does not update the others.
     */
    private int quantity;//订购数量
    /**
     * A binary float, so a price such as 0.1 is not held exactly and adding several can give a
     * slightly different total; it reads 0.0 until set.
     */
    private float orderTotalPrice;//订单总价
    private String theatre;//影院
    private String hallName;//厅
    private String theatreAddress;//影院地址
    private String theatreContact;//影院联系方式

    private String filmName;//电影名称
    private String postImg;//海报图片
    private String filmLanguage;//电影语言
    /**
     * Kept as text and not derived from filmBeginTime and filmEndTime, so the three can disagree.
     */
    private String filmDuration;//电影时长
    private long filmBeginTime;//开始时间
    /**
     * Nothing enforces that this is later than filmBeginTime.
     */
    private long filmEndTime;//结束时间
    private String filmVersion;//电影版本

    private String ticketCode;//票据编号
    private String ticketSeat;//票据座位
    /**
     * A bare int with no allowed set of values in this class; it reads 0 until set.
     */
    private int ticketStatus;//票据状态

    private String contactPhone;//用户联系方式
    /**
     * The audit fields below are never filled in by the other setters, for example setTicketStatus
     * leaves updatedTime unchanged, so whoever changes the record must stamp them.
     */
    private long createdTime;//创建时间
    private String creater;//创建人
    private long updatedTime;//更新时间
    private String updater;//更新人

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getPayTimeout() {
        return payTimeout;
    }

    public void setPayTimeout(long payTimeout) {
        this.payTimeout = payTimeout;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getOrderTotalPrice() {
        return orderTotalPrice;
    }

    /**
     * Takes any float, including negative values or NaN, and stores it unchanged.
     */
    public void setOrderTotalPrice(float orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getTheatre() {
        return theatre;
    }

    public void setTheatre(String theatre) {
        this.theatre = theatre;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public String getTheatreAddress() {
        return theatreAddress;
    }

    public void setTheatreAddress(String theatreAddress) {
        this.theatreAddress = theatreAddress;
    }

    public String getTheatreContact() {
        return theatreContact;
    }

    public void setTheatreContact(String theatreContact) {
        this.theatreContact = theatreContact;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getPostImg() {
        return postImg;
    }

    public void setPostImg(String postImg) {
        this.postImg = postImg;
    }

    public String getFilmLanguage() {
        return filmLanguage;
    }

    public void setFilmLanguage(String filmLanguage) {
        this.filmLanguage = filmLanguage;
    }

    public String getFilmDuration() {
        return filmDuration;
    }

    public void setFilmDuration(String filmDuration) {
        this.filmDuration = filmDuration;
    }

    public long getFilmBeginTime() {
        return filmBeginTime;
    }

    public void setFilmBeginTime(long filmBeginTime) {
        this.filmBeginTime = filmBeginTime;
    }

    public long getFilmEndTime() {
        return filmEndTime;
    }

    public void setFilmEndTime(long filmEndTime) {
        this.filmEndTime = filmEndTime;
    }

    public String getFilmVersion() {
        return filmVersion;
    }

    public void setFilmVersion(String filmVersion) {
        this.filmVersion = filmVersion;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getTicketSeat() {
        return ticketSeat;
    }

    public void setTicketSeat(String ticketSeat) {
        this.ticketSeat = ticketSeat;
    }

    public int getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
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
}
