/*
 * Keeps one component handle per layout item, with get and put typed so that a LayoutItem<T> pairs
 * with a ComponentHandle<T>; the HashMap is unsynchronized, so the owner must do any locking.
 */
package com.google.android.libraries.navigation.internal.binding;

import com.google.android.libraries.navigation.internal.components.ComponentHandle;

import java.util.HashMap;
import java.util.Map;

final class BindingMap {
    private final Map<LayoutItem<?>, ComponentHandle<?>> factories = new HashMap();

    public final <T extends ViewModel2> ComponentHandle<T> get(LayoutItem<T> layoutItem) {
        // The unchecked cast holds only because put accepts only matching type parameters.
        return (ComponentHandle) this.factories.get(layoutItem);
    }

    public final void clear() {
        this.factories.clear();
    }

    public final <T extends ViewModel2> void put(LayoutItem<T> layoutItem, ComponentHandle<T> componentHandle) {
        this.factories.put(layoutItem, componentHandle);
    }

    public final boolean contains(LayoutItem<?> layoutItem) {
        return this.factories.containsKey(layoutItem);
    }
}
