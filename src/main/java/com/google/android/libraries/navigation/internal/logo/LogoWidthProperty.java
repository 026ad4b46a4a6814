/*
 * FloatProperty that exposes a LogoView's width to property animation. Both get and setValue cast
 * the target to LogoView and delegate to static helpers. Each helper first fetches the view's
 * items through LogoView.getItems.
 */
package com.google.android.libraries.navigation.internal.logo;

import android.util.FloatProperty;

final class LogoWidthProperty extends FloatProperty {
    @Override // android.util.Property
    public final Object get(Object object) {
        // The target must be a LogoView, or the cast throws ClassCastException.
        return getWidth((LogoView) object);
    }

    private static Float getWidth(LogoView logoView) {
        LogoView.getItems(logoView);
        throw new NoSuchMethodError();
    }

    private static void setWidth(LogoView logoView, float value) {
        LogoView.getItems(logoView);
        throw new NoSuchMethodError();
    }

    LogoWidthProperty(String name) {
        // LogoView creates this property under the name "Logo Width".
        super(name);
    }

    @Override // android.util.FloatProperty
    public final void setValue(Object object, float value) {
        setWidth((LogoView) object, value);
    }
}
