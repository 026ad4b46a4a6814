/*
 * A message holding an integer mode and two boolean flags, with a lazily created parser and a
 * builder that starts from the shared default instance. The static block registers that default
 * instance and creates TOGGLE_OPTIONS, an extension whose containing type is ToggleState and whose
 * value is this message. Runtime operations go through dynamicMethod, which returns new instances,
 * builders, the default instance or the parser depending on the index it is given.
 */
package com.google.android.libraries.navigation.internal.options;

import com.google.android.libraries.navigation.internal.protobuf.FieldType;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class ToggleOptions extends ProtoMessage<ToggleOptions, ToggleOptions.Builder> implements MessageLiteOrBuilder {
   /**
    * Static initializers run in textual order, so this instance exists before the static block
    * below registers it and passes it to the extension.
    */
   public static final ToggleOptions DEFAULT_INSTANCE = new ToggleOptions();
   private static volatile com.google.android.libraries.navigation.internal.protobuf.Parser<ToggleOptions> PARSER;
   public int mode_;
   public boolean trackUsage_;
   public boolean enabled_;
   public static final com.google.android.libraries.navigation.internal.protobuf.ProtoMessage.GeneratedExtension<com.google.android.libraries.navigation.internal.afr.ToggleState, ToggleOptions> TOGGLE_OPTIONS;

   static {
      ProtoMessage.registerDefaultInstance(ToggleOptions.class, DEFAULT_INSTANCE);
      TOGGLE_OPTIONS = ProtoMessage.newSingularGeneratedExtension(com.google.android.libraries.navigation.internal.afr.ToggleState.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 462018071, FieldType.MESSAGE, ToggleOptions.class);
   }

   // Runtime operations of the generated message, selected by index.
   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // The index is shifted by one: method 1 reaches case 0 and returns the byte 1, and method 7
      // reaches case 6 and returns the parser; 0 or anything above 7 throws.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] fields = {"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", fields);
         }
         case 3:
            return new ToggleOptions();
         case 4:
            return new ToggleOptions.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
            // second read under the lock keeps two threads from each creating a parser.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (ToggleOptions.class) {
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

   private ToggleOptions() {
      super();
   }

   public static final class Builder extends com.google.android.libraries.navigation.internal.protobuf.ProtoMessage.Builder<ToggleOptions, ToggleOptions.Builder> implements MessageLiteOrBuilder {
      Builder() {
         super(ToggleOptions.DEFAULT_INSTANCE);
      }
   }
}
