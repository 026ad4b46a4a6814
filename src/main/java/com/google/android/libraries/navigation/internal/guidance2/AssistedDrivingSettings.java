/*
 * Defines a settings message that holds a list of options, where each option carries a category
 * code and three integer values. A nested enum maps category codes to names. Each message type
 * answers generic requests through an index-dispatched a(int, Object) method, which returns a
 * fixed initialization flag, field-layout data, new instances, builders, the default instance or a
 * lazily created parser. Each type's static block builds and registers its default instance, and
 * every builder starts from that instance.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class AssistedDrivingSettings extends ar<AssistedDrivingSettings, AssistedDrivingSettings.Builder> implements ci {
   /**
    * Built in the static block; case 5 returns it, and Builder and the parser start from it.
    */
   public static final AssistedDrivingSettings DEFAULT_INSTANCE;
   /**
    * Volatile and assigned lazily in case 6, so that another thread never sees a partly built
    * parser.
    */
   private static volatile cq<AssistedDrivingSettings> PARSER;
   /**
    * Starts as the shared cu.b value, cast through raw bh to this element type.
    */
   public bh<AssistedDrivingSettings.AssistedDrivingOption> options;

   private AssistedDrivingSettings() {
      this.options = (bh<AssistedDrivingSettings.AssistedDrivingOption>) (bh) cu.b;
   }

   // Generated message operations, selected by index.
   @Override
   protected final Object a(int operation, Object argument) {
      // Fixed at 1, so case 0 always reports 1 and case 1 stores nothing, unlike types that keep a
      // memoized flag.
      byte initialized = 1;
      // Operation 1 lands on case 0; any value outside 1 to 7 throws
      // UnsupportedOperationException.
      switch (operation - 1) {
         case 0:
            return initialized;
         case 1:
            return null;
         case 2:
            // The option class is supplied so that the options list can be tied to its element
            // type.
            Object[] objects = new Object[]{"", AssistedDrivingSettings.AssistedDrivingOption.class};
            return a(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new AssistedDrivingSettings();
         case 4:
            return new AssistedDrivingSettings.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the parser is re-read under the class lock so that only one
            // instance is ever stored.
            cq parser = PARSER;
            if (parser == null) {
               synchronized(AssistedDrivingSettings.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ar.a_2<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      // DEFAULT_INSTANCE is assigned before registration so that a(...) receives the finished
      // default.
      AssistedDrivingSettings defaultInstance = new AssistedDrivingSettings();
      DEFAULT_INSTANCE = defaultInstance;
      a(AssistedDrivingSettings.class, defaultInstance);
   }

   /**
    * A single option entry, with the same dispatch scheme as the outer type and its own default
    * instance, parser and builder.
    */
   public static final class AssistedDrivingOption extends ar<AssistedDrivingSettings.AssistedDrivingOption, AssistedDrivingSettings.AssistedDrivingOption.Builder> implements ci {
      public static final AssistedDrivingSettings.AssistedDrivingOption DEFAULT_INSTANCE;
      private static volatile cq<AssistedDrivingSettings.AssistedDrivingOption> PARSER;
      /**
       * Holds the raw category code as an int, so a code outside 0 to 2 can be stored; forNumber
       * returns null for such a code.
       */
      public int category;
      public int durationSeconds;
      public int flags;
      public int priority;

      private AssistedDrivingOption() {
      }

      // Generated message operations, selected by index.
      @Override
      protected final Object a(int operation, Object argument) {
         // Fixed at 1, so case 0 always reports 1 and case 1 returns null without storing
         // anything.
         byte initialized = 1;
         switch (operation - 1) {
            case 0:
               return initialized;
            case 1:
               return null;
            case 2:
               // Supplies the Category verifier alongside the field-layout data.
               Object[] objects = new Object[]{"", "", AssistedDrivingSettings.AssistedDrivingOption.Category.internalGetVerifier(), "", ""};
               return a(DEFAULT_INSTANCE, "", objects);
            case 3:
               return new AssistedDrivingSettings.AssistedDrivingOption();
            case 4:
               return new AssistedDrivingSettings.AssistedDrivingOption.Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Same lazy double-checked parser creation as the outer type, locking on the nested
               // class.
               cq parser = PARSER;
               if (parser == null) {
                  synchronized(AssistedDrivingSettings.AssistedDrivingOption.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            default:
               throw new UnsupportedOperationException();
         }
      }

      static {
         // Built and registered as soon as the nested class initializes, before any operation can
         // request it.
         AssistedDrivingSettings.AssistedDrivingOption defaultInstance = new AssistedDrivingSettings.AssistedDrivingOption();
         DEFAULT_INSTANCE = defaultInstance;
         a(AssistedDrivingSettings.AssistedDrivingOption.class, defaultInstance);
      }

      /**
       * Each constant carries a fixed code, which a() returns and forNumber maps back to the
       * constant.
       */
      public static enum Category implements az {
         UNKNOWN_ASSISTED_DRIVING_CATEGORY(0),
         ASSISTED_DRIVING_ON(1),
         ASSISTED_DRIVING_OFF(2);

         private final int number;

         @Override
         public final int a() {
            return this.number;
         }

         /**
          * Only codes 0, 1 and 2 map to a constant; for example 2 yields ASSISTED_DRIVING_OFF,
          * while 3 or -1 fall through every check and yield null, so callers must handle a null
          * result.
          */
         public static AssistedDrivingSettings.AssistedDrivingOption.Category forNumber(int number) {
            AssistedDrivingSettings.AssistedDrivingOption.Category result;
            if (number != 0) {
               if (number != 1) {
                  if (number != 2) {
                     result = null;
                  } else {
                     result = ASSISTED_DRIVING_OFF;
                  }
               } else {
                  result = ASSISTED_DRIVING_ON;
               }
            } else {
               result = UNKNOWN_ASSISTED_DRIVING_CATEGORY;
            }

            return result;
         }

         /**
          * Returns the shared CategoryVerifier.INSTANCE, which case 2 of the option's dispatch
          * passes along with the field data.
          */
         public static bb internalGetVerifier() {
            return CategoryVerifier.INSTANCE;
         }

         @Override
         public final String toString() {
            // Builds the class name, '@', the hex identity hash, " number=", the code, " name=",
            // the constant name and a closing '>', for example "...Category@1b6d3586 number=1
            // name=ASSISTED_DRIVING_ON>"; the hash part differs between objects and runs.
            StringBuilder builder = new StringBuilder("");
            Class type = this.getClass();
            String className = type.getName();
            StringBuilder header = builder.append(className).append('@');
            String hash = Integer.toHexString(System.identityHashCode(this));
            header.append(hash);
            StringBuilder numberPart = builder.append(" number=");
            int value = this.number;
            numberPart.append(value);
            StringBuilder namePart = builder.append(" name=");
            String enumName = this.name();
            namePart.append(enumName).append('>');
            return builder.toString();
         }

         Category(int number) {
            this.number = number;
         }
      }

      /**
       * The package-private constructor limits creation to this package; case 4 of the option
       * dispatch returns a new builder seeded from the option default.
       */
      public static final class Builder extends ar.b<AssistedDrivingSettings.AssistedDrivingOption, AssistedDrivingSettings.AssistedDrivingOption.Builder> implements ci {
         Builder() {
            super(AssistedDrivingSettings.AssistedDrivingOption.DEFAULT_INSTANCE);
         }
      }
   }

   /**
    * Seeded from the outer DEFAULT_INSTANCE; case 4 of the outer dispatch creates it.
    */
   public static final class Builder extends ar.b<AssistedDrivingSettings, AssistedDrivingSettings.Builder> implements ci {
      Builder() {
         super(AssistedDrivingSettings.DEFAULT_INSTANCE);
      }
   }
}
