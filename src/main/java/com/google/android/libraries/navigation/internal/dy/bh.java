package com.google.android.libraries.navigation.internal.dy;

import com.google.android.libraries.navigation.internal.overlay4.t;

import java.util.List;

/** Defines how a segment should be transformed into polylines. */
public interface bh {

  /** Builds polylines for the given segment. */
  List<t> a(an segment, boolean isIncluded);
}
