/*
 * Static helpers for text, hex and byte conversion, plus two Android helpers: one filters EditText
 * input and one looks up error messages. Numeric hex parsing goes through parseHex(String,
 * byte[]), which the int and long variants reuse. Byte-to-text conversion goes through
 * toStringValue, which clamps offset and length with the two private helpers at the end and
 * decodes with the charset name from getCharacterEncoding. The class keeps no state except
 * constants and a logger, so every method can be called on its own.
 */
package com.vellezo.glpet.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.widget.EditText;

import com.vellezo.glpet.R;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * Prefix that quoteString puts before quote characters, backslashes and the control characters
     * it escapes.
     */
    private static final char ESCAPE_CHAR = '\\';

    /**
     * Cutoff used by getLeadString: longer strings are cut to this many characters.
     */
    private static final int MAX_LEAD_LENGTH = 200;

    public static final String EMPTYSTRING = "";

    public static final String CharEncoding_UTF_8 = "UTF-8";

    /**
     * The index of a character in this table equals its nibble value. Lookups uppercase the
     * character first, so lowercase digits also match.
     */
    public static final String HEX = "0123456789ABCDEF";

    /**
     * Null, empty, and strings made only of characters that String.trim removes (code points up to
     * space) all count as blank.
     */
    public static boolean isBlank(String value) {
        if (value == null) {
            return true;
        }
        if (value.trim().equals(EMPTYSTRING)) {
            return true;
        }
        return false;
    }

    /**
     * 获取指定字符串中包含关键字的个数
     */
    public static int getKeyTime(String origin, String key) {
        // Counts non-overlapping matches, because each search resumes just past the previous
        // match; e.g. "aaaa" with key "aa" gives 2, not 3. A null origin or key throws.
        int times = 0;
        int first = 0;
        // An empty key would match at every index and never advance the search, so it returns 0
        // instead.
        if (key.isEmpty()) {
            return times;
        }
        while (true) {
            int index = origin.indexOf(key, first);

            if (index == -1) {
                return times;
            }

            first = index + key.length();
            times++;
        }
    }

    public static String addQuotes(String s) {
        return "\"" + s + "\"";
    }

    /**
     * Strips one pair of surrounding double quotes. A lone quote string passes both checks, but
     * substring(1, 0) throws, so it returns an empty string.
     */
    public static String removeQuotes(String value) {

        if (value == null) {
            return EMPTYSTRING;
        }
        if (value.endsWith("\"") && value.startsWith("\"")) {
            try {
                value = value.substring(1, value.length() - 1);
            } catch (IndexOutOfBoundsException ex) {
                // just ignore
                return EMPTYSTRING;
            }
        }
        return value;
    }

    /**
     * Escapes/quotes the specified string using double-quotes as the enclosing
     * quote character. <br>
     * See {@link #quoteString(String,char)}.
     */
    public static String quoteString(String s) {
        return quoteString(s, '"');
    }

    /**
     * Escapes the specified string. For backslash characters, the backslash is
     * escaped. For the specified quote character, the quote character is
     * escaped (prepended with backslash). For other "special" characters, such
     * as newlines, characters are escape (prepended with backslash). Finally,
     * an open and close quote character is added at the beginning and end of
     * the string, respectively.
     */
    public static String quoteString(String s, char quote) {
        // Null is quoted as empty, giving just two quote characters.
        if (s == null) {
            s = EMPTYSTRING;
        }
        int len = s.length();
        char[] chars = new char[len];
        s.getChars(0, len, chars, 0);
        StringBuffer buf = new StringBuffer();
        buf.append(quote);
        // Example: the characters a, quote, b, newline become quote, a, backslash, quote, b,
        // backslash, n, quote.
        for (int i = 0; i < len; i++) {
            char c = chars[i];
            if (c == quote) {
                buf.append(ESCAPE_CHAR).append(quote);
            } else if (c == ESCAPE_CHAR) {
                buf.append(ESCAPE_CHAR).append(ESCAPE_CHAR);
            } else if (c == '\n') {
                buf.append(ESCAPE_CHAR).append("n");
            } else if (c == '\r') {
                buf.append(ESCAPE_CHAR).append("r");
            } else if (c == '\t') {
                buf.append(ESCAPE_CHAR).append("t");
            } else {
                buf.append(c);
            }
        }
        buf.append(quote);
        return buf.toString();
    }


    /**
     * Removes the leading run of c, e.g. ("0012", '0') gives "12". Null, empty and all-c input
     * give an empty string.
     */
    public static String trimLeading(String s, char c) {
        int len = (s != null) ? s.length() : 0;
        if (len == 0) {
            return EMPTYSTRING;
        }
        int i;
        for (i = 0; i < len && s.charAt(i) == c; i++)
            ;
        if (i != 0) {
            if (i >= len) {
                s = EMPTYSTRING;
            } else {
                s = s.substring(i);
            }
        }
        return s;
    }

    public static boolean isHexDigit(char c) {
        // The character is uppercased before the lookup, so the check is case-insensitive.
        return (HEX.indexOf(Character.toUpperCase(c)) >= 0);
    }

    public static boolean isHexDigit(byte b) {
        // A negative byte becomes a char far above ASCII, which is not in the table, so the result
        // is false.
        return (HEX.indexOf(Character.toUpperCase((char) b)) >= 0);
    }

    public static int hexIndex(char c) {
        // Returns -1 for non-hex characters, otherwise the digit value 0 to 15.
        return HEX.indexOf(Character.toUpperCase(c));
    }

    public static char hexNybble(byte b) {
        // Only the low four bits are used, e.g. 0x3C gives 'C'.
        return HEX.charAt(b & 0x0F);
    }

    /**
     * 取低4位对应的16进制字符
     */
    public static char hexNybble(int b) {
        return HEX.charAt(b & 0x0F);
    }

    /**
     * Uppercases the text, drops an optional 0X prefix, stops at the first non-hex character,
     * left-pads an odd count with '0', then packs two digits per byte. E.g. "0x1aZ9" becomes "1A",
     * giving {0x1A}, and "abc" becomes "0ABC", giving {0x0A, 0xBC}. Returns dft when the input is
     * null or no hex digits remain.
     */
    public static byte[] parseHex(String hex, byte[] dft) {
        if (hex == null) {
            return dft;
        }

        hex = hex.toUpperCase();
        if (hex.startsWith("0X")) {
            hex = hex.substring(2);
        }
        // strip off non-hex end
        for (int i = 0; i < hex.length(); i++) {
            if (HEX.indexOf(hex.charAt(i)) < 0) {
                hex = hex.substring(0, i);
                break;
            }
        }
        if (hex.equals("")) {
            return dft;
        }
        if ((hex.length() & 0x01) == 1) {
            hex = "0" + hex;
        }

        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            int h = HEX.indexOf(hex.charAt(i));
            if (h < 0) {
                h = 0;
            }
            int l = HEX.indexOf(hex.charAt(i + 1));
            if (l < 0) {
                l = 0;
            }
            // The first digit fills the upper nibble and the second the lower nibble.
            bytes[i / 2] = (byte) (((h << 4) & 0xF0) | (l & 0x0F));
        }
        return bytes;
    }

    public static int parseHex(String hex, int dft) {
        // The long result is cast, so only its low 32 bits are kept.
        return (int) parseHexLong(hex, dft);
    }

    public static int parseHexInt(String hex, int dft) {
        return (int) parseHexLong(hex, dft);
    }

    public static long parseHex(String hex, long dft) {
        return parseHexLong(hex, dft);
    }

    /**
     * Accumulates bytes big-endian, e.g. "1234" gives 0x1234 = 4660. With more than eight bytes,
     * earlier bytes are shifted out, so only the last 16 digits count. Input with no hex digits
     * returns dft.
     */
    public static long parseHexLong(String hex, long dft) {
        byte[] bytes = parseHex(hex, null);
        if (bytes == null) {
            return dft;
        } else {
            long v = 0;
            for (int i = 0; i < bytes.length; i++) {
                v <<= 8;
                v |= (bytes[i] & 0xFF);
            }
            return v;
        }
    }

    /**
     * Returns the index just past the leading hex digits, with the 0X prefix counted in that
     * length; e.g. "0x1fG" gives 4.
     */
    public static int hexLength(String s) {
        if (isBlank(s)) {
            return 0;
        }

        s = s.toUpperCase();
        int i = s.startsWith("0X") ? 2 : 0;
        for (; i < s.length(); i++) {
            if (HEX.indexOf(s.charAt(i)) < 0) {
                break;
            }
        }
        return i;
    }

    /**
     * True when at least one hex digit follows the optional prefix. With strict set, everything
     * after the prefix must be hex. E.g. "0x12g" is true when not strict and false when strict,
     * and "0x" alone is false.
     */
    public static boolean isHex(String s, boolean strict) {
        if (isBlank(s)) {
            return false;
        }

        s = s.toUpperCase();
        int head = s.startsWith("0X") ? 2 : 0;
        int size = head;
        for (; size < s.length(); size++) {
            if (HEX.indexOf(s.charAt(size)) < 0) {
                if (strict) {
                    return false;
                }
                break;
            }
        }
        return (size > head);
    }

    // ------------------------------------------------------------------------

    public static boolean isNumeric(String value) {
        return isNumeric(value, false);
    }

    /**
     * Each character must pass Character.isDigit, which also accepts non-ASCII digits, or, with
     * allowHex, be a hex digit. Signs and decimal points fail. An empty string returns true
     * because the loop never runs.
     */
    public static boolean isNumeric(String value, boolean allowHex) {
        if (value == null) {
            return false;
        }
        char[] c = value.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (!Character.isDigit(c[i])) {
                if (!allowHex || !isHexDigit(c[i])) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * String.valueOf on a Class yields "class " followed by the full name, and that text becomes
     * the logger name.
     */
    private static final Logger log = Logger.getLogger(String.valueOf(StringUtil.class));

    /**
     * 取字符编码集
     */
    public static String getCharacterEncoding() {
        // Uses the name of the JVM default charset. If that name is blank or the lookup throws, it
        // falls back to UTF-8.
        try {
            String cs = Charset.defaultCharset().name();
            if (!isBlank(cs)) {
                return cs;
            }
        } catch (Throwable t) {
            log.info("Unsupported Character Set?====" + t);
        }
        return CharEncoding_UTF_8;
    }

    /**
     * 取bytes
     */
    public static byte[] getBytes(StringBuffer s) {
        return (s != null) ? getBytes(s.toString()) : null;
    }

    /**
     * 取bytes
     */
    public static byte[] getBytes(String s) {
        if (s != null) {
            try {
                // If the charset name is not supported, it falls back to the no-argument getBytes,
                // which uses the platform default.
                return s.getBytes(StringUtil.getCharacterEncoding());
            } catch (UnsupportedEncodingException e) {
                log.info("Charset not found: " + StringUtil.getCharacterEncoding());
                return s.getBytes();
            }
        } else {
            return null;
        }
    }

    // ------------------------------------------------------------------------

    /**
     * 判断byte数组是否全为可打印ASCII字符（允许空白字符）
     */
    public static boolean isPrintableASCII(byte[] b) {
        return isPrintableASCII(b, true);
    }

    /**
     * 判断byte数组是否全为可打印ASCII字符
     */
    public static boolean isPrintableASCII(byte[] b, boolean allowSpaces) {
        // Null or empty arrays count as not printable.
        if ((b == null) || (b.length == 0)) {
            return false;
        } else {
            for (int i = 0; i < b.length; i++) {
                // Bytes are signed, so values 0x80 and above come out negative and fail the range
                // test below.
                int ch = b[i];
                // 0x21 to 0x7E are the visible characters. Outside that range only space, tab, LF
                // and CR pass, and only when allowSpaces is set.
                if ((ch < 0x21) || (ch > 0x7E)) {
                    if (allowSpaces) {
                        if (ch == 0x20 || ch == 0x09 || ch == 0x0A || ch == 0x0D) {
                            // ok - space, tab, newline or carraige-return
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * 把byte数组转为String
     *
     * @param repUnp char for unprintable characters, 0 for no replacements
     */
    public static String toStringValue(byte[] b, int ofs, int len, char repUnp) {
        if (b == null) {
            return null;
        } else if (repUnp == 0) {
            return toStringValue(b, ofs, len);
        } else if (isPrintableASCII(b, true)) {
            return toStringValue(b, ofs, len);
        } else {
            // Works on a copy so the caller's array stays unchanged. In the copy every byte below
            // 0x20 or above 0x7E, including tab and newline, becomes repUnp.
            byte b0[] = new byte[b.length];
            System.arraycopy(b, 0, b0, 0, b.length);
            for (int i = 0; i < b0.length; i++) {
                if ((b0[i] < 0x20) || (b0[i] > 0x7E)) {
                    b0[i] = (byte) repUnp;
                }
            }
            return toStringValue(b0, ofs, len);
        }
    }

    /**
     * 把byte数组转成String
     */
    public static String toStringValue(byte[] b, int ofs, int len) {
        // A zero len gives an empty string. A negative len means up to the end of the array, which
        // _constrainLength resolves.
        if (b == null) {
            return null;
        } else if (len == 0) {
            return EMPTYSTRING;
        }
        ofs = _constrainOffset(ofs, b.length);
        len = _constrainLength(ofs, len, b.length);
        // If decoding with the named charset throws, it retries with the platform default
        // constructor, and if that also fails it returns an empty string.
        try {
            return new String(b, ofs, len, StringUtil.getCharacterEncoding());
        } catch (Throwable t) {
            log.info("Byte=>String conversion error" + t);
            try {
                return new String(b, ofs, len);
            } catch (Throwable t2) {
                return EMPTYSTRING;
            }
        }
    }

    /**
     * 把byte数组转成String
     */
    public static String toStringValue(byte[] b) {
        // A len of -1 makes _constrainLength take the whole array.
        return toStringValue(b, 0, -1);
    }

    /**
     * byte数组对应的16进制字符串表示
     *
     * @param b byte数组
     * @return 对应的16进制字符串表示
     */
    public static String byte2Hex(byte[] b) {
        // Masking with 0xFF stops sign extension, and single digits are padded with 0; e.g. {0x0A,
        // (byte) 0xFF} gives "0AFF". A null array throws.
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1) {
                hs = hs + "0" + stmp;
            } else {
                hs = hs + stmp;
            }
        }
        return hs.toUpperCase();
    }

    /**
     * byte数组对应的16进制字符串表示
     *
     * @param bytes   byte数组
     * @param byteSep 每个byte后的分隔符，0表示不加分隔符
     * @return 对应的16进制字符串表示
     */
    public static String toHexString(byte[] bytes, char byteSep) {
        // Null gives the literal text "null". The separator follows every byte, including the
        // last, so {1, 2} with ':' gives "01:02:".
        if (bytes == null) {
            return "null";
        } else {
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Shifting and then masking gives the high nibble even for negative bytes.
                buf.append(StringUtil.HEX.charAt((bytes[i] >> 4) & 0x0F));
                buf.append(StringUtil.HEX.charAt(bytes[i] & 0x0F));
                if (byteSep != 0) {
                    buf.append(byteSep);
                }
            }
            return buf.toString();
        }
    }

    /**
     * With bitLen of 0 or less, the width is picked from the value. A value that fits in 32 bits
     * gets 32 if any of bits 16 to 31 are set, 16 if any of bits 8 to 15 are set, otherwise 8;
     * larger values get 64.
     */
    public static String toHexString(long v, int bitLen) {
        if (bitLen <= 0) {
            if ((v & ~0xFFFFFFFFL) == 0) {
                if ((v & 0xFFFF0000L) != 0) {
                    bitLen = 32;
                } else if ((v & 0xFF00L) != 0) {
                    bitLen = 16;
                } else {
                    bitLen = 8;
                }
            } else {
                bitLen = 64;
            }
        } else if (bitLen > 64) {
            bitLen = 64;
        }
        // number of hex digits needed for the bit length
        int digits = ((bitLen + 7) / 8) * 2;
        StringBuffer sb = new StringBuffer(Long.toHexString(v).toUpperCase());
        // Only pads with zeros and never truncates: 0x1F with bitLen 16 gives "001F", and with
        // bitLen 0 gives "1F".
        if ((digits <= 16) && (digits > sb.length())) {
            String hex = "0000000000000000";
            sb.insert(0, hex.substring(0, (digits - sb.length())));
        }
        return sb.toString();
    }

    public static String toHexString(long v) {
        return toHexString(v, 64);
    }

    public static String toHexString(int v) {
        // Masking to an unsigned value keeps the width at 32 bits, so -1 gives "FFFFFFFF" instead
        // of 16 F's.
        return toHexString((v & 0xFFFFFFFFL), 32);
    }

    public static String toHexString(short v) {
        return toHexString((v & 0xFFFFL), 16);
    }

    /**
     * 取16进制字符状串
     */
    public static String toHexString(Number val) {
        if (val == null) {
            return EMPTYSTRING;
        } else if (val instanceof Byte) {
            // A Byte is widened to short with its sign, so -1 gives "FFFF".
            return toHexString((short) ((Byte) val).byteValue());
        } else if (val instanceof Short) {
            return toHexString(((Short) val).shortValue());
        } else if (val instanceof Integer) {
            return toHexString(((Integer) val).intValue());
        } else if (val instanceof Long) {
            return toHexString(((Long) val).longValue());
        } else if (val instanceof BigInteger) {
            // BigInteger goes to the two-argument version, which uses toString(16) and ignores the
            // width. Negative values keep a leading '-'.
            return toHexString(val, -1);
        } else {
            // Other Number types such as Double are truncated by longValue.
            return toHexString(val.longValue());
        }
    }

    /**
     * 取16进制字符状串
     */
    public static String toHexString(Number val, int bitLen) {
        if (val == null) {
            return EMPTYSTRING;
        } else if (val instanceof BigInteger) {
            return ((BigInteger) val).toString(16).toUpperCase();
        } else {
            return toHexString(val.longValue(), bitLen);
        }
    }

    /**
     * 追加byte的16进制表示
     */
    public static StringBuffer toHexString(byte b, StringBuffer sb) {
        // When sb is null a new buffer is created, so callers must use the returned buffer.
        if (sb == null) {
            sb = new StringBuffer();
        }
        sb.append(HEX.charAt((b >> 4) & 0x0F));
        sb.append(HEX.charAt(b & 0x0F));
        return sb;
    }

    /**
     * 将byte转成16进制字符串
     *
     * @param sb  可以为null,如果为null，则新建StringBuffer并且返回
     */
    public static StringBuffer toHexString(byte[] b, int ofs, int len, StringBuffer sb) {
        if (sb == null) {
            sb = new StringBuffer();
        }
        if (b != null) {
            // A negative ofs starts at 0. A negative len runs to the end. Otherwise the end index
            // is min(length, ofs + len) using the original ofs, e.g. ofs -2 with len 5 covers
            // indices 0 to 2.
            int start = (ofs < 0) ? 0 : ofs;
            len = (len < 0) ? b.length : Math.min(b.length, (ofs + len));
            for (int i = start; i < len; i++) {
                toHexString(b[i], sb);
            }
        }
        return sb;
    }

    /**
     * 将byte转成16进制字符串
     */
    public static String toHexString(byte[] b, int ofs, int len) {
        return toHexString(b, ofs, len, null).toString();
    }

    /**
     * 取byte的一部分
     *
     * @param value  byte
     * @param offset 开始下标
     * @param count  长度
     * @return byte
     */
    public static byte[] copyByteArray(byte value[], int offset, int count) {
        // An offset at or past the end throws. The count is clamped to the bytes that remain, and
        // a negative count makes the array allocation throw.
        if (offset >= value.length) {
            throw new IllegalArgumentException("offset >= bytes.length");
        }
        count = Math.min(count, (value.length - offset));
        byte b2[] = new byte[count];
        System.arraycopy(value, offset, b2, 0, count);
        return b2;
    }

    // ------------------------------------------------------------------------

    /**
     * 取class名字
     */
    public static String className(Object c) {
        // For arrays, one "[]" is appended to the component type's getName. Class objects and
        // ordinary instances are handled the same way.
        if (c == null) {
            return "null";
        } else if (c instanceof Class) {
            Class cc = (Class) c;
            if (cc.isArray()) {
                return cc.getComponentType().getName() + "[]";
            } else {
                return cc.getName();
            }
        } else if (c.getClass().isArray()) {
            return c.getClass().getComponentType().getName() + "[]";
        } else {
            return c.getClass().getName();
        }
    }

    /**
     * 如果入参大于200截取
     */
    public static String getLeadString(String longStr) {
        // A string longer than 200 characters becomes its first 200 characters plus " ... [" +
        // total length + "]". Null throws.
        if (longStr.length() > MAX_LEAD_LENGTH) {
            return longStr.substring(0, MAX_LEAD_LENGTH) + " ... [" + String.valueOf(longStr.length()) + "]";
        }
        return longStr;
    }

    /**
     * 格式化时间 00:00 秒数
     */
    public static String formatSecond(int second) {
        // Formats as mm:ss with two-digit padding. Minutes are not capped, so 3725 gives "62:05",
        // and negative input gives "00:00".
        String timeStr = "";
        int s = 0;
        int m = 0;
        if (second >= 0) {
            s = second % 60;
            m = second / 60;
        }
        if (s > 9) {
            timeStr = String.valueOf(s);
        } else {
            timeStr = "0" + String.valueOf(s);
        }
        if (m > 9) {
            timeStr = String.valueOf(m) + ":" + timeStr;
        } else {
            timeStr = "0" + String.valueOf(m) + ":" + timeStr;
        }
        return timeStr;
    }

    /**
     * 添加短横线
     */
    public static String addDash(String param) {
        // Inserts " - " after the 4th character and wherever (i + 1) % 4 == 0. It inserts " -"
        // where i > 4 and (i + 1) % 4 == 2. Nothing is added after the last character. E.g.
        // "12345678" gives "1234 - 56 -78".
        if (param == null) {
            return EMPTYSTRING;
        }
        char[] arr = param.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arr.length; i++) {
            sb.append(arr[i]);
            if (i == (arr.length - 1)) {
                sb.append("");
                Log.i("StringUtil", "dateStr========i===" + i);
            } else {
                if ((i != 0) && (((i + 1) % 4 == 0))) {
                    sb.append(" - ");
                } else if (i > 4 && i != 0 && (i + 1) % 4 == 2) {
                    sb.append(" -");
                }
            }
        }
        return sb.toString().trim();
    }


    /**
     * 设置EditText不可以输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText edit) {
        // The filter returns "" to reject the whole inserted chunk if it contains any listed
        // character or is exactly one space. Returning null keeps the input as typed.
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 过滤特殊字符和单个空格
                String speChat = "[`~!#$%^&*()+=|{}':;',\\[\\]<>/?~！#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                // The pattern is compiled again for every edit that passes through the filter.
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find() || source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the EditText's whole filter array, so any earlier filters, such as a
        // length limit, are dropped.
        edit.setFilters(new InputFilter[]{filter});
    }


    /**
     * Maps a known four-digit code to its localized string resource. Unknown codes give an empty
     * string, and a null code throws when the switch runs.
     */
    public static String getErrorInfo(Context context, String errorCode) {
        String strErrrorInfo = "";
        switch (errorCode) {
            case "0004":
                strErrrorInfo = context.getResources().getString(R.string.CODE0004);
                break;
            case "0005":
                strErrrorInfo = context.getResources().getString(R.string.CODE0005);
                break;
            case "0400":
                strErrrorInfo = context.getResources().getString(R.string.CODE0400);
                break;
            case "0401":
                strErrrorInfo = context.getResources().getString(R.string.CODE0401);
                break;
            case "0403":
                strErrrorInfo = context.getResources().getString(R.string.CODE0403);
                break;
            case "0404":
                strErrrorInfo = context.getResources().getString(R.string.CODE0404);
                break;
            case "0405":
                strErrrorInfo = context.getResources().getString(R.string.CODE0405);
                break;
            case "5211":
                strErrrorInfo = context.getResources().getString(R.string.CODE5211);
                break;
            case "5212":
                strErrrorInfo = context.getResources().getString(R.string.CODE5212);
                break;
            case "5214":
                strErrrorInfo = context.getResources().getString(R.string.CODE5214);
                break;
            case "5215":
                strErrrorInfo = context.getResources().getString(R.string.CODE5215);
                break;
            case "5216":
                strErrrorInfo = context.getResources().getString(R.string.CODE5216);
                break;
            case "5217":
                strErrrorInfo = context.getResources().getString(R.string.CODE5217);
                break;
            case "5218":
                strErrrorInfo = context.getResources().getString(R.string.CODE5218);
                break;
            case "5301":
                strErrrorInfo = context.getResources().getString(R.string.CODE5301);
                break;
            case "5302":
                strErrrorInfo = context.getResources().getString(R.string.CODE5302);
                break;
            case "5303":
                strErrrorInfo = context.getResources().getString(R.string.CODE5303);
                break;
            case "5304":
                strErrrorInfo = context.getResources().getString(R.string.CODE5304);
                break;
            case "5305":
                strErrrorInfo = context.getResources().getString(R.string.CODE5305);
                break;
        }
        return strErrrorInfo;
    }

    /**
     * A negative len means everything from ofs to the end; otherwise len is capped at what
     * remains. It expects ofs already clamped, e.g. length 10, ofs 4, len 8 gives 6.
     */
    private static int _constrainLength(int ofs, int len, int length) {
        if (len < 0) {
            return length - ofs;
        }
        int remain = length - ofs;
        if (len > remain) {
            return remain;
        }
        return len;
    }

    /**
     * Clamps ofs to the range 0 to length. A negative offset or an empty array gives 0. E.g. ofs
     * 12 with length 10 gives 10, and the length then resolves to 0.
     */
    private static int _constrainOffset(int ofs, int length) {
        if (ofs >= 0 && length > 0) {
            if (ofs > length) {
                return length;
            }
            return ofs;
        }
        return 0;
    }

}
