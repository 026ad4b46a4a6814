/*
 * Enumerates animation classes, each carrying a fixed number that a() returns. The numbers 0 to 10
 * are unique but are not in declaration order, so ordinal() never stands in for the number.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.az;

public enum AnimationClass implements az {
    UNKNOWN_ANIMATION_CLASS(0),
    ANIMATION_CLASS_BASEMAP_POI(1),
    ANIMATION_CLASS_BASEMAP_TINY_POI(4),
    ANIMATION_CLASS_LOCATION_SHARING_POI(7),
    ANIMATION_CLASS_LOCATION_SHARING_SELECTED_POI(8),
    ANIMATION_CLASS_SEARCH_RESULT_PIN(3),
    ANIMATION_CLASS_SEARCH_RESULT_TINY_PIN(5),
    ANIMATION_CLASS_SEARCH_RESULT_EXTENDED_PIN(6),
    /**
     * ANIMATION_CLASS_SPOTLIGHT_PIN is ninth in the list, so its ordinal is 8 while its number is
     * 2. Look constants up by value, never by position.
     */
    ANIMATION_CLASS_SPOTLIGHT_PIN(2),
    ANIMATION_CLASS_DEFAULT_PHOTO_PIN(9),
    ANIMATION_CLASS_LARGE_PHOTO_PIN(10);

    public final int value;

    @Override
    public final int a() {
        return this.value;
    }

    AnimationClass(int i) {
        this.value = i;
    }

    @Override
    public final String toString() {
        // 88 is only the starting capacity and the builder grows past it. The identity hash makes
        // the text differ from run to run, e.g. "<...AnimationClass@1b6d3586 number=10
        // name=ANIMATION_CLASS_LARGE_PHOTO_PIN>".
        StringBuilder sb = new StringBuilder(88);
        sb.append("<");
        sb.append(getClass().getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(this.value);
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }
}
