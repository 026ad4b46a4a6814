/*
 * Names three passability states, each with a fixed number kept in c, and maps numbers back to
 * states through a(int). The shared ay in b_4 (class c) and the bb from b() (class b) both call
 * a(int). A number outside 0 to 2 therefore comes back as null from one and false from the other.
 */
package com.google.android.libraries.navigation.internal.ahu;

import com.google.android.libraries.navigation.internal.ahb.ay;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public enum a_2 implements az
{
    PASSABILITY_UNSPECIFIED(0),
    PASSABILITY_PASSABLE(1),
    PASSABILITY_IMPASSABLE(2);

    /**
     * Lookup object for callers that hold only a number; for example 1 yields PASSABILITY_PASSABLE
     * and 7 yields null.
     */
    public static final ay<a_2> b_4 = new c();
    public final int c;

    @Override
    public final int a()
    {
        return this.c;
    }

    public static bb b()
    {
        return b.a;
    }

    // Unknown numbers map to null.
    public static a_2 a(int value)
    {
        switch (value)
        {
            case 0:
                return PASSABILITY_UNSPECIFIED;
            case 1:
                return PASSABILITY_PASSABLE;
            case 2:
                return PASSABILITY_IMPASSABLE;
            default:
                return null;
        }
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Builds text such as <class@hex number=2 name=PASSABILITY_IMPASSABLE>, where the hex part
        // is the identity hash of the constant.
        builder.append("<").append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" number=").append(this.c);
        builder.append(" name=").append(name());
        builder.append('>');
        return builder.toString();
    }

    private a_2(int value)
    {
        this.c = value;
    }
}
