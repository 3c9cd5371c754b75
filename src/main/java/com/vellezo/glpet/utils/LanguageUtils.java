/*
 * Static helpers read the first locale of the application's resource configuration, reached
 * through the Utils app holder, and the system resources locale. From these they report the
 * language, the country, a shortened language tag, and whether the device looks set up for
 * mainland China.
 */
package com.vellezo.glpet.utils;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;
import java.util.TimeZone;

public class LanguageUtils {
    private static final String TAG = LanguageUtils.class.getName();

    public static String getLanguage() {
        Locale locale = Utils.getApp().getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage();
    }

    public static String getLanguageTag() {
        Locale locale = Utils.getApp().getApplicationContext().getResources().getConfiguration().getLocales().get(0);

        String systemLang = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).toLanguageTag();
        String systemCountry = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getCountry();
        // If the system tag contains "-" plus its country, the app tag is cut at that same index.
        // For example, system "en-US" gives index 2, so an app tag "en-US" becomes "en". Otherwise
        // the whole system tag is returned.
        if(systemLang.contains(systemCountry) && systemLang.contains("-" + systemCountry)) {
            return locale.toLanguageTag().substring(0, systemLang.indexOf("-" + systemCountry));
        } else {
            return systemLang;
        }
    }

    public static String getCountry() {
        Locale locale = Utils.getApp().getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        return locale.getCountry();
    }

    public static boolean isDeviceInChinaCurrently() {
        String timeZoneID = TimeZone.getDefault().getID();
        // All three checks must hold: app language "zh", app country "CN", and a default time zone
        // of Shanghai, Hong Kong or Macau.
        return "zh".equals(LanguageUtils.getLanguage())
                && "CN".equals(LanguageUtils.getCountry())
                && ("Asia/Shanghai".equals(timeZoneID)
                    || "Asia/Hong_Kong".equals(timeZoneID)
                    || "Asia/Macau".equals(timeZoneID));
    }
}
