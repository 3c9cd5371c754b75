/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS7 padding, using the fixed value
 * from iv(). Because nothing varies between calls, the same input always yields the same output.
 * decrypt reverses only data made by encrypt.
 */
package com.project.mimclibrary.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密/解密
 */
public class AESUtil {

    // AES 加密/解密
    private static final String ALGORITHM = "AES";

    // AES 加密/解密
    private static final String AES_MODE_CBC = "AES/CBC/PKCS7Padding";

    // 同时用作密钥和 IV
    private static byte[] iv() {
        // These 16 UTF-8 bytes give the 128-bit length that both an AES-128 key and a CBC IV need.
        return "AES_KEY_16BYTES_".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 加密
     *
     * @param data 数据
     * @return 加密后的数据
     */
    public static byte[] encrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(AES_MODE_CBC);
            SecretKeySpec secretKeySpec = new SecretKeySpec(iv(), ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv()));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Any provider, key or padding failure reaches the caller as an unchecked
            // RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }
    /**
     * 解密
     * @param data 数据
     * @return 解密后的数据
     */
    public static byte[] decrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(AES_MODE_CBC);
            SecretKeySpec secretKeySpec = new SecretKeySpec(iv(), ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv()));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
