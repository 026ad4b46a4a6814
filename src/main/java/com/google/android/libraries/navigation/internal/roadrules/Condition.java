/*
 * Condition pairs an int valueCase with a value typed Object, so one field can hold instances of
 * different classes. Its field table, passed through the numbered dispatch in a(int, Object),
 * references ConditionTerm, ConditionList and Condition itself. The Builder and parser all start
 * from DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Condition extends ar<Condition, Condition.Builder> implements ci {
    private Condition() {}
    public static final class Builder extends ar.b<Condition, Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    /**
     * methodToInvoke minus 1 selects the case. For example, code 6 returns DEFAULT_INSTANCE and
     * code 3 builds the six-entry table. Codes below 1 or above 7 throw
     * UnsupportedOperationException.
     */
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Entries 2 to 5 are the Class objects ConditionTerm, ConditionList, ConditionList
                // and Condition, in that order. The inherited a(...) receives the array as built,
                // so reordering or dropping an entry changes the table it is given.
                Object[] objArr = new Object[6];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = ConditionTerm.class;
                objArr[3] = ConditionList.class;
                objArr[4] = ConditionList.class;
                objArr[5] = Condition.class;
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Condition();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Condition> parser = PARSER;
                // Lazy, locked creation. The re-read under the lock matters because another thread
                // may have set PARSER between the first check and acquiring the lock.
                if (parser == null) {
                    synchronized (Condition.class) {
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

    public static final Condition DEFAULT_INSTANCE;
    private static volatile cq<Condition> PARSER;
    /**
     * Both start at their defaults, 0 and null, in new instances and in DEFAULT_INSTANCE.
     */
    public int valueCase;
    public Object value;

    static {
        Condition condition = new Condition();
        DEFAULT_INSTANCE = condition;
        ar.a(Condition.class, condition);
    }
}
