package com.google.android.libraries.navigation.internal.hashing;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Hashing {

    /**
     * Hashes the UTF-8 bytes of the passed in string.
     *
     * @param string The string to hash, may be {@code null}.
     * @return The first eight bytes of the digest as a long, or {@code null} for a {@code null} string.
     */
    public static Long hashToLong(String string) {
        if (string == null) {
            return null;
        }

        byte[] digest;
        try {
            MessageDigest md = MessageDigest.getInstance("");
            md.update(string.getBytes(UTF8));
            digest = md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        ByteBuffer buffer = ByteBuffer.wrap(digest);
        return buffer.getLong();
    }

    private static final Charset UTF8 = Charset.forName("UTF-8");
}
