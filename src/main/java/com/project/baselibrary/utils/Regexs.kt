/*
 * Collects regex patterns and the checks used to validate input; some checks use these patterns,
 * while the email and phone checks hand off to RegexUtils.
 */
package com.project.baselibrary.utils

import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils

/**
 * 正则表达式
 */
object Regexs {

    /**
     * 大小写字母和数字
     */
    const val ENGLISH_AND_NUMBER = "[0-9A-Za-z]+$"

    /**
     * 密码为8-20位大小写字母、数字与特殊字符组成,不能单独为其中之一
     */
    const val PWD = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z~!@#\$&.?%%^*]{8,20}\$"

    /**
     * 验证码,手机4位纯数字验证码
     */
    const val VER_CODE = "^\\d{4}\$"


    /**
     * Eleven digits that start with 1 and have 3 to 9 as the second digit, so 13812345678 matches.
     */
    const val PHONE = "^1[3-9]\\d{9}$"

    /**
     * 验证码,4位大小写字母和数字
     */
    const val PWD_4 = "[0-9A-Za-z]{4}\$"


    /**
     * matches() must cover the whole text, so only text made entirely of letters and digits passes.
     */
    fun isEnglishAndNumber(text: CharSequence): Boolean {
        return Regex(ENGLISH_AND_NUMBER).matches(text)
    }

    fun isEmail(email: CharSequence): Boolean {
        return RegexUtils.isEmail(email)
    }

    fun isPhone(sequence: CharSequence): Boolean {
        return RegexUtils.isMobileExact(sequence)
    }

    fun isVerCode(verCode: CharSequence): Boolean {
        // Empty text returns false before any matching; otherwise exactly four digits are needed,
        // so 1234 passes and 12a4 fails.
        if (TextUtils.isEmpty(verCode)) {
            return false
        } else if (VER_CODE.toRegex().matches(verCode)) {
            return true
        }
        return false
    }

    fun comparePwd(pwd1: CharSequence, pwd2: CharSequence): Boolean {
        return pwd1 == pwd2
    }

    /**
     * 密码为8-20位大小写字母、数字与特殊字符组成,不能单独为其中之一
     */
    fun checkPwd(pwd: CharSequence): Boolean {
        // The lookaheads reject text that is all digits or all letters, so abcd1234 passes while
        // 12345678 and abcdefgh fail.
        return if (TextUtils.isEmpty(pwd)) {
            false
        } else Regex(PWD).matches(pwd)
    }


}
