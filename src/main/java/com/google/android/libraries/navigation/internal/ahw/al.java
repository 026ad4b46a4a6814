/*
 * Carries two object references and an int b, answering numbered requests in a(int, Object).
 * Request 1 reads the flag and request 2 writes it; requests 4 and 5 make a new record or builder,
 * request 6 returns the shared instance a, and request 7 returns a parser cached in e. Every other
 * number throws.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.cq;

public final class al extends com.google.android.libraries.navigation.internal.ahb.ar.c<al, al.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<al, al.a_2> {
    public int b;
    public static final al a;
    private static volatile cq<al> e;
    public com.google.android.libraries.navigation.internal.abs.f.a_2 d;
    public com.google.android.libraries.navigation.internal.ahw.a_2 c;
    /**
     * Reads as 2 until request 2 replaces it with 0 when arg is null, or with 1 otherwise.
     */
    private byte f = 2;

    private al() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        // Requests run from 1 to 7, so case 0 serves request 1; 0 becomes -1 and throws.
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.f);
            case 1:
                this.f = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return a(al.a, "", objects);
            case 3:
                return new al();
            case 4:
                return new a_2();
            case 5:
                return al.a;
            case 6:
                cq parser = al.e;
                cq result = parser;
                if(parser == null) {
                    synchronized(al.class) {
                        // The second read under the lock stops a race between two threads from
                        // creating two parsers.
                        result = al.e;
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(al.a);
                            al.e = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<al, al.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<al, al.a_2> {
        a_2() {
            // Every builder starts from the shared instance al.a, so it can only be built after
            // the static block has run.
            super(al.a);
        }
    }

    static {
        // Runs before any request can use a, so request 6 never returns null.
        a = new al();
        com.google.android.libraries.navigation.internal.ahb.ar.a(al.class, al.a);
    }
}
