/*
 * Registry of attribute properties in registration order, with a key-to-position index so a
 * property can be unregistered without shifting the list. Register and unregister keep activeCount
 * and inactiveCount in step with the non-null entries. buildNonNullList copies the visible-subject
 * entries into nonNullProperties, and clear resets the list, the index, the copy and both counts.
 */
package com.google.android.libraries.navigation.internal.binding;

import androidx.collection.SimpleArrayMap;

import com.google.android.libraries.navigation.internal.components.AttributeSet2;

import java.util.ArrayList;
import java.util.List;

public final class PropertyRegistry {
    public final List<AttributeSet2<?>> properties = new ArrayList();
    /**
     * Maps a key to its slot in properties; a key registered twice points only at its later slot.
     */
    private final SimpleArrayMap<AttributeKey, Integer> indexByKey = new SimpleArrayMap<>();
    public final List<AttributeSet2<?>> nonNullProperties = new ArrayList();
    public int activeCount;
    public int inactiveCount;

    final void register(AttributeSet2<?> property) {
        // The list size before the add is the new property's index, so the third property gets 2.
        Integer index = Integer.valueOf(this.properties.size());
        this.indexByKey.put(property.getKey(), index);
        if (property.isActive()) {
            this.activeCount++;
        } else {
            this.inactiveCount++;
        }
        this.properties.add(property);
    }

    final void buildNonNullList() {
        int size = this.properties.size();
        for (int i = 0; i < size; i++) {
            AttributeSet2 property = this.properties.get(i);
            // Appends to nonNullProperties without clearing it first; a null slot left by
            // unregister passes a null key to the check.
            if (SubjectTypes.isVisibleSubject(property == null ? null : property.getKey())) {
                this.nonNullProperties.add(property);
            }
        }
    }

    final void clear() {
        this.properties.clear();
        this.indexByKey.clear();
        this.nonNullProperties.clear();
        this.activeCount = 0;
        this.inactiveCount = 0;
    }

    // Leaves a null slot in the property list so the stored indices of other keys stay valid.
    final boolean unregister(AttributeKey attributeKey) {
        Integer index = this.indexByKey.remove(attributeKey);
        // An unknown or already unregistered key returns false and leaves the counts unchanged.
        if (index == null) {
            return false;
        }
        AttributeSet2 property = this.properties.get(index.intValue());
        if (property != null) {
            if (property.isActive()) {
                this.activeCount--;
            } else {
                this.inactiveCount--;
            }
            this.properties.set(index.intValue(), null);
            return true;
        }
        throw new IllegalStateException("Index exists with null property.");
    }
}
