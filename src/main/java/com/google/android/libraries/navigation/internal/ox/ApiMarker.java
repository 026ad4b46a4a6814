/*
 * Empty binder interface that adds no calls beyond IInterface.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.os.IInterface;

public interface ApiMarker extends IInterface {
}
