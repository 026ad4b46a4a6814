/*
 * A Holder whose payload type is fixed to Overlay, so getPayload returns an Overlay without a
 * cast.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.linestyle.Overlay;

public interface ProtoHolder extends Holder<Overlay> {}
