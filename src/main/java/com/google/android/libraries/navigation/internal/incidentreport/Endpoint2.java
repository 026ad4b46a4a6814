/*
 * Holds a message with an int field and a LabelMap field, and a Builder that starts from its
 * shared default instance. The dispatch method a holds all of its behaviour: codes 1 to 7 yield a
 * byte, null, the inherited a overload's result, a new message, a new Builder, the default
 * instance, or a lazily made parser kept in PARSER.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Endpoint2 extends ar<Endpoint2, Endpoint2.Builder> implements ci {
    public static final Endpoint2 DEFAULT_INSTANCE;
    private static volatile cq<Endpoint2> PARSER;
    public int kind_;
    public LabelMap settings_;

    static {
        Endpoint2 endpoint2 = new Endpoint2();
        DEFAULT_INSTANCE = endpoint2;
        // The field is set before ar.a runs, so both refer to one object.
        ar.a(Endpoint2.class, endpoint2);
    }

    private Endpoint2() {
    }

    // Generated-message operations, selected by methodId.
    @Override
    protected final Object a(int methodId, Object arg) {
        Object result;
        // Codes 1 to 7 become op 0 to 6; anything else, such as 0 or 8, throws.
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
                                // Checked again inside the lock, so two threads racing past the
                                // first null check store only one parser.
                                cq<Endpoint2> parser = PARSER;
                                if (parser == null) {
                                    synchronized (Endpoint2.class) {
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
                    return new Endpoint2();
                }
                // Two elements, one per instance field, kind_ and settings_.
                result = a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            } else {
                result = null;
            }
            return result;
        }
        return (byte) 1;
    }

    public static final class Builder extends ar.b<Endpoint2, Builder> implements ci {
        Builder() {
            super(Endpoint2.DEFAULT_INSTANCE);
        }
    }
}
