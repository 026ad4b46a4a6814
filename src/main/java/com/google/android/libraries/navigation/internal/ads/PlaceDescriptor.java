/*
 * Holds a place record: an int kind, a display name, an address, an int priority and a nested
 * TimedRequest. PlaceType is the numbered enumeration for this message, and its validator,
 * PlaceTypeVerifier, is placed in the object table that dynamicMethod builds. The default instance
 * is created and registered in two static blocks in that order. Builders start from it, and the
 * parser is created lazily under the class lock.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.proto.BucketNumbered;
import com.google.android.libraries.navigation.internal.proto.BucketValidator;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.agn.TimedRequest;

public final class PlaceDescriptor extends ProtoMessage<PlaceDescriptor, PlaceDescriptor.PlaceBuilder> implements
    MessageOrBuilder {

  public static final PlaceDescriptor defaultInstance;
  private static volatile Parser<PlaceDescriptor> PARSER;
  public int kind;
  public String displayName;
  public String address;
  public int priority;
  public TimedRequest type;

  private PlaceDescriptor() {
    // The strings start empty rather than null, so an unset or default message can be read without
    // a null check.
    this.displayName = "";
    this.address = "";
  }

  // Serves the runtime's per-message operations, selected by the method code.
  @Override
  protected final Object dynamicMethod(final int method, final Object arg1) {
    switch (method - 1) {
      case 0 -> {
        return (byte) 1;
      }
      case 1 -> {
        return null;
      }
      case 2 -> {
        // The table has six entries, and one of them is the PlaceType validator object instead of
        // a string.
        final Object[] objects = {
            "",
            "",
            "",
            "",
            PlaceDescriptor.PlaceType.internalValueMap(),
            ""
        };

        return newMessageInfo(defaultInstance,
                 "", objects);
      }
      case 3 -> {
        return new PlaceDescriptor();
      }
      case 4 -> {
        return new PlaceBuilder();
      }
      case 5 -> {
        return defaultInstance;
      }
      case 6 -> {
        // Same double-checked lazy creation as the other messages: the volatile read is repeated
        // under the lock, so only one parser is published.
        Parser<PlaceDescriptor> parser = PARSER;
        if (parser == null) {
          synchronized (PlaceDescriptor.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
              PARSER = parser;
            }
          }
        }

        return parser;
      }
      default -> {
        throw new UnsupportedOperationException();
      }
    }
  }

  /**
   * Each constant stores its wire number. Here the numbers follow declaration order, POINT 0
   * through CONTEXTUAL_POINT 7, so ordinal and number agree.
   */
  public enum PlaceType implements BucketNumbered {
    POINT(0),
    AREA(1),
    NATURAL_FEATURE(2),
    ROUTE(3),
    SEARCH_RESULT(4),
    PURE_SERVICE_AREA_BUSINESS(5),
    BUILDING(6),
    CONTEXTUAL_POINT(7);

    public final int number;

    @Override
    public final int getNumber() {
      return this.number;
    }

    /**
     * Maps a number back to a constant. Any value other than 0..7, such as 8 or -1, yields null
     * rather than throwing, and PlaceTypeVerifier depends on that null.
     */
    public static PlaceType forNumber(int value) {
      return switch (value) {
        default -> null;
        case 0 -> POINT;
        case 1 -> AREA;
        case 2 -> NATURAL_FEATURE;
        case 3 -> ROUTE;
        case 4 -> SEARCH_RESULT;
        case 5 -> PURE_SERVICE_AREA_BUSINESS;
        case 6 -> BUILDING;
        case 7 -> CONTEXTUAL_POINT;
      };
    }

    public static BucketValidator internalValueMap() {
      return PlaceTypeVerifier.INSTANCE;
    }

    /**
     * Overrides the enum's default name-only text, for example "<...PlaceType@1b6d3586 number=3
     * name=ROUTE>". The hex part is the identity hash, so it changes from run to run.
     */
    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("<");
      sb.append(this.getClass().getName());
      sb.append('@');
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" number=");
      sb.append(this.number);
      sb.append(" name=");
      sb.append(name());
      return sb.append('>').toString();
    }

    PlaceType(final int number) {
      this.number = number;
    }
  }

  public static final class PlaceBuilder extends ProtoBuilder<PlaceDescriptor, PlaceBuilder> implements
      MessageOrBuilder {

    PlaceBuilder() {
      super(defaultInstance);
    }
  }

  static {
    // This must precede the registration block, which passes defaultInstance to ProtoMessage.
    defaultInstance = new PlaceDescriptor();
  }

  static {
    ProtoMessage.registerDefaultInstance(PlaceDescriptor.class, defaultInstance);
  }
}
