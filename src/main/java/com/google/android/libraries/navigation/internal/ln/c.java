package com.google.android.libraries.navigation.internal.ln;

import com.google.android.libraries.navigation.internal.abd.ed;

/**
 * Shared map trace messages, keyed by map type.
 */
public final class c {

  /** Trace message from a map view when the first tile finishes rendering. */
  public static final ed<com.google.android.libraries.navigation.internal.nv.a_2, String> a =
      ed.a(
          com.google.android.libraries.navigation.internal.nv.a_2.PRIMARY_MAP, "First map tile has rendered",
          com.google.android.libraries.navigation.internal.nv.a_2.AUXILIARY_CLUSTER_MAP, "First map tile has rendered AUXILIARY_CLUSTER_MAP");

  /** Trace message from a map view when view idle is reached. */
  public static final ed<com.google.android.libraries.navigation.internal.nv.a_2, String> b =
      ed.a(
          com.google.android.libraries.navigation.internal.nv.a_2.PRIMARY_MAP, "Map view settled",
          com.google.android.libraries.navigation.internal.nv.a_2.AUXILIARY_CLUSTER_MAP, "Map view settled AUXILIARY_CLUSTER_MAP");

  /** Trace message from a map view when full viewport is displayed. */
  public static final ed<com.google.android.libraries.navigation.internal.nv.a_2, String> c =
      ed.a(
          com.google.android.libraries.navigation.internal.nv.a_2.PRIMARY_MAP, "Full viewport displayed",
          com.google.android.libraries.navigation.internal.nv.a_2.AUXILIARY_CLUSTER_MAP, "Full viewport displayed AUXILIARY_CLUSTER_MAP");

  /** Trace message from a map view when all placed labels are finalized. */
  public static final ed<com.google.android.libraries.navigation.internal.nv.a_2, String> d =
      ed.a(
          com.google.android.libraries.navigation.internal.nv.a_2.PRIMARY_MAP, "All labels placed after map view settled",
          com.google.android.libraries.navigation.internal.nv.a_2.AUXILIARY_CLUSTER_MAP,
          "All labels placed after map view settled AUXILIARY_CLUSTER_MAP");
}
