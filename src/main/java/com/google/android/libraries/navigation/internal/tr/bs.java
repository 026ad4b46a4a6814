/*
 * A bp with no added state; the constructor forwards both arguments unchanged.
 */
package com.google.android.libraries.navigation.internal.tr;

public final class bs extends bp {
    public bs(int pageIndex, String filename) {
        super(pageIndex, filename);
    }
}
