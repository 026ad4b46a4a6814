/*
 * Maps constants to ints: DEFAULT to 0, SUPPRESS to 1, and UNRECOGNIZED to -1, whose number a()
 * refuses to report by throwing.
 */
package com.google.android.libraries.navigation.internal.visibility;

import com.google.android.libraries.navigation.internal.ahb.az;

public enum VisibilityMode implements az {
    DEFAULT(0),
    SUPPRESS(1),
    UNRECOGNIZED(-1);
    
    private final int number;

    @Override
    public final int a() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Only 0 and 1 resolve; forNumber(-1) returns null rather than UNRECOGNIZED, as does
     * forNumber(2).
     */
    public static VisibilityMode forNumber(int number) {
        if (number == 0) {
            return DEFAULT;
        }
        if (number != 1) {
            return null;
        }
        return SUPPRESS;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(getClass().getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        // Leaves out the number for UNRECOGNIZED because a() would throw. SUPPRESS prints as its
        // class name, @, identity hash in hex, number=1 and name=SUPPRESS, inside angle brackets.
        if (this != UNRECOGNIZED) {
            sb.append(" number=");
            sb.append(a());
        }
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }

    private VisibilityMode(int value) {
        this.number = value;
    }
}
