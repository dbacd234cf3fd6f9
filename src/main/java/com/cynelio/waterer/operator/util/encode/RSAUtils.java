/*
 * The two load methods turn Base64 key text into key objects and must run before the matching
 * encrypt or decrypt, whose cipher init otherwise gets a null key and throws. Each call builds its
 * own Cipher, so one instance can work in both directions.
 */
package com.cynelio.waterer.operator.util.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1Padding with keys given as Base64 (public key X.509, private key PKCS#8); cipher
 * text is Base64. Meant for short texts such as an AES key.
 */
public class RSAUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private PublicKey publicKey;
    private PrivateKey privateKey;

    public void loadPublicKey(String base64) throws Exception {
        // Base64.DEFAULT decoding skips line breaks, so a key body split over several lines can be
        // passed as it is.
        publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)));
    }

    public void loadPrivateKey(String base64) throws Exception {
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)));
    }

    public String encryptByPublicKey(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding allows at most the key's byte size minus 11, which is 245 bytes for
        // a 2048-bit key; longer text makes doFinal throw.
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decryptByPrivateKey(String encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Decoding with DEFAULT also accepts the single-line NO_WRAP output of encryptByPublicKey.
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
