/*
 * DriveStatus holds four public fields: the booleans active, enabled and visible and the int
 * priority. Like DeviceState, it has a private constructor and a DEFAULT_INSTANCE handed to ar.a
 * when the class initializes. Its Builder is seeded with that instance, and its a maps p values 1
 * through 7 to a byte, null, a description call, a new instance, a new Builder, the default
 * instance or a lazily made parser.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class DriveStatus extends ar<DriveStatus, DriveStatus.Builder> implements ci {
    private DriveStatus() {
    }

    // Runtime operations of the message, selected by index.
    @Override
    protected final Object a(int p, Object arg) {
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array passed here holds only strings and no verifier objects.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new DriveStatus();
            case 4:
                return new DriveStatus.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // At most one parser is ever stored in PARSER. The lock and the second read keep
                // racing first callers from replacing each other's parser.
                cq<DriveStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (DriveStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder for DriveStatus
     */
    public static final class Builder
            extends ar.b<DriveStatus, DriveStatus.Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Every field starts at its Java default: false for the three booleans and 0 for priority.
     */
    public static final DriveStatus DEFAULT_INSTANCE = new DriveStatus();

    static {
        ar.a(DriveStatus.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<DriveStatus> PARSER;

    public boolean active;

    public boolean enabled;

    public int priority;

    public boolean visible;
}
