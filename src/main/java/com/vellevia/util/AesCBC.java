package com.vellevia.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CBC mode with PKCS5 padding; the cipher text is returned as Base64, as the web page's vote hash expects.
 */
public class AesCBC {

    private static final AesCBC instance = new AesCBC();

    private AesCBC() {
    }

    public static AesCBC getInstance() {
        return instance;
    }

    public String encrypt(String content, String encoding, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(encoding), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes(encoding)));
        byte[] encrypted = cipher.doFinal(content.getBytes(encoding));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
