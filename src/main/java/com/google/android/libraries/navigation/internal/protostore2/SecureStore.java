/*
 * Stores cg messages as Base64 strings in SharedPreferences, with a one-byte format version in
 * front of each payload. writeProto serializes through av.a(message).o(), and writeBytes puts
 * version 1 in front. readProto reverses this through readBytes and parses only the bytes after
 * the prefix. Every read, write and remove first calls ThreadChecks.ensureBackgroundThread. Each
 * one then gives up with null or false when DirectBootUtils.isUnlocked reports false, so the
 * preferences are not touched in that state.
 */
package com.google.android.libraries.navigation.internal.protostore2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ahb.af;
import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.directboot.DirectBootUtils;
import com.google.android.libraries.navigation.internal.threading.ThreadChecks;

public final class SecureStore {
    private static final c LOG = c.a("com/google/android/libraries/navigation/internal/za/b");
    private final Context context;
    private final a_2<SharedPreferences> prefsProvider;

    /**
     * Returns null when readBytes gives null or zero bytes, when the version byte is 0 or anything
     * but 1, or when the parser throws bg. For stored bytes [1, 10, 20], parser.b gets offset 1
     * and length 2, so it sees only [10, 20].
     */
    public final <T extends cg> T readProto(String str, cq<T> parser) {
        byte[] bytesInternal = readBytes(str);
        if (bytesInternal != null && bytesInternal.length != 0) {
            // The first byte holds the format version; only version 1 is understood.
            byte b = bytesInternal[0];
            if (b == 0) {
                return null;
            }
            if (b != 1) {
                return null;
            }
            try {
                return parser.b(bytesInternal, 1, bytesInternal.length - 1, af.a());
            } catch (bg unused) {
            }
        }
        return null;
    }

    SecureStore(Context context, a_2<SharedPreferences> prefsProvider) {
        this.context = context;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Returns commit()'s result, so false means either the locked state or a removal that was not
     * written.
     */
    public final boolean remove(String str) {
        ThreadChecks.ensureBackgroundThread();
        if (!DirectBootUtils.isUnlocked(this.context)) {
            return false;
        }
        return this.prefsProvider.a().edit().remove(str).commit();
    }

    /**
     * Copies the payload into an array one byte longer, with the version first. For b = 1 and bArr
     * = [7, 8] it stores [1, 7, 8], Base64-encoded with flags 0 (DEFAULT). The write is
     * synchronous through commit(), whose boolean is returned.
     */
    private final boolean writeBytes(String str, byte b, byte[] bArr) {
        ThreadChecks.ensureBackgroundThread();
        if (!DirectBootUtils.isUnlocked(this.context)) {
            return false;
        }
        byte[] bArr2 = new byte[bArr.length + 1];
        bArr2[0] = b;
        System.arraycopy(bArr, 0, bArr2, 1, bArr.length);
        return this.prefsProvider.a().edit().putString(str, Base64.encodeToString(bArr2, 0)).commit();
    }

    public final <T extends cg> boolean writeProto(String str, T message) {
        return writeBytes(str, (byte) 1, av.a(message).o());
    }

    /**
     * Returns null when locked, which readProto treats like an absent entry. A stored string that
     * is not valid Base64 makes Base64.decode throw IllegalArgumentException, and nothing here
     * catches it.
     */
    private final byte[] readBytes(String str) {
        ThreadChecks.ensureBackgroundThread();
        if (!DirectBootUtils.isUnlocked(this.context)) {
            return null;
        }
        return Base64.decode(this.prefsProvider.a().getString(str, ""), 0);
    }
}
