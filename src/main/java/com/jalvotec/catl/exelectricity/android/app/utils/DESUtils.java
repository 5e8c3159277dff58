/*
 * Encrypts strings to Base64 text and back with DES; both directions build a fresh Cipher from the
 * key through cipher(), so calls share no cipher state.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加解密（DES/ECB/PKCS5Padding，密钥取 UTF-8 字节的前 8 字节，密文为 Base64 文本）
 */
public class DESUtils {
    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    public static String desEncrypt(String data, String key) {
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(encrypted);
        } catch (GeneralSecurityException e) {
            // Checked crypto failures leave as an unchecked IllegalArgumentException, so callers
            // handle a single exception type.
            throw new IllegalArgumentException("DES encrypt failed", e);
        }
    }

    public static String desDecrypt(String data, String key) {
        try {
            // A wrong key usually fails the padding check and lands in the catch; malformed Base64
            // throws IllegalArgumentException straight from the decoder.
            byte[] decrypted = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(data));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("DES decrypt failed", e);
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        // DESKeySpec uses only the first 8 bytes and throws InvalidKeyException when the key has
        // fewer than 8 UTF-8 bytes.
        DESKeySpec keySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        return cipher;
    }
}
