/*
 * Wrapper holds a list of Names. Beyond the usual default instance and lazily made parser, it
 * publishes a static extension value built from ExtendedMessage.defaultInstance and its own
 * default. Both defaultInstance and extension are set during class initialization, so the first
 * read of extension also runs a(Wrapper.class, defaultInstance).
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.extended.ExtendedMessage;

public final class Wrapper extends ar<Wrapper, Wrapper.WrapperBuilder> implements ci
{
    public static final Wrapper defaultInstance = new Wrapper(  );
    /**
     * Assigned once, in the static block below, after defaultInstance exists. It is final, so it
     * cannot be replaced later.
     */
    public static final h<ExtendedMessage, Wrapper> extension;
    private static volatile cq<Wrapper> parser;
    public bh<Names> items;

    /**
     * items starts as the shared cu.b object in every new Wrapper.
     */
    private Wrapper() {  this.items = (bh<Names>) (bh) cu.b;  }

    static
    {
        a(Wrapper.class, defaultInstance);
        // Relies on defaultInstance being declared above this block. Static initializers run in
        // source order, so moving that field below would pass null here.
        extension = a(ExtendedMessage.defaultInstance, defaultInstance, defaultInstance, null, 12145669, ek.MESSAGE, Wrapper.class);
    }


    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int methodId, Object arg)
    {
        switch (methodId - 1)
        {
            case 0:
            {
                return (byte) 1;
            }
            case 1:
            {
                return null;
            }
            case 2:
            {
                // The second entry is Names.class, the element type of items; the first is a
                // string.
                Object[] objects = {"", Names.class};
                return a(Wrapper.defaultInstance, "", objects);
            }
            case 3:
            {
                return new Wrapper();
            }
            case 4:
            {
                return new WrapperBuilder();
            }
            case 5:
            {
                return Wrapper.defaultInstance;
            }
            case 6:
            {
                cq<Wrapper> parser = Wrapper.parser;
                if (parser == null)
                {
                    synchronized (Wrapper.class)
                    {
                        parser = Wrapper.parser;
                        if (parser == null)
                        {
                            parser = new a_2<>(Wrapper.defaultInstance);
                            Wrapper.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class WrapperBuilder extends b<Wrapper, WrapperBuilder> implements ci
    {
        WrapperBuilder() {  super(Wrapper.defaultInstance);  }
    }
}
