/*
 * FloatProperty that exposes a LogoView's height to property animation. Both get and setValue cast
 * the target to LogoView and delegate to static helpers. Each helper first fetches the view's
 * items through LogoView.getItems.
 */
package com.google.android.libraries.navigation.internal.logo;

import android.util.FloatProperty;

final class LogoHeightProperty extends FloatProperty {
    @Override // android.util.Property
    public final Object get(Object object) {
        // The target must be a LogoView, or the cast throws ClassCastException.
        return getHeight((LogoView) object);
    }

    private static Float getHeight(LogoView logoView) {
        LogoView.getItems(logoView);
        throw new NoSuchMethodError();
    }

    private static void setHeight(LogoView logoView, float value) {
        LogoView.getItems(logoView);
        throw new NoSuchMethodError();
    }

    LogoHeightProperty(String name) {
        // LogoView creates this property under the name "Logo Height".
        super(name);
    }

    @Override // android.util.FloatProperty
    public final void setValue(Object object, float value) {
        setHeight((LogoView) object, value);
    }
}
