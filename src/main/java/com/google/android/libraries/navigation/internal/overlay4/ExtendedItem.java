/*
 * Adds an isReady check to the count and holder accessors of Renderable.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface ExtendedItem extends Renderable {

  boolean isReady();
}
