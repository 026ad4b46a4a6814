/*
 * Resolves an AttachedToken from a LabelStyle and a float, and checks a LabelStyle with
 * isAvailable. It also returns a result token and a VehicleUpdate status.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.linestyle.VehicleUpdate;

public interface ShapeQuery {

  AttachedToken resolve(LabelStyle pillColors, float polyline);

  AttachedToken getResult();

  VehicleUpdate getStatus();

  boolean isAvailable(LabelStyle pillColors);
}
