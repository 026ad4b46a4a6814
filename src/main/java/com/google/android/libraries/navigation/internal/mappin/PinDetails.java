/*
 * Exposes one deprecated getter that returns a Viewport.
 */
package com.google.android.libraries.navigation.internal.mappin;

import com.google.android.libraries.navigation.internal.camera7.Viewport;

public interface PinDetails {
    @Deprecated
    Viewport getDetails();
}
