/*
 * Holds a message with two int fields and a LabelMap field, plus a Builder that starts from it.
 * One default instance is made at class initialization and reused. The dispatch method a answers
 * codes 1 to 7 with fixed values, new objects, that instance, or a parser built once and then
 * shared.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Coordinate extends ar<Coordinate, Coordinate.Builder> implements ci {
    public static final Coordinate DEFAULT_INSTANCE;
    private static volatile cq<Coordinate> PARSER;
    public int x_;
    public int y_;
    public LabelMap details_;

    static {
        Coordinate coordinate = new Coordinate();
        DEFAULT_INSTANCE = coordinate;
        // DEFAULT_INSTANCE is assigned first, so the field already holds this same object when
        // ar.a receives it.
        ar.a(Coordinate.class, coordinate);
    }

    private Coordinate() {
    }

    // Generated-message operations, selected by methodId.
    @Override
    protected final Object a(int methodId, Object arg) {
        Object result;
        // Subtracting one maps codes 1 to 7 onto op 0 to 6; every other code, including 0 and any
        // negative, reaches the exception.
        int op = methodId - 1;
        if (op != 0) {
            if (op != 1) {
                if (op != 2) {
                    if (op != 3) {
                        if (op != 4) {
                            if (op != 5) {
                                if (op != 6) {
                                    throw new UnsupportedOperationException();
                                }
                                // Double-checked locking: the recheck under the class lock stops
                                // two threads that both saw null from storing different parsers.
                                cq<Coordinate> parser = PARSER;
                                if (parser == null) {
                                    synchronized (Coordinate.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new Builder();
                    }
                    return new Coordinate();
                }
                // The array has one element per instance field declared above, three here.
                result = a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            } else {
                result = null;
            }
            return result;
        }
        return (byte) 1;
    }

    public static final class Builder extends ar.b<Coordinate, Builder> implements ci {
        Builder() {
            super(Coordinate.DEFAULT_INSTANCE);
        }
    }
}
