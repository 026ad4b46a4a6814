/*
 * Key made from a type, a version and a style, exposed through bj. equals and hashCode both use
 * exactly these three fields, which keeps them consistent.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.overlay4.bj;
import com.google.android.libraries.navigation.internal.overlay4.bl;

import java.util.Arrays;

public class StyleKey implements bj
{

    @Override
    public final int b()
    {
        return this.version;
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{this.type, Integer.valueOf(this.version), this.style});
    }

    @Override
    public bl<?> c()
    {
        return this.type;
    }

    public final com.google.android.libraries.navigation.internal.tn.d style;
    private final bl<?> type;
    /**
     * Public and mutable. Changing it changes hashCode and equals, so a key already stored in a
     * hash-based collection must not be changed.
     */
    public int version;

    StyleKey(final bl<?> type, final int version, final com.google.android.libraries.navigation.internal.tn.d style)
    {
        this.type = type;
        this.version = version;
        this.style = style;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other) return true;
        // The getClass comparison means an instance of a subclass never equals a StyleKey.
        if (other == null || other.getClass()!=this.getClass()) return false;
        if (this.c().equals(((StyleKey) other).c()) && this.version == ((StyleKey) other).version && this.style.equals(((StyleKey) other).style))
        {
            return true;
        }
        return false;
    }
}
