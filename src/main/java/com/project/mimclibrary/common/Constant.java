/*
 * Shared constants for the MIMC messaging layer: a service base URL, a region key, the SDK message
 * types TEXT and PIC_FILE (TEXT is the type MIMCManager passes when sending text), the Msg
 * version, a status code, and four-digit code strings for app-level messages. Most codes in the
 * 1000 range come with a title and content text, CHECK_SMART being the exception, while codes in
 * the 2000 range have none. Every code string in the file is distinct, and all codes are strings
 * while VERSION and CODE are ints.
 */
package com.project.mimclibrary.common;

public final class Constant {
    /**
     * Ends with a slash, so paths appended to it should not start with one.
     */
    public static final String DOMAIN = "https://mimc.chat.xiaomi.net/";

    /**
     * 指定消息服务器的区域
     */
    public static final String REGION_KEY = "REGION_CN";

    /**
     * 文本类型消息的 type
     */
    public static final String TEXT = "TEXT";

    /**
     * 图片文件类型消息的 type
     */
    public static final String PIC_FILE = "PIC_FILE";

    /**
     * 消息类型码
     */
    public static final String MESSAGE_TYPE_CODE = "5000";

    /**
     * 消息版本号
     */
    public static final int VERSION = 0;

    /**
     * 消息状态码
     */
    public static final int CODE = 200;

    /**
     * 用户绑定设备  1000
     */
    public static final String BIND_MESSAGE_TYPE = "1000";
    /**
     * Each title and content pair in this block holds the same text.
     */
    public static final String BIND_MESSAGE_TITLE = "用户绑定机器";
    public static final String BIND_MESSAGE_CONTENT = "用户绑定机器";

    /**
     * 解绑类型消息的 type 1001
     */
    public static final String UNBIND_MESSAGE_TYPE = "1001";
    public static final String UNBIND_MESSAGE_TITLE = "用户解绑机器";
    public static final String UNBIND_MESSAGE_CONTENT = "用户解绑机器";

    /**
     * 同步个人形像消息的 type  1002
     */
    public static final String SYNC_APPEARANCE_MESSAGE_TYPE = "1002";
    public static final String SYNC_APPEARANCE_MESSAGE_TITLE = "用户同步个人形象";
    public static final String SYNC_APPEARANCE_MESSAGE_CONTENT = "用户同步个人形象";

    /**
     * 同步提醒类型消息的 type 1003
     */
    public static final String UPDATE_REMIND_MESSAGE_TYPE = "1003";
    public static final String UPDATE_REMIND_MESSAGE_TITLE = "用户同步提醒";
    public static final String UPDATE_REMIND_MESSAGE_CONTENT = "用户同步提醒";

    /**
     * 用户authcode传递 1010
     */
    public static final String AUTHCODE_MESSAGE_TYPE = "1010";
    public static final String AUTHCODE_MESSAGE_TITLE = "authcode传递";
    public static final String AUTHCODE_MESSAGE_CONTENT = "authcode传递";

    /**
     * 检查智能设备
     */
    public static final String CHECK_SMART = "1017";



    /**************************  消息类型  ********************************/

    /**
     * 即时交互消息类型  2000
     */
    public static final String SEND_TO_USER_WIFI_CONNECT = "2000";

    //绑定响应消息 2001
    public static final String BING_MESSAGE_BIND_ERR = "2001";

    /**
     * The codes are not kept in numeric order: 2019 and 2018 sit among the 2000 to 2004 values.
     * Check the whole file before picking a new value, so that no two codes clash.
     */
    public static final String BING_DEVICE_ONLINE = "2019";



    //新的设备版本通知 2003
    public static final String NEW_DEVICE_VERSION = "2003";

    /**
     * 新的注册绑定消息类型 2002
     */
    public static final String BING_MESSAGE_NEW_DATA = "2002";

    /**
     * Out of sequence like BING_DEVICE_ONLINE above.
     */
    public static final String ELECTRIC_AND_WIFI = "2018";


    //用户新设备数据同步 2004
    public static final String DDS_DEVICE_ID = "2004";

    /**
     * 链接酷狗音乐  2005
     */
    public static final String KUGOU_RESULT = "2005";

    /**
     * 登出酷狗音乐  2006
     */
    public static final String KUGOU_LOGOUT = "2006";

    /**
     * 登录酷狗音乐  2007
     */
    public static final String KUGOUT_LOGIN = "2007";


    //refresh data 2011
    public static final String REFRESH_APP = "2011";

    /**
     * Listed last although it is lower than REFRESH_APP.
     */
    public static final String RESEND_AUTHCODE = "2010";
}
