/*
 * Maps an hd.b.a_2 item to a value built from the ordinal of item.c(), and offers it through the
 * qr.bq interface. The entry point a(cq, Context) casts the model and hands it to the private
 * a(item), which picks one of several fixed pairs or returns null. Some cases pass two ready
 * resources to bh.h.b. Others build each half with ra.c.b from one base resource and an ar.a_2
 * value, then pass both halves to bh.h.a. No state is kept between calls.
 */
package com.google.android.libraries.navigation.internal.hb;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.resources.R;
import com.google.android.libraries.navigation.internal.binding.cq;

final class as implements com.google.android.libraries.navigation.internal.qr.bq {
   /**
    * Returns null when item.c() is null or when its ordinal has no case. Otherwise it builds a new
    * value from constants on each call, so the result depends only on that ordinal.
    */
   private static com.google.android.libraries.navigation.internal.ra.ae a(com.google.android.libraries.navigation.internal.hd.b.a_2 item) {
      // This check comes first so that ordinal() is never called on null.
      if (item.c() == null) {
         return null;
      }
      // Day and night icon pair chosen by the item's type ordinal
      switch (item.c().ordinal()) {
         // Ordinals 0 and 1 use bh.h.b with two separate s.d resources, not one base resource with
         // two ar.a_2 values.
         case 0:
            return com.google.android.libraries.navigation.internal.bh.h.b(com.google.android.libraries.navigation.internal.s.d.g,
                  com.google.android.libraries.navigation.internal.s.d.h);
         case 1:
            return com.google.android.libraries.navigation.internal.bh.h.b(com.google.android.libraries.navigation.internal.s.d.i,
                  com.google.android.libraries.navigation.internal.s.d.j);
         // From here on, each case uses the same base resource in both halves and differs only in
         // the inner ar.a_2 value: H and k for ordinals 2 and 3, z and P for ordinals 4 to 6.
         case 2:
            return com.google.android.libraries.navigation.internal.bh.h.a(
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.d.t,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.H)),
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.d.t,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.k))
            );
         case 3:
            return com.google.android.libraries.navigation.internal.bh.h.a(
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ir.a_2.c,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.H)),
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ir.a_2.c,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.k))
            );
         case 4:
            return com.google.android.libraries.navigation.internal.bh.h.a(
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.c.quantum_gm_ic_navigation_black_24,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.z)),
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.c.quantum_gm_ic_navigation_black_24,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.P))
            );
         case 5:
            return com.google.android.libraries.navigation.internal.bh.h.a(
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.fu.b.u,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.z)),
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.fu.b.u,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.P))
            );
         // Ordinals 6 and 10 share the base ir.a_2.b. They differ only in their ar.a_2 values: z
         // and P here, i and J in case 10.
         case 6:
            return com.google.android.libraries.navigation.internal.bh.h.a(
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ir.a_2.b,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.z)),
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ir.a_2.b,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.P))
            );
         // Ordinal 9 goes back to bh.h.b with two fu.b resources. Ordinals 7 and 8 have no case
         // and fall through to the default.
         case 9:
            return com.google.android.libraries.navigation.internal.bh.h.b(com.google.android.libraries.navigation.internal.fu.b.n,
                  com.google.android.libraries.navigation.internal.fu.b.o);
         case 10:
            return com.google.android.libraries.navigation.internal.bh.h.a(
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ir.a_2.b,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.i)),
                  com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ir.a_2.b,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J))
            );
         // Ordinal 11 takes its base from the imported R.drawable resource and pairs it with
         // ar.a_2.e and J.
         case 11:
            return com.google.android.libraries.navigation.internal.bh.h.a(
                  com.google.android.libraries.navigation.internal.ra.c.b(R.drawable.ic_person_share_icon,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e)),
                  com.google.android.libraries.navigation.internal.ra.c.b(R.drawable.ic_person_share_icon,
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J))
            );
         // Ordinals 7, 8 and any above 11 yield null. Because ordinal() follows declaration order,
         // adding or reordering constants of item.c()'s type changes which case matches.
         default:
            return null;
      }
   }

   /**
    * The Context is not used, and a model that is not an hd.b.a_2 fails the cast with
    * ClassCastException.
    */
   @Override
   public final Object a(cq model, Context context) {
      return a((com.google.android.libraries.navigation.internal.hd.b.a_2)model);
   }
}
