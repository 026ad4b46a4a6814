/*
 * Wraps one nested DirectionsRequest in location, alongside a bit field. Its object table holds
 * two plain entries. A single default instance is created and registered when the class loads,
 * builders start from it, and dynamicMethod creates the shared parser on first request using
 * double-checked locking.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

public final class PlaceLocation extends ProtoMessage<PlaceLocation, PlaceLocation.PlaceLocationBuilder> implements
    MessageOrBuilder {

  public static final PlaceLocation defaultInstance;
  private static volatile Parser<PlaceLocation> PARSER;
  /**
   * The constructor leaves this null, so the default instance carries no DirectionsRequest object.
   */
  public DirectionsRequest location;
  public int bitField;

  private PlaceLocation() {

  }

  // Serves the runtime's per-message operations, selected by the method code.
  @Override
  protected final Object dynamicMethod(final int method, final Object arg1) {
    switch (method - 1) {
      case 0 -> {
        // There is no memoized flag here, so the initialization check always reports 1.
        return (byte) 1;
      }
      case 1 -> {
        return null;
      }
      case 2 -> {
        final Object[] objects = {"", ""};
        return newMessageInfo(defaultInstance, "", objects);
      }
      case 3 -> {
        return new PlaceLocation();
      }
      case 4 -> {
        return new PlaceLocationBuilder();
      }
      case 5 -> {
        return defaultInstance;
      }
      case 6 -> {
        // The volatile read is repeated under the class lock so that only one parser is ever
        // published.
        Parser<PlaceLocation> parser = PARSER;
        if (parser == null) {
          synchronized (PlaceLocation.class) {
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

  public static final class PlaceLocationBuilder extends ProtoBuilder<PlaceLocation, PlaceLocationBuilder> implements
      MessageOrBuilder {

    PlaceLocationBuilder() {
      super(defaultInstance);
    }
  }

  static {
    // The default instance is created before the following static block registers it with
    // ProtoMessage.
    defaultInstance = new PlaceLocation();
  }

  static {
    ProtoMessage.registerDefaultInstance(PlaceLocation.class, defaultInstance);
  }
}
