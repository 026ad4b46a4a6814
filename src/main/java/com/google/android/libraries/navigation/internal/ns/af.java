package com.google.android.libraries.navigation.internal.ns;

/** Platform UI metric definitions, including the dark mode states. */
public final class af {
   /**
    * Only a, b and c keep a reference; the other objects in the static block are constructed but
    * never stored.
    */
   public static final s.g a;
   public static final s.g b;
   public static final s.g c;

   static {
      // Unlike its neighbours, this one and the later unassigned ones are still built when the
      // class initializes.
      new s.h("ConnectivityFailure", s.e.PLATFORM_UI, 10, 2025);
      // Takes a field from another package in place of the two trailing numbers the others pass.
      new s.g("DeviceOrientationTime", s.e.PLATFORM_UI, com.google.android.libraries.navigation.internal.op.l.a);
      new s.g("ScreenOrientationCount", s.e.PLATFORM_UI, 10, 2025);
      new s.g("ScreenOrientation", s.e.PLATFORM_UI, 10, 2025);
      new s.h("DarkModeFollowSystemStateChanges", s.e.PLATFORM_UI, 10, 2025);
      a = new s.g("DarkModeSettingState", s.e.PLATFORM_UI, 10, 2025);
      b = new s.g("DarkModeUiState", s.e.PLATFORM_UI, 10, 2025);
      c = new s.g("DarkModeSettingAndUiStateCombination", s.e.PLATFORM_UI, 10, 2025);
      new s.g("DarkModeMapStartupConsistency", s.e.PLATFORM_UI, 10, 2025);
   }

   /** Combination of the dark mode setting and the UI state actually shown. */
   public enum a_2 {
      /**
       * The number equals setting value times two plus UI value. For example, ALWAYS_DARK (2) with
       * DARK_UI (1) gives 2*2+1 = 5.
       */
      FOLLOW_SYSTEM_WITH_LIGHT_UI(0),
      FOLLOW_SYSTEM_WITH_DARK_UI(1),
      ALWAYS_LIGHT_WITH_LIGHT_UI(2),
      ALWAYS_LIGHT_WITH_DARK_UI(3),
      ALWAYS_DARK_WITH_LIGHT_UI(4),
      ALWAYS_DARK_WITH_DARK_UI(5);

      /**
       * The constructor discards the number, so each value is matched only by declaration order.
       * Reordering changes the ordinal.
       */
      a_2(int value) {
      }
   }

   /** Dark mode UI state. */
   public enum b {
      LIGHT_UI(0),
      DARK_UI(1);

      b(int value) {
      }
   }

   /** Dark mode setting state. */
   public enum c {
      FOLLOW_SYSTEM(0),
      ALWAYS_LIGHT(1),
      ALWAYS_DARK(2);

      c(int value) {
      }
   }
}
