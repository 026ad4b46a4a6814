/*
 * Extends ProtoHolder with style and label data access. A StyleSpec can be set and a LabelStyle
 * read back, and LabelData can be set and read back wrapped as as<LabelData>.
 */
package com.google.android.libraries.navigation.internal.mapoverlays;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.labels.LabelData;
import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.overlay4.ProtoHolder;
import com.google.android.libraries.navigation.internal.styling.StyleSpec;

public interface OverlayDataSource extends ProtoHolder {
    void setStyle(StyleSpec style);

    void setData(LabelData data);

    LabelStyle getStyle();

    as<LabelData> getDataSource();
}
