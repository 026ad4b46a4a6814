/*
 * Defines f as a type with no instance fields, together with its nested a_2. Method a maps codes 1
 * to 7 to a constant flag, a no-op, the inherited a's result for an empty array, a new f or f.a_2,
 * the default a, or a shared cq made on first use. Any other code throws.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class f extends com.google.android.libraries.navigation.internal.ahb.ar<f, f.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
    public static final f a;
    /**
     * Volatile, so the unlocked read in code 7 sees either null or a fully built object.
     */
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<f> b;

    private f() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<f, f.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(f.a);
        }
    }

    // Message dispatch: the method id selects the init flag, message info, new instances or the shared parser.
    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Fixed at 1, since f keeps no state that code 2 could change.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // With no fields, the array passed along is empty.
                return a(a, "", new Object[0]);
            case 3:
                return new f();
            case 4:
                return new f.a_2();
            case 5:
                return a;
            case 6:
                com.google.android.libraries.navigation.internal.ahb.cq<f> parser = b;
                com.google.android.libraries.navigation.internal.ahb.cq<f> result = parser;
                if (parser == null) {
                    // The recheck under the lock keeps concurrent first calls from building two
                    // objects, and the later thread returns the one already stored.
                    synchronized (f.class) {
                        com.google.android.libraries.navigation.internal.ahb.cq<f> current = b;
                        com.google.android.libraries.navigation.internal.ahb.cq<f> lockedResult = current;
                        if (current == null) {
                            com.google.android.libraries.navigation.internal.ahb.cq<f> created = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            b = created;
                            lockedResult = created;
                        }
                        result = lockedResult;
                    }
                    return result;
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Set before f.a_2 can be built, because f.a_2's constructor passes a to its superclass.
        f defaultInstance = new f();
        a = defaultInstance;
        com.google.android.libraries.navigation.internal.ahb.ar.a(f.class, defaultInstance);
    }
}
