/*
 * Holds MIMC app credentials; MIMCManager.setImInfo reads appId as decimal text and appKey and
 * secret as Base64.
 */
package com.project.mimclibrary.bean;

import com.project.baselibrary.base.BaseModel;

public class MIModel extends BaseModel<MIModel>{
    public String appId;
    public String appAccount;
    public String appKey;
    public String secret;
    public String token;
}
