/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 uppercase hex characters, two per digest
 * byte, high nibble first. MD5 is required on Java platforms, so the wrapped exception is not
 * expected.
 */
package com.velmemex.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具：密码在提交前先做 MD5
 */
public final class EncryptUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
    }

    /**
     * MD5 摘要
     *
     * @param data 明文（null 按空串处理）
     * @return 32 位大写十六进制串
     */
    public static String encryptMD5ToString(String data) {
        byte[] bytes = (data == null ? "" : data).getBytes(StandardCharsets.UTF_8);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            char[] out = new char[digest.length * 2];
            for (int i = 0, j = 0; i < digest.length; i++) {
                // The mask undoes sign extension: byte 0xA5 widens to 0xFFFFFFA5, >>> 4 gives
                // 0x0FFFFFFA, and & 0x0f leaves 0xA.
                out[j++] = HEX_DIGITS[(digest[i] >>> 4) & 0x0f];
                out[j++] = HEX_DIGITS[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
