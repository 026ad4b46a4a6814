/*
 * Mutable holder exposing a single public map from label styles to objects.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.mapview.fw;

public final class LabelHolder {
    public fw<LabelStyle, Object> labels;
}
