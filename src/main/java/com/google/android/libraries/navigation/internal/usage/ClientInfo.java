/*
 * The request message that SessionChannel sends: flags, a nested version message, several
 * identifier strings, a list of tags, a locale, a millisecond timestamp and a usage type number.
 * New instances start with empty strings and a shared unmodifiable empty tag list. The Builder
 * calls copyOnWrite when its instance is not mutable and, for tags, swaps in a modifiable copy
 * before appending. Two enums, Platform and UsageType, map names to numbers; their UNRECOGNIZED
 * value stores -1, but getNumber throws for it.
 */
package com.google.android.libraries.navigation.internal.usage;

import com.google.android.libraries.navigation.internal.protobuf.AbstractMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.BucketNumbered;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.NestedMessage;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufArrayList;

public final class ClientInfo extends ProtoMessage<ClientInfo, ClientInfo.Builder> implements MessageLiteOrBuilder {
   public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
   private static volatile com.google.android.libraries.navigation.internal.protobuf.Parser<ClientInfo> PARSER;
   public int flags_;
   public NestedMessage clientVersion_;
   public String clientId_ = "";
   /**
    * Starts as the shared EMPTY_LIST; ensureTagsIsMutable has to run before any write to it.
    */
   public ProtoList<String> tags_;
   public String sessionId_;
   public String deviceId_;
   public String locale_;
   public long timestampMillis_;
   public int usageType_;

   static {
      ProtoMessage.registerDefaultInstance(ClientInfo.class, DEFAULT_INSTANCE);
   }

   private ClientInfo() {
      // The double cast lets the raw shared empty list be stored as a list of strings; every fresh
      // instance points at that one object until a write replaces it with a copy.
      this.tags_ = (ProtoList<String>) (ProtoList) ProtobufArrayList.EMPTY_LIST;
      this.sessionId_ = "";
      this.deviceId_ = "";
      this.locale_ = "";
   }

   // Runtime operations of the generated message, selected by index.
   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // One-based dispatch: method 6 reaches case 5 and returns DEFAULT_INSTANCE itself, not a new
      // object.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] fields = {"", "", "", "", "", "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", fields);
         }
         case 3:
            return new ClientInfo();
         case 4:
            return new ClientInfo.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (ClientInfo.class) {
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

   final void ensureTagsIsMutable() {
      ProtoList<String> tags = this.tags_;
      // Copies only when the current list refuses changes, so later calls reuse the same
      // modifiable list; e.g. the first addAllTags on a new message copies EMPTY_LIST, and a
      // second one appends to that copy without copying again.
      if (!tags.isModifiable()) {
         this.tags_ = ProtoMessage.mutableCopy(tags);
      }
   }

   public static final class Builder extends com.google.android.libraries.navigation.internal.protobuf.ProtoMessage.Builder<ClientInfo, ClientInfo.Builder> implements MessageLiteOrBuilder {
      public final ClientInfo.Builder addAllTags(Iterable<String> iterable) {
         // Both steps are needed: copyOnWrite runs when the held message is not mutable, and a
         // mutable message can still hold the shared empty tag list, which ensureTagsIsMutable
         // then replaces.
         if (!this.instance.isMutable()) {
            this.copyOnWrite();
         }

         ((ClientInfo)this.instance).ensureTagsIsMutable();
         AbstractMessageLite.addAll(iterable, ((ClientInfo)this.instance).tags_);
         return this;
      }

      Builder() {
         super(ClientInfo.DEFAULT_INSTANCE);
      }
   }

   /**
    * Named platforms use the numbers 0 to 2; UNRECOGNIZED carries -1, which getNumber refuses to
    * return.
    */
   public static enum Platform implements BucketNumbered {
      PLATFORM_UNSPECIFIED(0),
      ANDROID(1),
      IOS(2),
      UNRECOGNIZED(-1);

      private final int number;

      @Override
      public final int getNumber() {
         // Only UNRECOGNIZED throws; e.g. IOS returns 2, while UNRECOGNIZED raises
         // IllegalArgumentException.
         if (this != UNRECOGNIZED) {
            return this.number;
         } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }
      }

      @Override
      public final String toString() {
         // Builds text like <class@hex number=1 name=ANDROID> from the class name and identity
         // hash, leaving out number for UNRECOGNIZED because getNumber would throw there.
         String className = this.getClass().getName();
         int identityHash = System.identityHashCode(this);
         StringBuilder builder = new StringBuilder();
         builder.append("<");
         builder.append(className);
         builder.append('@');
         builder.append(Integer.toHexString(identityHash));
         if (this != UNRECOGNIZED) {
            builder.append(" number=").append(this.getNumber());
         }

         builder.append(" name=");
         builder.append(this.name());
         builder.append('>');
         return builder.toString();
      }

      Platform(int number) {
         this.number = number;
      }
   }

   /**
    * Named usage types use the numbers 0 to 4, and UNRECOGNIZED follows the same rule as in
    * Platform: its -1 is stored but getNumber never returns it.
    */
   public static enum UsageType implements BucketNumbered {
      USAGE_TYPE_UNSPECIFIED(0),
      NAVIGATION_INIT(1),
      NAVIGATION_SET_WAYPOINTS(2),
      PICK_UP(3),
      DROP_OFF(4),
      UNRECOGNIZED(-1);

      private final int number;

      @Override
      public final int getNumber() {
         if (this != UNRECOGNIZED) {
            return this.number;
         } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }
      }

      @Override
      public final String toString() {
         // Same format as Platform.toString, e.g. <...UsageType@hex number=3 name=PICK_UP>.
         String className = this.getClass().getName();
         int identityHash = System.identityHashCode(this);
         StringBuilder builder = new StringBuilder();
         builder.append("<");
         builder.append(className);
         builder.append('@');
         builder.append(Integer.toHexString(identityHash));
         if (this != UNRECOGNIZED) {
            builder.append(" number=").append(this.getNumber());
         }

         builder.append(" name=");
         builder.append(this.name());
         builder.append('>');
         return builder.toString();
      }

      UsageType(int number) {
         this.number = number;
      }
   }
}
