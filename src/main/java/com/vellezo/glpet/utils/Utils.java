/*
 * Reads the signed-in account's JSON from MMKV's default store and turns it into a LoginBean with
 * Gson.
 */
package com.vellezo.glpet.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.model.LoginBean;

public class Utils {

    /** The signed-in account as kept in MMKV "user", or null when signed out. */
    public static LoginBean getLoginNews() {
        String user = MMKVHelper.getInstance().getDefault().decodeString("user");
        // isEmpty covers both a missing key and an empty value; together with the literal text
        // "null", these cases never reach Gson.
        if (TextUtils.isEmpty(user) || "null".equals(user)) {
            return null;
        }
        return new Gson().fromJson(user, LoginBean.class);
    }
}
