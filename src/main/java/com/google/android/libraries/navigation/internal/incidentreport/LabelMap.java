/*
 * Holds a message whose only field is a String-to-String labels_ map, plus a Builder that starts
 * from the default instance. The dispatch method a maps codes 1 to 7 to fixed answers, new
 * objects, the default instance or a shared lazily made parser. Code 3 also hands over the map's
 * default entry, kept in a holder class that initializes on first use.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class LabelMap extends ar<LabelMap, LabelMap.Builder> implements ci {
    /**
     * Set in its declaration, which runs before the static block below because static initializers
     * run in textual order, so ar.a never receives null.
     */
    public static final LabelMap DEFAULT_INSTANCE = new LabelMap();
    private static volatile cq<LabelMap> PARSER;
    /**
     * Each new instance starts referencing the static cb.a, cast to String keys and values.
     */
    public cb<String, String> labels_ = (cb<String, String>) cb.a;

    static {
        ar.a(LabelMap.class, DEFAULT_INSTANCE);
    }

    private LabelMap() {
    }

    // Generated-message operations, selected by methodId.
    @Override
    protected final Object a(int methodId, Object arg) {
        Object result;
        // Codes 1 to 7 become op 0 to 6; other codes throw.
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
                                // The recheck under the class lock keeps concurrent first callers
                                // from storing two parsers.
                                cq<LabelMap> parser = PARSER;
                                if (parser == null) {
                                    synchronized (LabelMap.class) {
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
                    return new LabelMap();
                }
                // The second element is the default entry of labels_; this read is what first
                // initializes StringMapDefaults.
                result = a(DEFAULT_INSTANCE, "", new Object[]{"", StringMapDefaults.DEFAULT_ENTRY});
            } else {
                result = null;
            }
            return result;
        }
        return (byte) 1;
    }

    public static final class Builder extends ar.b<LabelMap, Builder> implements ci {
        Builder() {
            super(LabelMap.DEFAULT_INSTANCE);
        }
    }

    // Default entry of the string-to-string labels map.
    private static final class StringMapDefaults {
        public static final bz<String, String> DEFAULT_ENTRY;

        static {
            // ek.STRING on both sides matches the String key and value types of labels_.
            DEFAULT_ENTRY = bz.a(ek.STRING, "", ek.STRING, "");
        }
    }
}
