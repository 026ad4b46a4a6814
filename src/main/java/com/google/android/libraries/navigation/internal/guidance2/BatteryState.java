/*
 * Defines a message type holding an int state and a TrafficEntryList detail, plus a Builder seeded
 * from the shared DEFAULT_INSTANCE. The static block creates DEFAULT_INSTANCE and passes it with
 * the class to the inherited static a before any dispatch can return it. Everything else is
 * reached through the overridden a(int, Object), which receives a 1-based operation code. The type
 * also keeps its own flag in memoizedIsInitialized, which starts at 2 until code 2 writes it.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class BatteryState extends ar<BatteryState, BatteryState.Builder> implements ci {
    public static final BatteryState DEFAULT_INSTANCE;
    private static volatile cq<BatteryState> PARSER;
    private byte memoizedIsInitialized;
    public int state;
    public TrafficEntryList detail;

    private BatteryState() {
        // 2 is a value besides the 0 and 1 that dispatch code 2 writes, so the flag shows whether
        // code 2 has ever run on this instance.
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new BatteryState();
        a(BatteryState.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch: the argument selects the requested operation.
    @Override
    protected final Object a(final int methodToInvoke, final Object o) {
        // Codes are 1-based: subtracting 1 maps codes 1 through 7 onto cases 0 through 6, so code
        // 7 yields the PARSER object and code 0 or 8 falls to default and throws.
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Any non-null argument stores 1 and null stores 0; code 1 then returns whatever
                // was last stored here.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return a(BatteryState.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new BatteryState();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return BatteryState.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<BatteryState> parser;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the class lock means only one object is installed even if
                // two threads pass the first check together.
                if ((parser = BatteryState.PARSER) == null) {
                    synchronized (BatteryState.class) {
                        if ((parser = BatteryState.PARSER) == null) {
                            parser = new ar.a_2<>(BatteryState.DEFAULT_INSTANCE);
                            BatteryState.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends ar.b<BatteryState, Builder> implements ci {
        Builder() {
            super(BatteryState.DEFAULT_INSTANCE);
        }
    }
}
