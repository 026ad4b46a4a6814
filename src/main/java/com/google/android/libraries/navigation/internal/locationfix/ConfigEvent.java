/*
 * Marker event implementing a_2; the constructor accepts a config argument but stores nothing from
 * it.
 */
package com.google.android.libraries.navigation.internal.locationfix;

import com.google.android.libraries.navigation.internal.location.w;
import com.google.android.libraries.navigation.internal.jn.a_2;

public final class ConfigEvent implements a_2 {
    public ConfigEvent(w config) {
    }
}
