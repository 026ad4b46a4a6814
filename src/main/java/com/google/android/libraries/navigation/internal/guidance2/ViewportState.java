/*
 * Holds an enabled flag, a repeated list of NavigationSession markers, an anchor session, four
 * strings, a TextMessage camera, a SettingsMessage viewport and a bit field. Like RouteSummary, it
 * caches its initialization check in memoizedInitialized. One default instance is created and
 * registered when the class loads, and the parser is created lazily.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoArrayList;
import com.google.android.libraries.navigation.internal.proto.ProtoList;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.transit.SettingsMessage;

public final class ViewportState extends ProtoMessage<ViewportState, ViewportState.ViewportStateBuilder> implements
    MessageOrBuilder {

  public static final ViewportState defaultInstance;
  private static volatile Parser<ViewportState> PARSER;
  public boolean enabled;
  public ProtoList<NavigationSession> markers;
  public NavigationSession anchor;
  public String title;
  public String snippet;
  public String iconUrl;
  public String label;
  public TextMessage camera;
  public SettingsMessage viewport;
  public int bitField;
  private byte memoizedInitialized;

  private ViewportState() {
    // Starts at 2, which case 1 never writes, so the cache reads as not yet set until case 1
    // stores 0 or 1.
    this.memoizedInitialized = 2;
    // New instances share the empty ProtoArrayList.EMPTY_LIST object as their initial markers
    // list, and all four strings start empty rather than null.
    this.markers = (ProtoList<NavigationSession>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    this.title = "";
    this.snippet = "";
    this.iconUrl = "";
    this.label = "";
  }

  // Serves the runtime's per-message operations, selected by the method code.
  @Override
  protected final Object dynamicMethod(final int method, final Object arg1) {
    switch (method - 1) {
      case 0 -> {
        return this.memoizedInitialized;
      }
      case 1 -> {
        // A null arg1 stores 0 and any non-null object stores 1, regardless of its value.
        this.memoizedInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      }
      case 2 -> {
        // The table has eleven entries, and one is NavigationSession.class instead of a string.
        final Object[] objects = {
            "",
            "",
            "",
            "",
            NavigationSession.class,
            "",
            "",
            "",
            "",
            "",
            ""
        };
        return newMessageInfo(defaultInstance,
                 "", objects);
      }
      case 3 -> {
        return new ViewportState();
      }
      case 4 -> {
        return new ViewportStateBuilder();
      }
      case 5 -> {
        return defaultInstance;
      }
      case 6 -> {
        // Double-checked locking on the volatile PARSER yields a single shared parser.
        Parser<ViewportState> parser = PARSER;
        if (parser == null) {
          synchronized (ViewportState.class) {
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

  public static final class ViewportStateBuilder extends ProtoBuilder<ViewportState, ViewportStateBuilder> implements
      MessageOrBuilder {

    ViewportStateBuilder() {
      super(defaultInstance);
    }
  }

  static {
    // The default instance is assigned before the registration block that follows.
    defaultInstance = new ViewportState();
  }

  static {
    ProtoMessage.registerDefaultInstance(ViewportState.class, defaultInstance);
  }
}
