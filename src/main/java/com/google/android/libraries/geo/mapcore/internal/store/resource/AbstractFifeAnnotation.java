package com.google.android.libraries.geo.mapcore.internal.store.resource;

/**
 * Annotation carrying whether a request is zero-rated; its equality is defined by that single
 * flag.
 */
abstract class AbstractFifeAnnotation {
  /** Whether the request is zero-rated. */
  abstract boolean isZeroRated();
}
