/*
 * Wraps one MIMC SDK user behind a process-wide singleton. setImInfo stores app credentials, and
 * newUser replaces any earlier user with a fresh one wired to a TokenFetcher, to a MessageHandler
 * that calls back into handleMessage, and to an OnlineStatusListener; loginMIMC runs newUser and
 * then login. Incoming messages and status changes fan out to every registered
 * OnHandleMIMCMsgListener, and outgoing bytes are wrapped in a Msg serialized as JSON. Credentials
 * left unset fall back to ApiManager values when a user is made, so setImInfo must run before
 * newUser.
 */
package com.project.mimclibrary.im;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.project.commonlibrary.api.ApiManager;
import com.project.mimclibrary.bean.ChatMsg;
import com.project.mimclibrary.bean.MIModel;
import com.project.mimclibrary.bean.Msg;
import com.project.mimclibrary.common.Constant;
import com.project.mimclibrary.common.MsgHelper;
import com.project.mimclibrary.other.MessageHandler;
import com.project.mimclibrary.other.OnHandleMIMCMsgListener;
import com.project.mimclibrary.other.TokenFetcher;
import com.project.mimclibrary.utils.AESUtil;
import com.xiaomi.mimc.MIMCOnlineStatusListener;
import com.xiaomi.mimc.MIMCUser;
import com.xiaomi.mimc.common.MIMCConstant;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

class MIMCManager implements MessageHandler.Callback{

    private long appId = 0;
    private String appKey = "";
    private String appSecret = "";
    private String appAccount = "";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance; the
     * second check inside the lock stops two racing callers from each creating one.
     */
    private static volatile MIMCManager instance = null;

    private MIMCManager() {}

    /**
     * 单例模式
     */
    public static MIMCManager getInstance() {
        if (instance == null) {
            synchronized (MIMCManager.class) {
                if (instance == null) {
                    instance = new MIMCManager();
                }
            }
        }
        return instance;
    }

    /**
     * Duplicates are allowed, so a listener added twice is called twice per event, and remove
     * drops only one occurrence.
     */
    public List<OnHandleMIMCMsgListener> onHandleMIMCMsgListeners = new ArrayList<>();

    @Override
    public void handleMessage(ChatMsg chatMsg) {

        addMsg(chatMsg);
    }


    public void addHandleMIMCMsgListener(OnHandleMIMCMsgListener msgListener) {
        onHandleMIMCMsgListeners.add(msgListener);
        setMsgListeners();
    }

    public void  removeHandleMIMCMsgListener(OnHandleMIMCMsgListener msgListener) {
        onHandleMIMCMsgListeners.remove(msgListener);
        setMsgListeners();
    }

    private void setMsgListeners() {
        if (messageHandler != null) {
            messageHandler.setOnHandleMIMCMsgListeners(onHandleMIMCMsgListeners);
        }
    }

    private MIMCUser mUser;
    private MessageHandler messageHandler;

    public String getAccount() {
        return  appAccount;
    }

    public void loginMIMC(String account, Application application) {
        // Skips login when newUser returns null: a null or empty name, no external files
        // directory, or an exception while creating the user.
        MIMCUser mimcUser = MIMCManager.getInstance().newUser(account, application);
        if (mimcUser != null) {
            mimcUser.login();
        }
    }

    class OnlineStatusListener implements MIMCOnlineStatusListener {

        @Override
        public void statusChange(MIMCConstant.OnlineStatus status, String errType, String errReason, String errDescription) {

            // Set before notifying, so a listener that calls getStatus sees the new value.
            mStatus = status;
            for (OnHandleMIMCMsgListener l : onHandleMIMCMsgListeners) {
                l.onHandleStatusChanged(status);
            }
        }
    }

    private MIMCConstant.OnlineStatus mStatus ;

    public MIMCConstant.OnlineStatus getStatus() {
        return mStatus;
    }



