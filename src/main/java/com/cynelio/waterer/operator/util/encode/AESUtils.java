/*
 * An instance holds the IV bytes and key length. getRandomKey builds a key from letters and
 * digits. encrypt and decrypt each build a new cipher from the key's UTF-8 bytes and that IV, so
 * the same key and IV turn cipher text back into the plain text.
 */
package com.cynelio.waterer.operator.util.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a fixed IV; keys are strings of keyLength ASCII characters (16 for
 * AES-128), cipher text is Base64.
 */
public class AESUtils {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final byte[] iv;
    private final int keyLength;

    public AESUtils(String iv, int keyLength) {
        // CBC needs a 16-byte IV; a string of any other length makes the cipher's init throw.
        this.iv = iv.getBytes(StandardCharsets.UTF_8);
        this.keyLength = keyLength;
    }

    /** A new random key for one request. */
    public String getRandomKey() {
        SecureRandom random = new SecureRandom();
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < keyLength; i++) {
            // Each character is one of the 62 letters and digits, drawn uniformly by nextInt.
            key.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return key.toString();
    }

    public String encrypt(String plain, String key) throws Exception {
        byte[] data = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 on one line, without the line breaks that Base64.DEFAULT would
        // add.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public String decrypt(String encrypted, String key) throws Exception {
        // A wrong key or damaged text usually fails the padding check, and doFinal throws
        // BadPaddingException.
        byte[] data = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        return new String(data, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key bytes must number 16, 24 or 32; the ASCII keys from getRandomKey give one byte
        // per character, so keyLength has to be one of these.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
