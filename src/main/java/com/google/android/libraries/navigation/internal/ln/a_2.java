package com.google.android.libraries.navigation.internal.ln;

import com.google.android.libraries.navigation.internal.abs.j;
import com.google.android.libraries.navigation.internal.metrics.recording.g;
import com.google.android.libraries.navigation.internal.metrics.recording.h;
import com.google.android.libraries.navigation.internal.factories2.as;

public final class a_2 {

  /**
   * Describes the begin and end of a lifecycle event and the name by which it is tracked. Only the
   * name is passed on; nothing is stored.
   */
  public static final class a_3 {

    a_3(j begin, j end, String tagName) {
      as.a(tagName);
    }
  }

  static {
    // Instances are built only for the constructor's call of as.a on each tag name. They are then
    // discarded.
    new a_3(
        j.l,
        j.m,
        "GMM_APPLICATION_ON_CREATE");

    new a_3(
        j.b,
        j.c,
        "GMM_ACTIVITY_ON_CREATE"
        );

    new a_3(
        j.j,
        j.k,
        "GMM_ACTIVITY_ON_START"
        );

    new a_3(
        j.f,
        j.g,
        "GMM_ACTIVITY_ON_RESTART");

    new a_3(
        j.h,
        j.i,
        "GMM_ACTIVITY_ON_RESUME"
        );

    new a_3(
        j.d,
        j.e,
        "GMM_ACTIVITY_ON_NEW_INTENT");
  }

  private a_2() {}

  private static final String[] b =
      new String[] {"com.google", ".android", ".apps", ".gmm"};

  /** Only takes the class lock; no further work is done. */
  public static void a(j lifecycleEvent) {
    // The empty block only waits until no other thread holds the class lock.
    synchronized (a_2.class) {

    }
  }

  /**
   * Public and not final, so any code can replace it.
   */
  public static g a =
      new h();
}
