/*
 * View model contract for the trip progress bar: accessors for the ex state and the arrived flag,
 * setters for distance left, oldest segment, arrived and layer provider, plus bundle save and
 * restore.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.os.Bundle;

import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.binding.al;
import com.google.android.libraries.navigation.internal.binding.cq;

/** View model for the UI state of the trip progress bar. */
public interface fg extends cq {

    ex a();

    void a(int meterDistanceLeft);

    void a(Bundle savedInstanceState);

    void a(ap oldestSegment);

    void a(al layerProvider);

    void a(Boolean arrived);

    Boolean b();

    void b(Bundle bundle);
}
