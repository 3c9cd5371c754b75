/*
 * Login response that carries one account record under "data". Gson copies each JSON key into the
 * public String field annotated with the same name. There are no accessors, so callers read the
 * fields directly.
 */
package com.vellezo.glpet.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 登录对象
 */
public class LoginBean extends Base implements Serializable {

    /**
     * A single object here, whereas LoginsBean's "data" is a list. Null if the response has no
     * "data" key.
     */
    @SerializedName("data")
    public DataDTO data;

    /**
     * The nested class is Serializable as well, which it must be for the whole LoginBean to
     * serialize; otherwise writing it out would throw NotSerializableException. Every value is
     * declared as a String, including flags such as isfriend and counts such as restseconds, so
     * anyone needing a number or boolean has to parse it themselves.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("sippw")
        public String sippw;
        @SerializedName("mid")
        public String mid;
        @SerializedName("sessionkey")
        public String sessionkey;
        @SerializedName("deviceno")
        public String deviceno;
        @SerializedName("dwid")
        public String dwid;
        @SerializedName("pid")
        public String pid;
        @SerializedName("accountnumber")
        public String accountnumber;
        @SerializedName("isfriend")
        public String isfriend;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("secretkey")
        public String secretkey;
        @SerializedName("address")
        public String address;
        @SerializedName("headportrait")
        public String headportrait;
        @SerializedName("incode")
        public String incode;
        @SerializedName("state")
        public String state;
        @SerializedName("password")
        public String password;
        @SerializedName("feedplan")
        public String feedplan;
        @SerializedName("deType")
        public String deType;
        @SerializedName("friends")
        public String friends;
        @SerializedName("signature")
        public String signature;
        /**
         * The pet_ snake-case keys are mapped to camelCase Java names, here and in the other pet
         * fields further down. Every other field keeps its JSON spelling as the Java name.
         */
        @SerializedName("pet_nickname")
        public String petNickname;
        @SerializedName("createtime")
        public String createtime;
        @SerializedName("otheraccount")
        public String otheraccount;
        @SerializedName("openvideo")
        public String openvideo;
        @SerializedName("resolution")
        public String resolution;
        @SerializedName("rtype")
        public String rtype;
        @SerializedName("restseconds")
        public String restseconds;
        @SerializedName("phone")
        public String phone;
        @SerializedName("ruletype")
        public String ruletype;
        @SerializedName("sipno")
        public String sipno;
        @SerializedName("devicepw")
        public String devicepw;
        @SerializedName("termid")
        public String termid;
        @SerializedName("type")
        public String type;
        @SerializedName("time")
        public String time;
        @SerializedName("articles")
        public String articles;
        @SerializedName("opttime")
        public String opttime;
        @SerializedName("isset")
        public String isset;
        @SerializedName("email")
        public String email;
        @SerializedName("nowcity")
        public String nowcity;
        /**
         * Kept as the raw server string, with no date parsing, just like createtime and opttime.
         */
        @SerializedName("pet_birthday")
        public String petBirthday;
        @SerializedName("pet_race")
        public String petRace;
        @SerializedName("pet_sex")
        public String petSex;
        @SerializedName("pet_age")
        public String petAge;
    }
}
