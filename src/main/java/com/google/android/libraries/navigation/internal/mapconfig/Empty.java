/*
 * A class with no data fields whose behaviour sits in one overridden a(int, Object). Callers pass
 * a numbered operation and get back a stored flag, a fresh instance or builder, the shared
 * defaultInstance, or a parser that is created once on demand. EmptyBuilder's only constructor
 * hands defaultInstance to its superclass.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Empty extends ar<Empty, Empty.EmptyBuilder> implements ci
{
    public static final Empty defaultInstance = new Empty(  );
    private static volatile cq<Empty> parser;
    /**
     * Starts at 2, a value case 1 never writes, so 2 marks that no flag has been stored yet. Case
     * 1 later records 0 for a null argument and 1 for anything else.
     */
    private byte memoizedIsInitialized = 2;

    private Empty() {  }

    static
    {
        // Runs after defaultInstance has been assigned, because static initializers run in source
        // order, so a(...) never receives null here.
        a(Empty.class, defaultInstance);
    }


    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int methodId, Object arg)
    {
        // Ids are 1-based: id 1 reaches case 0 and id 7 reaches case 6. Any other id, 0 included,
        // throws UnsupportedOperationException.
        switch (methodId - 1)
        {
            case 0:
            {
                return this.memoizedIsInitialized;
            }
            case 1:
            {
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
            case 2:
            {
                Object[] objects = new Object[0];
                return a(Empty.defaultInstance, "", objects);
            }
            case 3:
            {
                return new Empty();
            }
            case 4:
            {
                return new EmptyBuilder();
            }
            case 5:
            {
                return Empty.defaultInstance;
            }
            case 6:
            {
                cq<Empty> parser = Empty.parser;
                if (parser == null)
                {
                    synchronized (Empty.class)
                    {
                        parser = Empty.parser;
                        if (parser == null)
                        {
                            parser = new a_2<Empty>(Empty.defaultInstance);
                            Empty.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class EmptyBuilder extends b<Empty, EmptyBuilder> implements ci
    {
        EmptyBuilder() {  super(Empty.defaultInstance);  }
    }
}
