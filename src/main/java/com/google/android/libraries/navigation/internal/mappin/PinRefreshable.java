/*
 * Single-method interface whose refresh takes no arguments and returns nothing.
 */
package com.google.android.libraries.navigation.internal.mappin;

public interface PinRefreshable {
    void refresh();
}
