/*
 * Defines a message type with three int fields (count, index, kind), an untyped Object payload,
 * and a Builder seeded from DEFAULT_INSTANCE. The static block builds DEFAULT_INSTANCE and passes
 * it to the inherited static a before dispatch can hand it out. Operations arrive through the
 * overridden a(int, Object), keyed by a 1-based code; code 1 always answers 1 because no
 * initialization flag is kept.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EventRecord extends ar<EventRecord, EventRecord.Builder> implements ci {
    public static final EventRecord DEFAULT_INSTANCE;
    private static volatile cq<EventRecord> PARSER;
    public int count;
    public int index;
    public int kind;
    public Object payload;

    private EventRecord() {
    }

    static {
        DEFAULT_INSTANCE = new EventRecord();
        a(EventRecord.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch: the argument selects the requested operation.
    @Override
    protected final Object a(final int methodToInvoke, final Object o) {
        // Subtracting 1 turns codes 1 to 7 into cases 0 to 6; for example code 4 gives a fresh
        // EventRecord and code 5 a fresh Builder.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return a(EventRecord.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new EventRecord();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return EventRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<EventRecord> parser;
                // Created lazily once; the volatile field and the second check under the class
                // lock keep concurrent first calls from installing two different objects.
                if ((parser = EventRecord.PARSER) == null) {
                    synchronized (EventRecord.class) {
                        if ((parser = EventRecord.PARSER) == null) {
                            parser = new ar.a_2<>(EventRecord.DEFAULT_INSTANCE);
                            EventRecord.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends ar.b<EventRecord, Builder> implements ci {
        Builder() {
            super(EventRecord.DEFAULT_INSTANCE);
        }
    }
}
