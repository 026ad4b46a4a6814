/*
 * Marker interface combining ri.c and mappin.f with no members of its own.
 */
package com.google.android.libraries.navigation.internal.ik;

import com.google.android.libraries.navigation.internal.mappin.f;

public interface b extends com.google.android.libraries.navigation.internal.ri.c, f {
}
