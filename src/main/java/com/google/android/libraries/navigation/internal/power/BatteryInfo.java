/*
 * Builds h messages describing the battery from the Intent returned by jl.b.a(context), and an al
 * message from memory figures read through xw.a_2.a(). getBatteryInfo reads charge status, charger
 * type and level from that Intent. getBatteryInfoForState reads only the level from it and takes
 * the status from the caller's charge state. Before each field write the builder runs the B()/r()
 * check, then stores the value and sets that field's bit in b.
 */
package com.google.android.libraries.navigation.internal.power;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.navigation.internal.abu.routing.al;
import com.google.android.libraries.navigation.internal.abu.routing.h;
import com.google.android.libraries.navigation.internal.camera3.aw;

public class BatteryInfo {
    public static final BatteryInfo INSTANCE = new BatteryInfo();
    private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ni/v");

    /**
     * When no Intent is available, returns the shared h.a value unchanged, so callers get a
     * message with no fields set rather than null. Otherwise bits 1, 2 and 4 of b mark status,
     * charger type and level, all read from the same Intent.
     */
    public static h getBatteryInfo(Context context) {
        Intent batteryStatus = com.google.android.libraries.navigation.internal.jl.b.a(context);
        if (batteryStatus == null) {
            return h.a;
        }
        h.a_2 bi = (h.a_2) h.a.q();
        com.google.android.libraries.navigation.internal.aii.j chargingStatus = parseChargingStatus(batteryStatus);
        // r() runs whenever B() is false on the held message, before any field is written; every
        // write below repeats this check.
        if (!bi.b_4.B()) {
            bi.r();
        }
        h battery = (h) bi.b_4;
        battery.c = chargingStatus.f;
        battery.b |= 1;
        aw chargerType = parsePluggedType(batteryStatus);
        if (!bi.b_4.B()) {
            bi.r();
        }
        h battery2 = (h) bi.b_4;
        battery2.d = chargerType.e;
        battery2.b |= 2;
        int batteryLevelPercentage = com.google.android.libraries.navigation.internal.jl.b.a(batteryStatus);
        if (!bi.b_4.B()) {
            bi.r();
        }
        h battery3 = (h) bi.b_4;
        battery3.b |= 4;
        battery3.e = batteryLevelPercentage;
        return (h) bi.p();
    }

    /**
     * Status comes only from chargeState, never from the Intent: CHARGING gives CHARGING and any
     * other value gives DISCHARGING. A null chargeState throws NullPointerException at equals.
     * With no Intent the level stays unset, and on the charging branch the charger type stays
     * unset too.
     */
    public static h getBatteryInfoForState(Context context,
            com.google.android.libraries.navigation.internal.jl.j chargeState) {
        h.a_2 bi = (h.a_2) h.a.q();
        Intent batteryLevelIntent = com.google.android.libraries.navigation.internal.jl.b.a(context);
        if (batteryLevelIntent != null) {
            int batteryLevelPercentage = com.google.android.libraries.navigation.internal.jl.b.a(batteryLevelIntent);
            if (!bi.b_4.B()) {
                bi.r();
            }
            h battery = (h) bi.b_4;
            battery.b |= 4;
            battery.e = batteryLevelPercentage;
        }
        if (chargeState.equals(com.google.android.libraries.navigation.internal.jl.j.CHARGING)) {
            com.google.android.libraries.navigation.internal.aii.j batteryStatus = com.google.android.libraries.navigation.internal.aii.j.CHARGING;
            if (!bi.b_4.B()) {
                bi.r();
            }
            h battery2 = (h) bi.b_4;
            battery2.c = batteryStatus.f;
            battery2.b |= 1;
            if (batteryLevelIntent != null) {
                aw chargerType = parsePluggedType(batteryLevelIntent);
                // A missing or unrecognised plugged extra would give NONE while charging, so it is
                // recorded as USB and a charging record names a source; for example plugged -1
                // gives USB.
                if (chargerType == aw.NONE) {
                    chargerType = aw.USB;
                }
                if (!bi.b_4.B()) {
                    bi.r();
                }
                h battery3 = (h) bi.b_4;
                battery3.d = chargerType.e;
                battery3.b |= 2;
            }
        } else {
            com.google.android.libraries.navigation.internal.aii.j batteryStatus2 = com.google.android.libraries.navigation.internal.aii.j.DISCHARGING;
            if (!bi.b_4.B()) {
                bi.r();
            }
            h battery4 = (h) bi.b_4;
            battery4.c = batteryStatus2.f;
            battery4.b |= 1;
            // The discharging branch records NONE without consulting the Intent.
            aw chargerType2 = aw.NONE;
            if (!bi.b_4.B()) {
                bi.r();
            }
            h battery5 = (h) bi.b_4;
            battery5.d = chargerType2.e;
            battery5.b |= 2;
        }
        return (h) bi.p();
    }

