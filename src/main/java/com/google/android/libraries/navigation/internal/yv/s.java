/*
 * Empty base class with a package-private constructor, extended by r.
 */
package com.google.android.libraries.navigation.internal.yv;

public class s {
    s() {
    }
}
