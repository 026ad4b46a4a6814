/*
 * Declares operations that take k and b items, a mapcore camera with bounds, and Rect values; as
 * an interface it holds no state and fixes no order of calls.
 */
package com.google.android.libraries.navigation.internal.ao;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.h;
import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.mappin.k;

public interface a_2 {
    dz<b> a(Iterable<k> elements, Iterable<b> items, boolean flag);

    Rect a(k item, Rect presumed);

    s a();

    void a(h camera, z bounds);

    void a(k item);

    void a(Iterable<b> items);

    void c();
}
