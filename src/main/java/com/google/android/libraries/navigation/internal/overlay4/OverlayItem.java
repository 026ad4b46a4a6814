/*
 * A single overlay element backed by a LabelProto. It combines proto holding, container operations
 * and PoiSource, and adds a visibility query.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.linestyle.LabelProto;
import com.google.android.libraries.navigation.internal.rz.PoiSource;

public interface OverlayItem extends ProtoHolder, OverlayContainer<OverlayItem, LabelProto>,
    PoiSource {
  boolean isVisible();
}
