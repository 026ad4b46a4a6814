/*
 * Carries four data fields (two ints, a payload starting at r.a, and a title starting empty)
 * behind the index-dispatched hook used across this package. Case 2 of the hook passes a
 * four-entry array, one entry for each of the four fields, with DEFAULT_INSTANCE to the static a
 * overload. The other cases hand out new instances, a Builder seeded with DEFAULT_INSTANCE, or a
 * parser created once and then reused.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class Label extends ar<Label, Label.Builder> implements ci {
    private static volatile cq<Label> PARSER;
    public static final Label DEFAULT_INSTANCE = new Label();
    public int flags;
    public int size;
    public r payload = r.a;
    /**
     * Starts empty rather than null, so code reading title from a fresh or default Label gets a
     * usable string.
     */
    public String title = "";

    // Runtime hook: answers each message operation by its index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Label keeps no memo byte, so this case answers 1 whatever the field values are.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Label();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read of PARSER under the class lock keeps the parser from being
                // created twice when threads race here.
                cq<Label> parser = PARSER;
                if (parser == null) {
                    synchronized (Label.class) {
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

    /**
     * Private, so within this file new Label objects come only from DEFAULT_INSTANCE's initializer
     * and case 3.
     */
    private Label() {
    }

    public static final class Builder extends ar.b<Label, Builder> implements ci {
        /**
         * Package-private; in this file, case 4 is where a Builder is created, always starting
         * from the shared default instance.
         */
        Builder() {
            super(Label.DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE's initializer because static initialization follows textual
        // order, so ar.a receives the built instance.
        ar.a(Label.class, DEFAULT_INSTANCE);
    }
}
