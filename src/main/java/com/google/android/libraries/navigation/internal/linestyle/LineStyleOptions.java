/*
 * Carries sixteen public fields: a bit field, an ActionRecord, two longs, a TimedRequest, four
 * flags, two ints and five strings. It uses the same shared default, builder and 1-based dispatch
 * arrangement as the other classes in this package. Its constructor sets the five strings to "",
 * so both new instances and defaultInstance start with non-null text. The longs, ints and flags
 * start at zero or false, and the ActionRecord and TimedRequest start at null.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.actions.ActionRecord;
import com.google.android.libraries.navigation.internal.agn.TimedRequest;

public final class LineStyleOptions extends com.google.android.libraries.navigation.internal.ahb.ar<LineStyleOptions, LineStyleOptions.LineStyleOptionsBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

   public int bitField0;
   public ActionRecord action;
   public long firstLong;
   public long secondLong;
   public TimedRequest timedRequest;
   public boolean firstFlag;
   public boolean secondFlag;
   public boolean thirdFlag;
   public boolean fourthFlag;
   public int firstInt;
   public int secondInt;
   public String firstText;
   public String secondText;
   public String thirdText;
   public String fourthText;
   public String fifthText;
   private static volatile com.google.android.libraries.navigation.internal.ahb.cq<LineStyleOptions> parser;
   public static final LineStyleOptions defaultInstance = new LineStyleOptions();

   static {
      // defaultInstance is assigned before this block runs, so its constructor has already filled
      // the five strings.
      com.google.android.libraries.navigation.internal.ahb.ar.a(LineStyleOptions.class, defaultInstance);
   }

   private LineStyleOptions() {
      this.firstText = "";
      this.secondText = "";
      this.thirdText = "";
      this.fourthText = "";
      this.fifthText = "";
   }

   // Generated-message dispatch: initialization state, schema, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object arg) {
      // Codes 1 to 7 select cases 0 to 6, and other codes throw. Case 0 always reports 1, and case
      // 1 ignores arg.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            // Sixteen entries, one for each of the sixteen public instance fields declared above.
            Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            return com.google.android.libraries.navigation.internal.ahb.ar.a(defaultInstance, "", objects);
         case 3:
            return new LineStyleOptions();
         case 4:
            return new LineStyleOptions.LineStyleOptionsBuilder();
         case 5:
            return defaultInstance;
         case 6:
            // The volatile parser is read once without locking and then re-read under the class
            // lock, so concurrent first calls create and publish only one parser.
            com.google.android.libraries.navigation.internal.ahb.cq current = parser;
            if(current == null) {
               synchronized(LineStyleOptions.class) {
                  current = parser;
                  if(current == null) {
                     current = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(defaultInstance);
                     parser = current;
                  }
               }
            }

            return current;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class LineStyleOptionsBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<LineStyleOptions, LineStyleOptions.LineStyleOptionsBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      /**
       * Package-private, so outside this package builders come from dispatch case 4; each one
       * starts from the shared defaultInstance.
       */
      LineStyleOptionsBuilder() {
         super(LineStyleOptions.defaultInstance);
      }
   }
}
