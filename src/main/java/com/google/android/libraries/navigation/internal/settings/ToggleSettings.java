/*
 * A message with an integer mode and a nested Details message, plus an extension TOGGLE_SETTINGS
 * that attaches it to ToggleState. Details carries an enabled flag and an integer level and
 * follows the same pattern as its outer class: a default instance registered in a static block, a
 * lazily created parser and a builder seeded from the default. Each class keeps its own PARSER and
 * locks on its own class object, so the outer message and Details never share a parser.
 */
package com.google.android.libraries.navigation.internal.settings;

import com.google.android.libraries.navigation.internal.protobuf.FieldType;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class ToggleSettings extends ProtoMessage<ToggleSettings, ToggleSettings.Builder> implements MessageLiteOrBuilder {
   /**
    * Initialized before the static block runs, so registration and the extension both receive a
    * constructed instance.
    */
   public static final ToggleSettings DEFAULT_INSTANCE = new ToggleSettings();
   private static volatile com.google.android.libraries.navigation.internal.protobuf.Parser<ToggleSettings> PARSER;
   public int mode_;
   /**
    * Neither its declaration nor the constructor assigns it, so a fresh instance holds null here.
    */
   public ToggleSettings.Details details_;
   public static final com.google.android.libraries.navigation.internal.protobuf.ProtoMessage.GeneratedExtension<com.google.android.libraries.navigation.internal.afr.ToggleState, ToggleSettings> TOGGLE_SETTINGS;

   static {
      ProtoMessage.registerDefaultInstance(ToggleSettings.class, DEFAULT_INSTANCE);
      TOGGLE_SETTINGS = ProtoMessage.newSingularGeneratedExtension(com.google.android.libraries.navigation.internal.afr.ToggleState.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 394071029, FieldType.MESSAGE, ToggleSettings.class);
   }

   // Runtime operations of the generated message, selected by index.
   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // The method index is one-based: method 3 reaches case 2 and builds the message info from
      // the default instance, method 4 returns a new empty message and method 5 a fresh Builder.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] fields = {"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", fields);
         }
         case 3:
            return new ToggleSettings();
         case 4:
            return new ToggleSettings.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // The volatile read avoids locking after the first call; the re-read under the lock
            // makes sure only one parser is ever stored.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (ToggleSettings.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ProtoMessage.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }

   private ToggleSettings() {
      super();
   }

   public static final class Details extends ProtoMessage<ToggleSettings.Details, ToggleSettings.Details.Builder> implements MessageLiteOrBuilder {
      /**
       * Details has its own default instance and parser, registered separately in the static block
       * below.
       */
      public static final ToggleSettings.Details DEFAULT_INSTANCE = new ToggleSettings.Details();
      private static volatile com.google.android.libraries.navigation.internal.protobuf.Parser<ToggleSettings.Details> PARSER;
      public boolean enabled_;
      public int level_;

      static {
         ProtoMessage.registerDefaultInstance(ToggleSettings.Details.class, DEFAULT_INSTANCE);
      }

      // Runtime operations of the generated message, selected by index.
      @Override
      protected final Object dynamicMethod(int method, Object arg) {
         // Same one-based table as the outer class, but every case yields Details objects; an
         // out-of-range index such as 0 or 8 throws UnsupportedOperationException.
         switch (method - 1) {
            case 0:
               return (byte) 1;
            case 1:
               return null;
            case 2: {
               Object[] fields = {"", ""};
               return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
               return new ToggleSettings.Details();
            case 4:
               return new ToggleSettings.Details.Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6: {
               Parser parser = PARSER;
               if (parser == null) {
                  // Locks on Details.class rather than the outer class, so creating this parser
                  // never waits on the outer one.
                  synchronized (ToggleSettings.Details.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new ProtoMessage.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }
               return parser;
            }
            default:
               throw new UnsupportedOperationException();
         }
      }

      private Details() {
         super();
      }

      public static final class Builder extends com.google.android.libraries.navigation.internal.protobuf.ProtoMessage.Builder<ToggleSettings.Details, ToggleSettings.Details.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(ToggleSettings.Details.DEFAULT_INSTANCE);
         }
      }
   }

   public static final class Builder extends com.google.android.libraries.navigation.internal.protobuf.ProtoMessage.Builder<ToggleSettings, ToggleSettings.Builder> implements MessageLiteOrBuilder {
      Builder() {
         super(ToggleSettings.DEFAULT_INSTANCE);
      }
   }
}
