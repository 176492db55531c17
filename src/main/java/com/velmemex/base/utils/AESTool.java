/*
 * Encrypts and decrypts byte payloads with one fixed AES/CBC transformation, using the key and IV
 * held in static constants. Both public methods funnel into crypt, which builds a fresh Cipher on
 * every call, so no cipher state is shared between calls or threads. Encoding reports failure by
 * throwing IllegalStateException, while decoding catches that same exception and returns an empty
 * array.
 */
package com.velmemex.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密：手机号、密码、身份证号在请求和应答中以 AES 密文（再转 Base64）传输
 * <p>
 * AES/CBC/PKCS5Padding with the app's own 128-bit key and IV; the server decodes and encodes
 * with the same constants. Callers do the Base64 step themselves.
 */
public class AESTool {
    /**
     * Because of the padding, ciphertext is always a whole number of AES blocks, so a null or
     * empty string still encodes to one full padding block.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "velmemex-app-key".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "velmemex-app-iv.".getBytes(StandardCharsets.UTF_8);

    private AESTool() {
    }

    /**
     * 加密
     *
     * @param content 明文（null 按空串处理）
     * @return 密文
     */
    public static byte[] AESEncode(String content) {
        byte[] plain = (content == null ? "" : content).getBytes(StandardCharsets.UTF_8);
        return crypt(Cipher.ENCRYPT_MODE, plain);
    }

    /**
     * 解密
     *
     * @param content 密文
     * @return 明文；密文为空或无法解密时返回空数组
     */
    public static byte[] decoder(byte[] content) {
        if (content == null || content.length == 0) {
            return new byte[0];
        }
        try {
            return crypt(Cipher.DECRYPT_MODE, content);
        } catch (IllegalStateException e) {
            return new byte[0];
        }
    }

    private static byte[] crypt(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES " + (mode == Cipher.ENCRYPT_MODE ? "encode" : "decode") + " failed", e);
        }
    }
}