    /**
     * appId must be decimal text, since parseLong throws otherwise. appKey and secret are Base64
     * text that is decoded and then AES-decrypted. Without data (getData() null) the values are
     * cleared, so ApiManager's are used, and none of another backend stays.
     * Call this before newUser so these values are used.
     */
    public void setImInfo(MIModel model) {
        MIModel data = model.getData();
        // Cleared first, so a model without data, or a parse that throws part way, leaves every
        // value not yet reached at zero or empty, and the accessors below then fill it from
        // ApiManager; appAccount is not cleared.
        appId = 0;
        appKey = appSecret = "";
        if (data != null) {
            appId = Long.parseLong(data.appId) ;
            appAccount = data.appAccount;
            byte[]  bytes = Base64.getDecoder().decode(data.appKey.getBytes(StandardCharsets.UTF_8));
            byte[] postbys = AESUtil.decrypt(bytes);
            appKey = new String(postbys);

            byte[]  keyBytes = Base64.getDecoder().decode(data.secret.getBytes(StandardCharsets.UTF_8));
            byte[] secretBytes = AESUtil.decrypt(keyBytes);
            appSecret = new String(secretBytes);
        }
    }

    /**
     * appId: 给APP分配的ID （long 类型）
     * appKey: 用于计算token
     * appSecret: 用于计算token
     */

    private long appId() {
        // Zero means unset; the fetched value is cached, so ApiManager is asked only once unless
        // it also returns zero.
        if (appId == 0) {
            appId = ApiManager.INSTANCE.miAppId();
        }
        return appId;
    }

    private String appKey() {
        // An empty string means unset, the same rule appId() uses for zero.
        if (appKey.isEmpty()) {
            appKey = ApiManager.INSTANCE.miAppKey();
        }
        return appKey;
    }

    private String appSecret() {
        if (appSecret.isEmpty()) {
            appSecret = ApiManager.INSTANCE.miAppSecret();
        }
        return appSecret;
    }


    public void sendMsg(String toAccount,String msg) {
        // Text sent before a user exists is dropped without notice; its bytes use the platform
        // default charset.
        if (this.getUser() != null) {
            byte[] bytes = msg.getBytes();
            //发送单聊信息
            this.sendMsg(toAccount, bytes, Constant.TEXT);
        }
    }

    public void  sendMsg(String toAccount, byte[] bytes, String type) {
        // No user check here, so newUser must already have succeeded. The payload is the Msg as
        // JSON, carrying a fresh MsgHelper id, the current time and the raw bytes.
        Msg msg = new Msg();
        msg.setVersion(Constant.VERSION);
        msg.setMsgId(MsgHelper.nextID());
        msg.setTimestamp(System.currentTimeMillis());
        msg.setContent(bytes);
        String jsonStr = JSON.toJSONString(msg);
        mUser.sendMessage(toAccount, jsonStr.getBytes(), type);
    }

    public void addMsg(ChatMsg chatMsg) {
        for (OnHandleMIMCMsgListener l : onHandleMIMCMsgListeners) {
            l.onHandleMessage(chatMsg);
        }
    }

    private MIMCUser getUser() {
        return mUser;
    }


    public MIMCUser newUser(String username, Context context) {
        if (username == null || username.isEmpty()) {
            return null;
        }
        if (this.getUser() != null) {
            // The old user is logged out and destroyed before it is replaced, and mUser is then
            // nulled, so any failure below leaves no user.
            this.getUser().logout();
            this.getUser().destroy();
        }
        mUser = null;
        try {
            // Directory for the SDK cache; when it is unavailable, an error is logged and no user is made.
            File externalFileDir = context.getExternalFilesDir("");
            if(externalFileDir != null) {
               mUser = MIMCUser.newInstance(appId(), username, externalFileDir.getAbsolutePath());
            } else {
               LogUtils.e("MIMCManager 缓存路径不存在");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mUser == null) {
            return null;
        }

        // Credentials are read through the fallback accessors, so values from setImInfo must
        // already be set; the app id is passed as text.
        mUser.registerTokenFetcher(new TokenFetcher(String.valueOf(appId()), appKey(), appSecret(), username));
        messageHandler = new MessageHandler();
        messageHandler.setCallback(this);
        setMsgListeners();
        mUser.registerMessageHandler(messageHandler);
        mUser.registerOnlineStatusListener(new OnlineStatusListener());
        // Overwrites any account set by setImInfo, so getAccount returns the last user name made.
        appAccount = username;
        return mUser;
    }
}
