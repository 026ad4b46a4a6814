/*
 * Holder carries a Layer reference, a hidden flag and a version number. The empty constructor
 * leaves all three at Java defaults, so defaultInstance has layer null, hidden false and version
 * 0. The overridden a(int, Object) answers numbered operations against that default, and
 * HolderBuilder's only constructor starts from it.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Holder extends ar.c<Holder, Holder.HolderBuilder> implements ar.f<Holder, Holder.HolderBuilder>
{
    public static final Holder defaultInstance = new Holder(  );
    private static volatile cq<Holder> parser;
    /**
     * Only case 1 changes this after construction. Until then case 0 returns 2; afterwards it
     * returns 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public Layer layer;
    public boolean hidden;
    public int version;

    private Holder() {  }

    static
    {
        // defaultInstance is declared above this block, so it is already built when this call
        // runs.
        a(Holder.class, defaultInstance);
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int methodId, Object arg)
    {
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
                Object[] objects = {"", "", ""};
                return a(Holder.defaultInstance, "", objects);
            }
            case 3:
            {
                return new Holder();
            }
            case 4:
            {
                return new HolderBuilder();
            }
            case 5:
            {
                return Holder.defaultInstance;
            }
            case 6:
            {
                // The volatile read lets later callers skip the lock. The second read inside
                // synchronized stops two threads that both saw null from each creating a parser.
                cq<Holder> parser = Holder.parser;
                if (parser == null)
                {
                    synchronized (Holder.class)
                    {
                        parser = Holder.parser;
                        if (parser == null)
                        {
                            parser = new a_2<Holder>(Holder.defaultInstance);
                            Holder.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class HolderBuilder extends d<Holder, HolderBuilder> implements ar.f<Holder, HolderBuilder>
    {
        HolderBuilder() {  super(Holder.defaultInstance);  }
    }
}
