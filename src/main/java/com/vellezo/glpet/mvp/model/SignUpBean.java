/*
 * Sign-up response carrying the created account under "data". Gson maps each JSON key into a
 * public String field, and Base supplies the code and message.
 */
package com.vellezo.glpet.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignUpBean extends Base implements Serializable {

    /**
     * Null when the response has no "data" key, for example when the code reports a failure and no
     * payload is sent.
     */
    @SerializedName("data")
    public DataDTO data;

    public static class DataDTO implements Serializable {

        @SerializedName("sippw")
        public String sippw;
        @SerializedName("mid")
        public String mid;
        /**
         * "area" exists only in this bean. Neither login bean declares it, so it is dropped if a
         * login payload is parsed with those classes.
         */
        @SerializedName("area")
        public String area;
        @SerializedName("accountnumber")
        public String accountnumber;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("address")
        public String address;
        @SerializedName("headportrait")
        public String headportrait;
        /**
         * The pet keys here arrive in camelCase ("petKind", "petRace", "petSex", "petBirthday").
         * The login beans use "pet_race" and similar names, so one bean cannot be reused to parse
         * the other's pet data.
         */
        @SerializedName("petKind")
        public String petKind;
        @SerializedName("state")
        public String state;
        @SerializedName("password")
        public String password;
        @SerializedName("resolution")
        public String resolution;
        @SerializedName("petRace")
        public String petRace;
        @SerializedName("petSex")
        public String petSex;
        @SerializedName("signature")
        public String signature;
        @SerializedName("sipno")
        public String sipno;
        @SerializedName("petBirthday")
        public String petBirthday;
        @SerializedName("nowcity")
        public String nowcity;
        @SerializedName("createtime")
        public String createtime;
        @SerializedName("email")
        public String email;
        @SerializedName("opttime")
        public String opttime;
        @SerializedName("phone")
        public String phone;
    }
}
