/*
 * Returns fixed CDATA-wrapped markup strings for a device-bound tip and for the terms and privacy
 * line.
 */
package com.project.commonlibrary.utils;

public class StringUtil {
    public static String getHtmlBindTip() {
        // The #mobile token appears twice, in the tel: link and in the link text, so a
        // substitution must replace both.
        return "<Data><![CDATA[该设备已经被<a style='color:#000000' href=tel:'#mobile'>#mobile</a>手机号绑定，请先对其进行解绑]]></Data>";
    }

    /**
     * 协议说明
     *
     * @return
     */
    public static String getHtmlCpTitle() {
        return "<Data><![CDATA[<font  color='#ffffff'>登录则同意遵守 <openToClause>使用条款</openToClause> 和 <openToPolicy>隐私政策</openToPolicy></font>]]></Data>";
    }

    /**
     * 协议说明
     *
     * @return
     */
    public static String getHtmlCpTitle2() {
        return "<Data><![CDATA[<p></p>   <openToClause>使用条款</openToClause> <font  color='#9cc5ff'>|</font> <openToPolicy>隐私政策</openToPolicy>]]></Data>";
    }
}
