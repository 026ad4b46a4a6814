/*
 * Request2 groups a StyleTableConfig path, a title, an int list of codes, an ExportBatch route, an
 * Offset camera, and type and rank numbers. Only title (empty) and codes (the shared av.b list)
 * get values in the constructor; path, route and camera start null. The overridden a(int, Object)
 * returns instances, RequestBuilder2 objects, defaultInstance and a parser created on first use.
 * It also keeps a memoized byte that starts at 2.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Request2 extends ar.c<Request2, Request2.RequestBuilder2> implements ar.f<Request2, Request2.RequestBuilder2>
{
    public static final Request2 defaultInstance = new Request2(  );
    private static volatile cq<Request2> parser;
    private byte memoizedIsInitialized = 2;
    public StyleTableConfig path;
    public String title;
    public bd codes;
    public ExportBatch route;
    public int type;
    public Offset camera;
    public int rank;

    private Request2() 
    {
        this.title = "";
        // codes starts as the same av.b object in every new Request2, defaultInstance included.
        this.codes = av.b;
    }

    static
    {
        a(Request2.class, defaultInstance);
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
                // Records 0 for a null argument and 1 for anything else, overwriting the initial 2
                // that case 0 reports until then.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
            case 2:
            {
                Object[] objects = {"", "", "", "", "", "", ""};
                return a(Request2.defaultInstance, "", objects);
            }
            case 3:
            {
                return new Request2();
            }
            case 4:
            {
                return new Request2.RequestBuilder2();
            }
            case 5:
            {
                return Request2.defaultInstance;
            }
            case 6:
            {
                // A volatile read comes first, then a locked recheck, so concurrent first calls
                // still share the single parser stored in Request2.parser.
                cq<Request2> parser = Request2.parser;
                if (parser == null)
                {
                    synchronized (Request2.class)
                    {
                        parser = Request2.parser;
                        if (parser == null)
                        {
                            parser = new a_2<Request2>(Request2.defaultInstance);
                            Request2.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class RequestBuilder2 extends d<Request2, RequestBuilder2> implements ar.f<Request2, RequestBuilder2>
    {
        RequestBuilder2() {  super(Request2.defaultInstance);  }
    }
}
