/*
 * Holds a repeated list of name strings plus a title, a subtitle and a bit field. New instances
 * start with the shared empty list and empty strings. One default instance is created and then
 * registered when the class loads. dynamicMethod serves that instance, fresh messages, builders
 * and a parser created on first request.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoArrayList;
import com.google.android.libraries.navigation.internal.proto.ProtoList;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

public final class PlaceNames extends ProtoMessage<PlaceNames, PlaceNames.PlaceNamesBuilder> implements
    MessageOrBuilder {

  public static final PlaceNames defaultInstance;
  private static volatile Parser<PlaceNames> PARSER;
  public ProtoList<String> names;
  public String title;
  public String subtitle;
  public int bitField;

  private PlaceNames() {
    // Every new PlaceNames starts with this same shared ProtoArrayList.EMPTY_LIST object rather
    // than a list of its own. The double cast only changes the generic type.
    this.names = (ProtoList<String>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    // Title and subtitle start as empty strings rather than null.
    this.title = "";
    this.subtitle = "";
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
        // The object table has four plain entries.
        final Object[] objects = {"", "", "", ""};
        return newMessageInfo(defaultInstance,
                 "",
                 objects);
      }
      case 3 -> {
        return new PlaceNames();
      }
      case 4 -> {
        return new PlaceNamesBuilder();
      }
      case 5 -> {
        return defaultInstance;
      }
      case 6 -> {
        // Double-checked locking on the volatile PARSER ensures concurrent first calls produce one
        // parser.
        Parser<PlaceNames> parser = PARSER;
        if (parser == null) {
          synchronized (PlaceNames.class) {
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

  public static final class PlaceNamesBuilder extends ProtoBuilder<PlaceNames, PlaceNamesBuilder> implements
      MessageOrBuilder {

    PlaceNamesBuilder() {
      super(defaultInstance);
    }
  }

  static {
    // This must run before registration below, because that block reads defaultInstance.
    defaultInstance = new PlaceNames();
  }

  static {
    ProtoMessage.registerDefaultInstance(PlaceNames.class, defaultInstance);
  }
}
