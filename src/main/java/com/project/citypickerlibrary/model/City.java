/*
 * Immutable record of four strings read from the database. getSection gives "#" for empty or null
 * pinyin, or for pinyin that starts with a non-letter; otherwise it gives the first character
 * upper-cased, so "beijing" gives "B".
 */
package com.project.citypickerlibrary.model;

import android.text.TextUtils;

/**
 * A city of the picker's list; its section is the first letter of its pinyin ("#" for none).
 */
public class City {
    private final String name;
    private final String province;
    private final String pinyin;
    private final String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }

    public String getSection() {
        // Character.isLetter also accepts non-Latin letters, so pinyin that starts with a Chinese
        // character yields that character rather than "#".
        if (TextUtils.isEmpty(pinyin) || !Character.isLetter(pinyin.charAt(0))) {
            return "#";
        }
        return pinyin.substring(0, 1).toUpperCase();
    }
}
