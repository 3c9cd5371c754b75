/*
 * Shared constants: a success code string, numeric error codes, preference keys for a remembered
 * user name, password and remember flag, a salt value, and a nested key template.
 */
package com.vellezo.glpet;

@SuppressWarnings("ConstantConditions")
public interface Constants {
    String CODE_SUCCESS = "0000";
    int ERROR_CODE_NULL_DATA = 1638;//errorCode=1638，data = null
    int ERROR_CODE_LOGIC = 1639;//errorCode=1639
    int ERROR_TOKEN = 0x110;
    String USER_NAME = "user_name";
    String USER_PWD = "user_pwd";
    String IS_REMEMBER_USER = "is_remember_user";

    String MD5_SALT = "<MD5_SALT>";

    @SuppressWarnings("NonConstantFieldWithUpperCaseName")
    interface MMKV {
        /**
         * String.format fills the single %s with one value, giving a separate key per value.
         */
        String BATTERY_LEVEL_VALUE_FORMAT = "battery_level_value:[%s]";
    }
}
