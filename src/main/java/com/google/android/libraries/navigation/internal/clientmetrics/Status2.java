/*
 * Status2 maps four statuses to the ints 0 to 3 and exposes the number through a(). It pairs with
 * StatusValidator, which accepts only the numbers that fromNumber recognizes.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public enum Status2 implements az {
    UNKNOWN_STATUS(0),
    SUCCESS(1),
    ERROR(2),
    CANCEL(3);

    public final int number;

    Status2(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    public static bb validator() {
        return StatusValidator.INSTANCE;
    }

    @Override
    public final String toString() {
        // The output looks like "<...Status2@1b6d3586 number=2 name=ERROR>", where the hex part is
        // the identity hash and differs from run to run.
        StringBuilder sb = new StringBuilder("<");
        sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=").append(number);
        return sb.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Returns null rather than throwing for numbers outside 0 to 3, so 4 or -1 both give null.
     */
    public static Status2 fromNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_STATUS;
            case 1:
                return SUCCESS;
            case 2:
                return ERROR;
            case 3:
                return CANCEL;
            default:
                return null;
        }
    }
}
