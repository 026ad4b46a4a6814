/*
 * Concrete value holder for a_2 that stores sdId, instance type and account id and bases equals,
 * hashCode and toString on all three. The constructor checks only the type for null; both strings
 * are stored as given.
 */
package com.google.android.libraries.navigation.internal.ij;

final class b extends a_2 {
    /**
     * The account id returned by c(); the constructor does not check it for null.
     */
    private final String d;

    // The sdId given to the constructor; may be null.
    private final String b;
    private final c c;

    @Override // com.google.android.libraries.navigation.internal.ij.a_2
    public final c a() {
        return this.c;
    }

    @Override // com.google.android.libraries.navigation.internal.ij.a_2
    public final String c() {
        return this.d;
    }

    @Override // com.google.android.libraries.navigation.internal.ij.a_2
    public final String d() {
        return this.b;
    }

    @Override
    public final String toString() {
        return "OfflineInstanceId{sdId=" + this.b + ", offlineInstanceType=" + this.c + ", offlineAccountId=" + this.d + "}";
    }

    b(String sdId, c offlineInstanceType, String accountId) {
        // A null type throws NullPointerException with the message "Null offlineInstanceType" and
        // no field is set.
        if (offlineInstanceType != null) {
            this.b = sdId;
            this.c = offlineInstanceType;
            this.d = accountId;
            return;
        }
        throw new NullPointerException("Null offlineInstanceType");
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any a_2, not just b, and compares through its accessors, so sdId matches d(),
        // type matches a() and account id matches c().
        if (o instanceof a_2) {
            a_2 offlineInstanceId = (a_2) o;
            String sdId = this.b;
            if ((sdId == null ? offlineInstanceId.d() == null : sdId.equals(offlineInstanceId.d())) && this.c.equals(offlineInstanceId.a()) && this.d.equals(offlineInstanceId.c())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String sdId = this.b;
        // Mixes the three hashes by XOR and multiplying by 1000003, starting from 0 for a null
        // sdId: a null sdId gives ((0 ^ 1000003) * 1000003 ^ typeHash) * 1000003 ^ accountHash,
        // with int overflow wrapping.
        return (((((sdId == null ? 0 : sdId.hashCode()) ^ 1000003) * 1000003) ^ this.c.hashCode()) * 1000003) ^ this.d.hashCode();
    }
}
