/*
 * Callback that receives one float value each time it changes.
 */
package com.google.android.libraries.navigation.internal.callback2;

public interface FloatListener {
    void onValueChanged(float f);
}
