/*
 * Value class holding twenty-three optional Long metrics and a required RequestPhase for one RPC
 * attempt, exposed through the RpcAttemptMetrics getters. The constructor stores every field and
 * rejects a null phase. equals compares field by field against any RpcAttemptMetrics through its
 * getters, and hashCode folds every field using the 1000003 multiply-and-xor pattern. All fields
 * are final and there are no setters, so two equal instances stay equal.
 */
package com.google.android.libraries.navigation.internal.rpc3;

final class RpcCounters extends RpcAttemptMetrics {
    /**
     * Each metric field may hold null. In equals a null matches only another null, and in hashCode
     * a null contributes 0.
     */
    private final Long metric1;
    private final Long metric2;
    private final Long metric3;
    private final Long metric4;
    private final Long metric5;
    private final Long metric6;
    private final Long metric7;
    private final Long metric8;
    private final Long metric9;
    private final Long metric10;
    private final Long metric11;
    private final Long metric12;
    private final Long metric13;
    private final Long metric14;
    private final Long metric15;
    private final Long metric16;
    private final Long metric17;
    private final Long metric18;
    private final Long metric19;
    private final Long metric20;
    private final Long metric21;
    private final Long metric22;
    private final Long metric23;
    /**
     * Never null, because the constructor throws before assigning a null phase; equals and
     * hashCode rely on this and call it without a check.
     */
    private final RequestPhase rpcState;

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: comparing an instance with itself returns true without reading any
        // field.
        if (obj == this) {
            return true;
        }
        // Accepts any RpcAttemptMetrics, not only RpcCounters, and reads the other side through
        // its getters, so another implementation holding the same values compares equal here.
        if (obj instanceof RpcAttemptMetrics) {
            RpcAttemptMetrics other = (RpcAttemptMetrics) obj;
            // Null-safe comparison: two nulls match, a single null does not, and two non-null
            // Longs match by value, so 5L and a separately boxed 5L are equal.
            if (this.metric1 == null ? other.getMetric1() == null : this.metric1.equals(other.getMetric1())) {
                if (this.metric2 == null ? other.getMetric2() == null : this.metric2.equals(other.getMetric2())) {
                    if (this.metric3 == null ? other.getMetric3() == null : this.metric3.equals(other.getMetric3())) {
                        if (this.metric4 == null ? other.getMetric4() == null : this.metric4.equals(other.getMetric4())) {
                            if (this.metric5 == null ? other.getMetric5() == null : this.metric5.equals(other.getMetric5())) {
                                if (this.metric6 == null ? other.getMetric6() == null : this.metric6.equals(other.getMetric6())) {
                                    if (this.metric7 == null ? other.getMetric7() == null : this.metric7.equals(other.getMetric7())) {
                                        if (this.metric8 == null ? other.getMetric8() == null : this.metric8.equals(other.getMetric8())) {
                                            // Each nested check falls through to false at the
                                            // first mismatch, testing metric1 through metric23 in
                                            // order.
                                            if (this.metric9 == null ? other.getMetric9() == null : this.metric9.equals(other.getMetric9())) {
                                                if (this.metric10 == null ? other.getMetric10() == null : this.metric10.equals(other.getMetric10())) {
                                                    if (this.metric11 == null ? other.getMetric11() == null : this.metric11.equals(other.getMetric11())) {
                                                        if (this.metric12 == null ? other.getMetric12() == null : this.metric12.equals(other.getMetric12())) {
                                                            if (this.metric13 == null ? other.getMetric13() == null : this.metric13.equals(other.getMetric13())) {
                                                                if (this.metric14 == null ? other.getMetric14() == null : this.metric14.equals(other.getMetric14())) {
                                                                    if (this.metric15 == null ? other.getMetric15() == null : this.metric15.equals(other.getMetric15())) {
                                                                        if (this.metric16 == null ? other.getMetric16() == null : this.metric16.equals(other.getMetric16())) {
                                                                            if (this.metric17 == null ? other.getMetric17() == null : this.metric17.equals(other.getMetric17())) {
                                                                                if (this.metric18 == null ? other.getMetric18() == null : this.metric18.equals(other.getMetric18())) {
                                                                                    if (this.metric19 == null ? other.getMetric19() == null : this.metric19.equals(other.getMetric19())) {
                                                                                        if (this.metric20 == null ? other.getMetric20() == null : this.metric20.equals(other.getMetric20())) {
                                                                                            if (this.metric21 == null ? other.getMetric21() == null : this.metric21.equals(other.getMetric21())) {
                                                                                                if (this.metric22 == null ? other.getMetric22() == null : this.metric22.equals(other.getMetric22())) {
                                                                                                    // Last metric check; after it, only the phase
                                                                                                    // remains to compare.
                                                                                                    if (this.metric23 == null ? other.getMetric23() == null : this.metric23.equals(other.getMetric23())) {
                                                                                                        // rpcState is non-null here, so calling equals on it
                                                                                                        // cannot throw a NullPointerException.
                                                                                                        if (this.rpcState.equals(other.getRpcState())) {
                                                                                                            return true;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when obj is null, is not an RpcAttemptMetrics, or differs in any field.
        return false;
    }

    /**
     * Hashes the same twenty-four fields that equals compares, so two equal RpcCounters get the
     * same hash.
     */
    @Override
    public final int hashCode() {
        // hashCode holds the running result and hashCode2 holds the hash of the current field.
        int hashCode;
        int hashCode2;
        // A null metric contributes 0 instead of throwing.
        if (this.metric1 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric1.hashCode();
        }
        // First step: with metric1 null this is 1000003 * 1000003, which wraps to -721379959 in
        // int. With metric1 = 5L, Long.hashCode gives 5, and 5 ^ 1000003 = 1000006 before the
        // multiply.
        hashCode = (hashCode2 ^ 1000003) * 1000003;
        if (this.metric2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric2.hashCode();
        }
        // Each later field is xored into the running value and multiplied again, so a field's
        // position matters: swapping two metric values usually changes the result.
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric3 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric3.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric4 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric4.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric5 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric5.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric6 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric6.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric7 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric7.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric8 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric8.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric9 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric9.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric10 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric10.hashCode();
        }
        // Products overflow int and wrap silently, as Java integer arithmetic does; no exception
        // is raised.
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric11 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric11.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric12 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric12.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric13 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric13.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric14 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric14.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric15 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric15.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric16 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric16.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric17 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric17.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric18 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric18.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric19 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric19.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric20 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric20.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric21 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric21.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric22 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric22.hashCode();
        }
        hashCode = (hashCode ^ hashCode2) * 1000003;
        if (this.metric23 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.metric23.hashCode();
        }
        // The phase is xored in after the final multiply, with no further multiply, which ends the
        // chain.
        return ((hashCode ^ hashCode2) * 1000003) ^ this.rpcState.hashCode();
    }

    /**
     * Never returns null, because of the constructor check.
     */
    @Override
    public final RequestPhase getRpcState() {
        return this.rpcState;
    }

    /**
     * Getters appear out of numeric order. Each returns the stored reference as given to the
     * constructor, which may be null; no copy is needed because Long is immutable.
     */
    @Override
    public final Long getMetric14() {
        return this.metric14;
    }

    @Override
    public final Long getMetric13() {
        return this.metric13;
    }

    @Override
    public final Long getMetric12() {
        return this.metric12;
    }

    @Override
    public final Long getMetric11() {
        return this.metric11;
    }

    @Override
    public final Long getMetric6() {
        return this.metric6;
    }

    @Override
    public final Long getMetric5() {
        return this.metric5;
    }

    @Override
    public final Long getMetric21() {
        return this.metric21;
    }

    @Override
    public final Long getMetric19() {
        return this.metric19;
    }

    @Override
    public final Long getMetric22() {
        return this.metric22;
    }

    @Override
    public final Long getMetric20() {
        return this.metric20;
    }

    @Override
    public final Long getMetric18() {
        return this.metric18;
    }

    @Override
    public final Long getMetric17() {
        return this.metric17;
    }

    @Override
    public final Long getMetric4() {
        return this.metric4;
    }

    @Override
    public final Long getMetric3() {
        return this.metric3;
    }

    @Override
    public final Long getMetric16() {
        return this.metric16;
    }

    @Override
    public final Long getMetric15() {
        return this.metric15;
    }

    @Override
    public final Long getMetric2() {
        return this.metric2;
    }

    /**
     * metric1 is compared first in equals and hashed first in hashCode.
     */
    @Override
    public final Long getMetric1() {
        return this.metric1;
    }

    @Override
    public final Long getMetric23() {
        // metric23 is the last metric folded into hashCode before the phase.
        return this.metric23;
    }

    @Override
    public final Long getMetric10() {
        return this.metric10;
    }

    @Override
    public final Long getMetric9() {
        return this.metric9;
    }

    @Override
    public final Long getMetric8() {
        return this.metric8;
    }

    @Override
    public final Long getMetric7() {
        return this.metric7;
    }

    /**
     * Arguments map one to one onto metric1 through metric23 in order. All share the type Long, so
     * the compiler cannot catch two swapped arguments.
     */
    RpcCounters(Long metric1, Long metric2, Long metric3, Long metric4, Long metric5, Long metric6, Long metric7, Long metric8, Long metric9, Long metric10, Long metric11, Long metric12, Long metric13, Long metric14, Long metric15, Long metric16, Long metric17, Long metric18, Long metric19, Long metric20, Long metric21, Long metric22, Long metric23, RequestPhase rpcState) {
        this.metric1 = metric1;
        this.metric2 = metric2;
        this.metric3 = metric3;
        this.metric4 = metric4;
        this.metric5 = metric5;
        this.metric6 = metric6;
        this.metric7 = metric7;
        this.metric8 = metric8;
        this.metric9 = metric9;
        this.metric10 = metric10;
        this.metric11 = metric11;
        this.metric12 = metric12;
        this.metric13 = metric13;
        this.metric14 = metric14;
        this.metric15 = metric15;
        this.metric16 = metric16;
        this.metric17 = metric17;
        this.metric18 = metric18;
        this.metric19 = metric19;
        this.metric20 = metric20;
        this.metric21 = metric21;
        this.metric22 = metric22;
        this.metric23 = metric23;
        // Metrics may be null but the phase may not; the throw leaves no object behind, even
        // though the metrics were already assigned.
        if (rpcState == null) {
            throw new NullPointerException("Null rpcState");
        }
        this.rpcState = rpcState;
    }
}
