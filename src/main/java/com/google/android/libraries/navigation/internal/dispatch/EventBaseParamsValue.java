/*
 * Immutable implementation of EventBaseParams: the constructor stores six values after checking
 * the three required ones, and the getters return them unchanged. equals, hashCode and toString
 * are built from all six fields and treat logicalParentId and foregroundSegmentId as nullable.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.account2.e;
import com.google.android.libraries.navigation.internal.na.c;

final class EventBaseParamsValue extends EventBaseParams {
    private final e gmmAccount;
    private final int sequenceId;
    private final String clientEventId;
    private final String logicalParentId;
    private final Integer foregroundSegmentId;
    private final c elapsedTimeSinceBoot;

    /**
     * Folds each field in declaration order: it XORs the running value with the field's hash, then
     * multiplies by 1000003, and int overflow wraps. A null logicalParentId or foregroundSegmentId
     * contributes 0, so two objects that equals treats as equal because both sides are null still
     * hash alike.
     */
    public final int hashCode() {
        int h = (((((this.gmmAccount.hashCode() ^ 1000003) * 1000003) ^ this.sequenceId) * 1000003) ^ this.clientEventId.hashCode()) * 1000003;
        String str = this.logicalParentId;
        int h2 = (h ^ (str == null ? 0 : str.hashCode())) * 1000003;
        Integer num = this.foregroundSegmentId;
        return ((h2 ^ (num != null ? num.hashCode() : 0)) * 1000003) ^ this.elapsedTimeSinceBoot.hashCode();
    }

    final int getSequenceId() {
        return this.sequenceId;
    }

    final e getGmmAccount() {
        return this.gmmAccount;
    }

    final c getElapsedTimeSinceBoot() {
        return this.elapsedTimeSinceBoot;
    }

    final Integer getForegroundSegmentId() {
        return this.foregroundSegmentId;
    }

    final String getClientEventId() {
        return this.clientEventId;
    }

    final String getLogicalParentId() {
        return this.logicalParentId;
    }

    /**
     * The nullable fields print as "null" through string concatenation and String.valueOf, so
     * toString does not throw when the optional fields are absent.
     */
    public final String toString() {
        String valueOf = String.valueOf(this.gmmAccount);
        int i = this.sequenceId;
        String str = this.clientEventId;
        String str2 = this.logicalParentId;
        Integer num = this.foregroundSegmentId;
        String valueOf2 = String.valueOf(this.elapsedTimeSinceBoot);
        return "Ue3EventBaseParams{gmmAccount=" + valueOf + ", sequenceId=" + i + ", clientEventId=" + str + ", logicalParentId=" + str2 + ", foregroundSegmentId=" + num + ", elapsedTimeSinceBoot=" + valueOf2 + "}";
    }

    /**
     * Checks run in the order gmmAccount, clientEventId, elapsedTimeSinceBoot, so the exception
     * names the first null in that order; for example, with both gmmAccount and clientEventId null
     * the message is "Null gmmAccount".
     */
    EventBaseParamsValue(e gmmAccount, int sequenceId, String clientEventId, String logicalParentId, Integer foregroundSegmentId, c elapsedTimeSinceBoot) {
        if (gmmAccount != null) {
            this.gmmAccount = gmmAccount;
            this.sequenceId = sequenceId;
            if (clientEventId != null) {
                this.clientEventId = clientEventId;
                this.logicalParentId = logicalParentId;
                this.foregroundSegmentId = foregroundSegmentId;
                if (elapsedTimeSinceBoot != null) {
                    this.elapsedTimeSinceBoot = elapsedTimeSinceBoot;
                    return;
                } else {
                    throw new NullPointerException("Null elapsedTimeSinceBoot");
                }
            } else {
                throw new NullPointerException("Null clientEventId");
            }
        } else {
            throw new NullPointerException("Null gmmAccount");
        }
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any EventBaseParams, not just this class, and compares through the other
        // object's getters.
        if (!(o instanceof EventBaseParams)) {
            return false;
        }
        EventBaseParams that = (EventBaseParams) o;
        // The required fields use equals directly because the constructor guarantees they are
        // non-null on this side; the sequence ids compare as ints.
        if (!this.gmmAccount.equals(that.getGmmAccount()) || this.sequenceId != that.getSequenceId() || !this.clientEventId.equals(that.getClientEventId())) {
            return false;
        }
        String str = this.logicalParentId;
        // Two nulls count as equal, and a null on only one side fails.
        if (str == null) {
            if (that.getLogicalParentId() != null) {
                return false;
            }
        } else if (!str.equals(that.getLogicalParentId())) {
            return false;
        }
        Integer num = this.foregroundSegmentId;
        if (num == null) {
            if (that.getForegroundSegmentId() != null) {
                return false;
            }
        } else if (!num.equals(that.getForegroundSegmentId())) {
            return false;
        }
        return this.elapsedTimeSinceBoot.equals(that.getElapsedTimeSinceBoot());
    }
}
