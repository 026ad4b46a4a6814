/*
 * Value class behind i.b. It holds a guidance mode that must not be null, plus guided and free
 * navigation states that may be null. equals, hashCode and toString all handle those nulls. equals
 * accepts any i.b and compares through its accessors, so it can match other implementations of
 * that type.
 */
package com.google.android.libraries.navigation.internal.uo;

final class b extends i.b {
    private final i.a_2 a;
    private final com.google.android.libraries.navigation.internal.wh.h b;
    private final com.google.android.libraries.navigation.internal.wh.g c;


    @Override
    public final int hashCode() {
        // Each field folds in as (hash ^ fieldHash) * 1000003. The mode needs no null check
        // because the constructor rejects null.
        int hash = (this.a.hashCode() ^ 1000003) * 1000003;
        com.google.android.libraries.navigation.internal.wh.h guidedNavState = this.b;
        // A null state contributes 0, which keeps hashCode consistent with equals, where two null
        // states compare equal.
        hash = (hash ^ (guidedNavState == null ? 0 : guidedNavState.hashCode())) * 1000003;
        com.google.android.libraries.navigation.internal.wh.g freeNavState = this.c;
        // The last field is XORed in without the final multiply.
        return hash ^ (freeNavState != null ? freeNavState.hashCode() : 0);
    }

    @Override
    public final i.a_2 a() {
        return this.a;
    }

    /**
     * The accessor names cross the field names: b() returns the free state held in field c, and
     * c() returns the guided state held in field b.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.wh.g b() {
        return this.c;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.wh.h c() {
        return this.b;
    }

    @Override
    public final String toString() {
        return "NavUiState{guidanceMode=" + this.a + ", guidedNavState=" + this.b + ", freeNavState=" + this.c + "}";
    }

    b(i.a_2 guidanceMode, com.google.android.libraries.navigation.internal.wh.h guidedNavState,
            com.google.android.libraries.navigation.internal.wh.g freeNavState) {
        // A null mode throws NullPointerException before any field is assigned.
        if (guidanceMode != null) {
            this.a = guidanceMode;
            this.b = guidedNavState;
            this.c = freeNavState;
        } else {
            throw new NullPointerException("Null guidanceMode");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof i.b) {
            i.b s = (i.b) o;
            // The guided state is compared with s.c() and the free state with s.b(), following the
            // crossed accessor names.
            if (this.a.equals(s.a()) && (this.b != null ? this.b.equals(s.c()) : s.c() == null)) {
                if (this.c != null ? this.c.equals(s.b()) : s.b() == null) {
                    return true;
                }
            }
        }
        return false;
    }
}
