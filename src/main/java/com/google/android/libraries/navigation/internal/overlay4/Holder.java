/*
 * Generic accessor for one payload whose type is bounded by cg. ProtoHolder fixes that type to
 * Overlay.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.ahb.cg;

public interface Holder<S extends cg> {
  S getPayload();
}
