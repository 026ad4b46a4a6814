/*
 * Names wraps a single list of strings that starts as the shared cu.b object; Wrapper keeps a list
 * of these. Its a(int, Object) stores no flag, builds instances and NamesBuilder objects from
 * defaultInstance, and creates its parser once, on first request.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Names extends ar<Names, Names.NamesBuilder> implements ci
{
    public static final Names defaultInstance = new Names(  );
    private static volatile cq<Names> parser;
    public bh<String> names;

    /**
     * Each new Names, defaultInstance included, points at the same cu.b object until names is
     * replaced.
     */
    private Names() { this.names = (bh<String>) (bh) cu.b; }

    static
    {
        a(Names.class, defaultInstance);
    }


    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int methodId, Object arg)
    {
        switch (methodId - 1)
        {
            case 0:
            {
                // No memoized byte exists here. Case 0 always yields 1, and case 1 discards its
                // argument.
                return (byte) 1;
            }
            case 1:
            {
                return null;
            }
            case 2:
            {
                Object[] objects = {""};
                return a(Names.defaultInstance, "", objects);
            }
            case 3:
            {
                return new Names();
            }
            case 4:
            {
                return new NamesBuilder();
            }
            case 5:
            {
                return Names.defaultInstance;
            }
            case 6:
            {
                // The lock is taken only while the parser is still null. The recheck inside it
                // keeps a second thread from replacing a parser the first has just published.
                cq<Names> parser = Names.parser;
                if (parser == null)
                {
                    synchronized (Names.class)
                    {
                        parser = Names.parser;
                        if (parser == null)
                        {
                            parser = new a_2<>(Names.defaultInstance);
                            Names.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class NamesBuilder extends b<Names, NamesBuilder> implements ci
    {
        NamesBuilder() {  super(Names.defaultInstance);  }
    }
}
