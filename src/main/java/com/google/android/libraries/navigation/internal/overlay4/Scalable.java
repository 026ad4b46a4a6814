/*
 * Exposes a single float read through getScale.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface Scalable {

  float getScale();
}
