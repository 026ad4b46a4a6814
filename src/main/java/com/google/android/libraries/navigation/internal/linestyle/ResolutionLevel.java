/*
 * Enum of 22 resolution constants, each carrying an int that a() returns and forNumber maps back.
 * Unknown ints map to null, and ResolutionVerifier turns that null into a rejection.
 * internalValueVerifier exposes the verifier, which PackedDataHeader passes at op 3. The
 * declaration order does not follow the numbers, so ordinal() and number disagree for several
 * constants. Code that stores or compares these values should use number or a(), never ordinal().
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public enum ResolutionLevel implements az {
    RESOLUTION_UNKNOWN(0),
    /**
     * Numbered 2 but declared second, ahead of RESOLUTION_16TH_PIXEL, which is numbered 1. For
     * example, RESOLUTION_4TH_PIXEL has ordinal 1 and number 2, and RESOLUTION_16TH_PIXEL has
     * ordinal 3 and number 1.
     */
    RESOLUTION_4TH_PIXEL(2),
    RESOLUTION_8TH_PIXEL(3),
    RESOLUTION_16TH_PIXEL(1),
    /**
     * From here on each constant's ordinal equals its number; for example, RESOLUTION_32ND_PIXEL
     * has ordinal 4 and number 4.
     */
    RESOLUTION_32ND_PIXEL(4),
    RESOLUTION_64TH_PIXEL(5),
    RESOLUTION_128TH_PIXEL(6),
    RESOLUTION_256TH_PIXEL(7),
    RESOLUTION_512TH_PIXEL(8),
    RESOLUTION_1KTH_PIXEL(9),
    RESOLUTION_2KTH_PIXEL(10),
    RESOLUTION_4KTH_PIXEL(11),
    RESOLUTION_8KTH_PIXEL(12),
    RESOLUTION_16KTH_PIXEL(13),
    RESOLUTION_32KTH_PIXEL(14),
    RESOLUTION_64KTH_PIXEL(15),
    RESOLUTION_128KTH_PIXEL(16),
    RESOLUTION_256KTH_PIXEL(17),
    RESOLUTION_512KTH_PIXEL(18),
    RESOLUTION_1MTH_PIXEL(19),
    RESOLUTION_2MTH_PIXEL(20),
    RESOLUTION_4MTH_PIXEL(21);
    
    @Override
    public final int a() {
        return this.number;
    }
    
    /**
     * Switches on the declared number: 1 returns RESOLUTION_16TH_PIXEL, 2 returns
     * RESOLUTION_4TH_PIXEL, and 21 returns RESOLUTION_4MTH_PIXEL.
     */
    public static ResolutionLevel forNumber(final int number) {
        switch (number) {
            case 0: {
                return ResolutionLevel.RESOLUTION_UNKNOWN;
            }
            case 1: {
                return ResolutionLevel.RESOLUTION_16TH_PIXEL;
            }
            case 2: {
                return ResolutionLevel.RESOLUTION_4TH_PIXEL;
            }
            case 3: {
                return ResolutionLevel.RESOLUTION_8TH_PIXEL;
            }
            case 4: {
                return ResolutionLevel.RESOLUTION_32ND_PIXEL;
            }
            case 5: {
                return ResolutionLevel.RESOLUTION_64TH_PIXEL;
            }
            case 6: {
                return ResolutionLevel.RESOLUTION_128TH_PIXEL;
            }
            case 7: {
                return ResolutionLevel.RESOLUTION_256TH_PIXEL;
            }
            case 8: {
                return ResolutionLevel.RESOLUTION_512TH_PIXEL;
            }
            case 9: {
                return ResolutionLevel.RESOLUTION_1KTH_PIXEL;
            }
            case 10: {
                return ResolutionLevel.RESOLUTION_2KTH_PIXEL;
            }
            case 11: {
                return ResolutionLevel.RESOLUTION_4KTH_PIXEL;
            }
            case 12: {
                return ResolutionLevel.RESOLUTION_8KTH_PIXEL;
            }
            case 13: {
                return ResolutionLevel.RESOLUTION_16KTH_PIXEL;
            }
            case 14: {
                return ResolutionLevel.RESOLUTION_32KTH_PIXEL;
            }
            case 15: {
                return ResolutionLevel.RESOLUTION_64KTH_PIXEL;
            }
            case 16: {
                return ResolutionLevel.RESOLUTION_128KTH_PIXEL;
            }
            case 17: {
                return ResolutionLevel.RESOLUTION_256KTH_PIXEL;
            }
            case 18: {
                return ResolutionLevel.RESOLUTION_512KTH_PIXEL;
            }
            case 19: {
                return ResolutionLevel.RESOLUTION_1MTH_PIXEL;
            }
            case 20: {
                return ResolutionLevel.RESOLUTION_2MTH_PIXEL;
            }
            case 21: {
                return ResolutionLevel.RESOLUTION_4MTH_PIXEL;
            }
            // Any int outside 0 to 21, such as 22 or -1, gives null.
            default: {
                return null;
            }
        }
    }
    
    /**
     * Returns the shared ResolutionVerifier singleton, not a new object per call.
     */
    public static bb internalValueVerifier() {
        return ResolutionVerifier.INSTANCE;
    }
    
    /**
     * Output has the form "<...ResolutionLevel@<hash> number=1 name=RESOLUTION_16TH_PIXEL>". The
     * hash part differs between runs.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("<");
        sb.append(this.getClass().getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(this.number);
        sb.append(" name=");
        sb.append(this.name());
        sb.append('>');
        return sb.toString();
    }
    
    private ResolutionLevel(final int number) {
        this.number = number;
    }
    
    /**
     * The numbered value, fixed by the constructor.
     */
    public final int number;
}
