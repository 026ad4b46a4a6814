/*
 * Keeps per-key timestamps in SharedPreferences. recordTimestamp stores the current clock time
 * under a key, and withinWindow reports whether that stored time is at most windowMillis old. The
 * value -1 stands for an absent time. Both public methods return false when
 * DirectBootUtils.isUnlocked reports false, and only withinWindow calls ensureBackgroundThread.
 */
package com.google.android.libraries.navigation.internal.sampling;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.clock.Authenticator;
import com.google.android.libraries.navigation.internal.directboot.DirectBootUtils;
import com.google.android.libraries.navigation.internal.threading.ThreadChecks;

public final class RateLimiter {
    private static final c LOG = c.a("com/google/android/libraries/navigation/internal/zb/a");
    private final Context context;
    private final Authenticator clock;
    private final a_2<SharedPreferences> prefs;

    private final long readTimestamp(String str) {
        if (DirectBootUtils.isUnlocked(context)) {
            return prefs.a().getLong(str, -1L);
        }
        return -1L;
    }

    RateLimiter(Context context, Authenticator clock, a_2<SharedPreferences> prefs) {
        this.context = context;
        this.clock = clock;
        this.prefs = prefs;
    }

    public final boolean withinWindow(String str, long windowMillis) {
        ThreadChecks.ensureBackgroundThread();
        if (!DirectBootUtils.isUnlocked(context)) {
            return false;
        }
        // readTimestamp checks the unlock state again and returns -1 for a missing key.
        long timestamp = readTimestamp(str);
        long now = this.clock.currentTimeMillis();
        if (now < timestamp) {
            // A stored time later than now is discarded.
            prefs.a().edit().remove(str).commit();
            timestamp = -1;
        }
        // Example: stored time 1000 and window 500 give true for now from 1000 up to 1500, and
        // false at 1501. A missing key always gives false.
        return timestamp != -1 && now <= windowMillis + timestamp;
    }

    public final boolean recordTimestamp(String str) {
        if (!DirectBootUtils.isUnlocked(context)) {
            return false;
        }
        // commit() writes synchronously and its success flag is returned.
        return prefs.a().edit().putLong(str, clock.currentTimeMillis()).commit();
    }
}
