/*
 * Only the static a(an, kz.ab) gives a value: it returns the collection override from an when that
 * is set, and back otherwise. The instance a() throws NoSuchMethodError.
 */
package com.google.android.libraries.navigation.internal.rp;

public final class ap implements com.google.android.libraries.navigation.internal.ain.d {
    public static com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.afu.r, com.google.android.libraries.navigation.internal.afu.y> a(an overrides,
            com.google.android.libraries.navigation.internal.kz.ab back) {
        return com.google.android.libraries.navigation.internal.ain.i.b(overrides.a(back));
    }

    @Override
    public final Object a() {
        throw new NoSuchMethodError();
    }
}
