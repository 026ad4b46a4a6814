/*
 * Lists six accuracy levels, each carrying a fixed integer from 0 to 5 in declaration order.
 */
package com.google.android.libraries.navigation.internal.dot;

public enum Accuracy {
    HIGH(0),
    MEDIUM(1),
    LOW(2),
    UNRELIABLE(3),
    UNKNOWN(4),
    PRECISE(5);
    
    public final int value;

    Accuracy(int value) {
        this.value = value;
    }
}
