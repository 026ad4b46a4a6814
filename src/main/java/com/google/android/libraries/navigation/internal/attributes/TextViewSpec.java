/*
 * TextViewSpec is a message type that declares no data fields, and ViewAttributeSetters holds one
 * as its textSpec. All of its behaviour runs through the dispatch method a. It records or reports
 * a memoized flag, returns new instances or builders, and gives back the shared default instance
 * created at class load. It also creates a parser the first time one is requested and reuses it
 * after that.
 */
package com.google.android.libraries.navigation.internal.attributes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TextViewSpec extends ar<TextViewSpec, TextViewSpec.Builder> implements ci {
    public static final TextViewSpec DEFAULT_INSTANCE;
    private static volatile cq<TextViewSpec> PARSER;
    /**
     * Initial 2 is distinct from the 0 and 1 that operation 2 stores, so a caller of operation 1
     * can tell whether a value was ever recorded.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<TextViewSpec, Builder> implements ci {
        Builder() {
            super(TextViewSpec.DEFAULT_INSTANCE);
        }
    }

    static {
        // The instance is stored in DEFAULT_INSTANCE before ar.a is called. Builder's constructor
        // reads that field, so every builder starts from this one object.
        TextViewSpec textViewSpec = new TextViewSpec();
        DEFAULT_INSTANCE = textViewSpec;
        ar.a(TextViewSpec.class, DEFAULT_INSTANCE);
    }

    private TextViewSpec() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        byte b = 1;
        switch (i - 1) {
            case 0:
                // Returns the boxed byte as an Object. Callers cast it back.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // An empty array, since TextViewSpec has no data fields.
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TextViewSpec();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<TextViewSpec> parser = PARSER;
                if (parser == null) {
                    // Locking the class object makes concurrent first requests serialize. Only the
                    // thread that still finds PARSER null constructs one.
                    synchronized (TextViewSpec.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
