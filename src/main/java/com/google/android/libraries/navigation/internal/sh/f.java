/*
 * A package-private class whose only member is a constructor taking an `afs.co` value.
 */
package com.google.android.libraries.navigation.internal.sh;

final class f {
    f(com.google.android.libraries.navigation.internal.afs.co alpha) {
    }
}
