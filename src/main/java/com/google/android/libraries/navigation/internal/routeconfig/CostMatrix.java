/*
 * A protobuf-lite message holding a profile and two float cost lists, one forward and one reverse.
 * The runtime reaches it through dynamicMethod to get new instances, builders, the shared default
 * and a lazily created parser. The Builder appends to either list only after it detaches from any
 * immutable instance and makes that list mutable.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.protobuf.AbstractMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.FloatArrayList;
import com.google.android.libraries.navigation.internal.protobuf.FloatList;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.roadrules.Profile;

public final class CostMatrix extends GeneratedMessageLite<CostMatrix, CostMatrix.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<CostMatrix> PARSER;
    /**
     * Shared immutable default; new builders start from it, and the parser is built from it.
     */
    public static final CostMatrix DEFAULT_INSTANCE = new CostMatrix();
    public Profile profile = null;
    /**
     * Both cost lists start as the shared empty list, which is not modifiable, and are copied on
     * the first append.
     */
    public FloatList reverseCosts = FloatArrayList.EMPTY_LIST;
    public FloatList forwardCosts = FloatArrayList.EMPTY_LIST;

    private CostMatrix() {
    }

    // Protobuf runtime hooks, selected by a one-based method index.
    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Parser<CostMatrix> created;
        switch (i - 1) {
            case 0:
                // Reports the message as initialized, so initialization checks always pass.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new CostMatrix();
            case 4:
                return new CostMatrix.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read is cheap once PARSER is set, and the
                // second read under the lock stops racing threads from creating two parsers.
                Parser<CostMatrix> parser = PARSER;
                if (parser == null) {
                    synchronized (CostMatrix.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    parser = created;
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CostMatrix, CostMatrix.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(CostMatrix.DEFAULT_INSTANCE);
        }

        public final CostMatrix.Builder addAllReverseCosts(Iterable<? extends Float> iterable) {
            // The instance may be the shared default or an already built, immutable message;
            // copyOnWriteInternal swaps in a private mutable copy so those stay unchanged.
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            CostMatrix costMatrix = (CostMatrix) this.instance;
            // Must follow the copy step so the list is made mutable on the builder's own instance;
            // otherwise addAll would write into a shared unmodifiable list.
            costMatrix.ensureReverseCostsMutable();
            AbstractMessageLite.addAll(iterable, costMatrix.reverseCosts);
            return this;
        }

        public final CostMatrix.Builder addAllForwardCosts(Iterable<? extends Float> iterable) {
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            CostMatrix costMatrix = (CostMatrix) this.instance;
            costMatrix.ensureForwardCostsMutable();
            AbstractMessageLite.addAll(iterable, costMatrix.forwardCosts);
            return this;
        }
    }

    /**
     * Copies only when the list is unmodifiable, so after the first append later calls do nothing
     * and existing entries are kept.
     */
    final void ensureReverseCostsMutable() {
        FloatList list = this.reverseCosts;
        if (!list.isModifiable()) {
            this.reverseCosts = GeneratedMessageLite.mutableCopy(list);
        }
    }

    final void ensureForwardCostsMutable() {
        FloatList list = this.forwardCosts;
        if (!list.isModifiable()) {
            this.forwardCosts = GeneratedMessageLite.mutableCopy(list);
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so a non-null default is registered.
        GeneratedMessageLite.registerDefaultInstance(CostMatrix.class, DEFAULT_INSTANCE);
    }
}
