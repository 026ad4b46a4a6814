/*
 * ConditionList keeps an ordered list of Condition values in conditions. Its Builder appends
 * through addCondition, which runs the B()/r() step on b_4, then ensureConditionsMutable, then the
 * add. getCondition reads an entry back by index. Instances and the parser come from the numbered
 * dispatch in a(int, Object).
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class ConditionList extends ar<ConditionList, ConditionList.Builder> implements ci {
    private ConditionList() {}
    /**
     * The field starts as the static cu.b, one object shared by every fresh instance including
     * DEFAULT_INSTANCE. When c() on the current list returns false, the field is replaced by
     * ar.a's result before any caller adds to it. addCondition relies on this running first.
     */
    final void ensureConditionsMutable() {
        bh<Condition> protobufList = this.conditions;
        if (!protobufList.c()) {
            this.conditions = ar.a(protobufList);
        }
    }

    public static final class Builder extends ar.b<ConditionList, Builder> implements ci {
        /**
         * Reads straight from the list held by b_4 at index i, without the B()/r() step that
         * addCondition performs.
         */
        public final Condition getCondition(int i) {
            return ((ConditionList) this.b_4).conditions.get(i);
        }

        /**
         * A null condition fails at getClass() with NullPointerException before the list is
         * touched. Returning this lets calls chain: addCondition(c1).addCondition(c2) leaves two
         * entries, in the order c1 then c2.
         */
        public final Builder addCondition(Condition condition) {
            // This check and the r() call come before b_4 is copied into a local, so the cast and
            // the add work on whatever b_4 holds after r().
            if (!this.b_4.B()) {
                r();
            }
            ConditionList conditionList = (ConditionList) this.b_4;
            condition.getClass();
            conditionList.ensureConditionsMutable();
            conditionList.conditions.add(condition);
            return this;
        }

        Builder() {
            super(ConditionList.DEFAULT_INSTANCE);
        }
    }
    /**
     * Case 2 hands the inherited a(...) a two-entry array whose second entry is Condition.class.
     * The other cases follow the shared mapping: code 1 gives 1, and code 7 gives the parser.
     */
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", Condition.class});
            case 3:
                return new ConditionList();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<ConditionList> parser = PARSER;
                // Only the first caller, under the class lock, creates the parser. Later callers
                // return the volatile PARSER without locking.
                if (parser == null) {
                    synchronized (ConditionList.class) {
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

    public static final ConditionList DEFAULT_INSTANCE;
    private static volatile cq<ConditionList> PARSER;
    /**
     * Initialised to the shared cu.b rather than a new list per instance. This is why
     * ensureConditionsMutable must run before any add.
     */
    public bh<Condition> conditions = (bh<Condition>) (bh) cu.b;

    static {
        ConditionList conditionList = new ConditionList();
        DEFAULT_INSTANCE = conditionList;
        ar.a(ConditionList.class, conditionList);
    }
}
