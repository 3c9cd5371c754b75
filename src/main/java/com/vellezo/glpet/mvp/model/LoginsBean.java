/*
 * First response received at login, holding a list of account records under "data". Each record is
 * mapped by Gson key by key into public String fields. The fields mirror LoginBean.DataDTO, but
 * the payload is an array rather than a single object.
 */
package com.vellezo.glpet.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 登录 第一次返回对象
 */
public class LoginsBean extends Base implements Serializable {

    /**
     * Null when "data" is absent. An empty array gives an empty list, and calling get(0) on that
     * list throws IndexOutOfBoundsException, so check the size before indexing.
     */
    @SerializedName("data")
    public List<DataDTO> data;

    /**
     * Holds the same keys as LoginBean.DataDTO in a different order. Gson matches fields by key
     * name, so the order of declaration has no effect on parsing. The class is Serializable so
     * that a serialized LoginsBean can include its list elements.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("accountnumber")
        public String accountnumber;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("password")
        public String password;
        @SerializedName("deviceno")
        public String deviceno;
        @SerializedName("mid")
        public String mid;
        @SerializedName("pid")
        public String pid;
        @SerializedName("address")
        public String address;
        @SerializedName("type")
        public String type;
        @SerializedName("openvideo")
        public String openvideo;
        @SerializedName("opttime")
        public String opttime;
        @SerializedName("sipno")
        public String sipno;
        @SerializedName("incode")
        public String incode;
        @SerializedName("resolution")
        public String resolution;
        @SerializedName("restseconds")
        public String restseconds;
        @SerializedName("sippw")
        public String sippw;
        @SerializedName("sessionkey")
        public String sessionkey;
        @SerializedName("createtime")
        public String createtime;
        @SerializedName("feedplan")
        public String feedplan;
        @SerializedName("ruletype")
        public String ruletype;
        @SerializedName("time")
        public String time;
        @SerializedName("dwid")
        public String dwid;
        @SerializedName("secretkey")
        public String secretkey;
        @SerializedName("articles")
        public String articles;
        @SerializedName("friends")
        public String friends;
        @SerializedName("signature")
        public String signature;
        @SerializedName("headportrait")
        public String headportrait;
        /**
         * The pet_ JSON keys are mapped to camelCase Java names, and the keys for pet_age,
         * pet_birthday, pet_race and pet_sex are handled the same way below.
         */
        @SerializedName("pet_nickname")
        public String petNickname;
        @SerializedName("isfriend")
        public String isfriend;
        @SerializedName("state")
        public String state;
        @SerializedName("rtype")
        public String rtype;
        @SerializedName("phone")
        public String phone;
        @SerializedName("devicepw")
        public String devicepw;
        @SerializedName("otheraccount")
        public String otheraccount;
        @SerializedName("termid")
        public String termid;
        @SerializedName("nowcity")
        public String nowcity;
        @SerializedName("pet_age")
        public String petAge;
        @SerializedName("email")
        public String email;
        @SerializedName("pet_birthday")
        public String petBirthday;
        @SerializedName("isset")
        public String isset;
        @SerializedName("pet_race")
        public String petRace;
        @SerializedName("pet_sex")
        public String petSex;
        /**
         * Gson matches keys case-sensitively. A payload that spells this key in any other case
         * leaves the field null.
         */
        @SerializedName("deType")
        public String deType;
    }
}