    /**
     * Time is clamped to at least 0. The two heap figures are divided by 1024, rounded, and
     * clamped to 0..Integer.MAX_VALUE so the int cast cannot wrap. For example b = 1536 gives 1.5,
     * which rounds to 2, and a negative b gives 0. Bits 1, 4 and 2 mark time, heap and native
     * heap.
     */
    public al getMemoryInfo() {
        com.google.android.libraries.navigation.internal.xw.a_2 building = com.google.android.libraries.navigation.internal.xw.a_2.a();
        long millis = Math.max(0L, building.a);
        int heapinKib = (int) Math.max(0L, Math.min(2147483647L, Math.round(building.b / 1024.0d)));
        int nativeHeapinKib = (int) Math.max(0L, Math.min(2147483647L, Math.round(building.c / 1024.0d)));
        al.a_2 timing = (al.a_2) al.a.q();
        if (!timing.b_4.B()) {
            timing.r();
        }
        al timing2 = (al) timing.b_4;
        timing2.b |= 1;
        timing2.c = millis;
        if (!timing.b_4.B()) {
            timing.r();
        }
        al timing3 = (al) timing.b_4;
        timing3.b |= 4;
        timing3.e = heapinKib;
        if (!timing.b_4.B()) {
            timing.r();
        }
        al timing4 = (al) timing.b_4;
        timing4.b |= 2;
        timing4.d = nativeHeapinKib;
        new com.google.android.libraries.navigation.internal.oe.a_2();
        return (al) timing.p();
    }

    /**
     * Maps the "status" extra: 2 is CHARGING, 3 DISCHARGING, 4 NOT_CHARGING and 5 FULL. A missing
     * extra reads as -1 and, like any other value, gives UNKNOWN.
     */
    private static com.google.android.libraries.navigation.internal.aii.j parseChargingStatus(Intent batteryStatus) {
        int chargingStatus = batteryStatus.getIntExtra("status", -1);
        if (chargingStatus != 2) {
            if (chargingStatus != 3) {
                if (chargingStatus != 4) {
                    if (chargingStatus != 5) {
                        return com.google.android.libraries.navigation.internal.aii.j.UNKNOWN;
                    }
                    return com.google.android.libraries.navigation.internal.aii.j.FULL;
                }
                return com.google.android.libraries.navigation.internal.aii.j.NOT_CHARGING;
            }
            return com.google.android.libraries.navigation.internal.aii.j.DISCHARGING;
        }
        return com.google.android.libraries.navigation.internal.aii.j.CHARGING;
    }

    /**
     * Maps the "plugged" extra: 1 is AC, 2 USB and 4 WIRELESS. A missing extra (-1), 0 or any
     * other value gives NONE, so a combined value such as 3 also gives NONE.
     */
    private static aw parsePluggedType(Intent batteryStatus) {
        int pluggedState = batteryStatus.getIntExtra("plugged", -1);
        if (pluggedState != 1) {
            if (pluggedState != 2) {
                if (pluggedState != 4) {
                    return aw.NONE;
                }
                return aw.WIRELESS;
            }
            return aw.USB;
        }
        return aw.AC;
    }
}
