/*
 * Declares three pin operations: clear2, update from an Anchor with a boolean flag, and indexOf,
 * which maps a Transform to an int.
 */
package com.google.android.libraries.navigation.internal.mappin;

import com.google.android.libraries.navigation.internal.geometry.Anchor;
import com.google.android.libraries.navigation.internal.geometry.Transform;

public interface PinController {
    abstract void clear2();

    abstract void update(Anchor anchor, boolean z);

    int indexOf(Transform transform);
}
