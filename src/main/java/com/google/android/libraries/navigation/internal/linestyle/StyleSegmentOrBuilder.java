/*
 * Read accessors shared by an Overlay message and its builder: colors and offsets as Labels, plus
 * priority, width and visibility.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public interface StyleSegmentOrBuilder extends ProtoMessage.ExtendableMessageOrBuilder<Overlay, Overlay.Builder> {
    Labels getColorsList();

    Labels getOffsetsList();

    int getPriority();

    int getWidth();

    boolean isVisible();
}
