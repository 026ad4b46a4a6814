/*
 * Computes a keyed hash of a string with a named Mac algorithm such as HMAC_SHA256 and returns the
 * digest as hex text.
 */
package com.obvivio.driver.utils;

import com.facebook.appevents.internal.AppEventUtility;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HMACUtil {
    public static final String HMAC_SHA256 = "HmacSHA256";

    public static String hmacWithJava(String algorithm, String data, String key)
            throws NoSuchAlgorithmException, InvalidKeyException {
        // Key and data use the platform default charset, UTF-8 on Android; an unknown algorithm
        // name throws NoSuchAlgorithmException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), algorithm);
        Mac mac = Mac.getInstance(algorithm);
        mac.init(secretKeySpec);
        byte[] hmacBytes = mac.doFinal(data.getBytes());
        return AppEventUtility.bytesToHex(hmacBytes);
    }
}
