/*
 * Message type for display settings, holding a flags int and an enabled flag on top of
 * ProtoMessage. dynamicMethod answers the base class's numbered requests. The static block
 * registers DEFAULT_INSTANCE, which Java has already assigned by then because static initializers
 * run in textual order.
 */
package com.google.android.libraries.navigation.internal.routeoptions;

import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

/**
 * A collection of display settings.
 */
public final class DisplaySettings extends
    ProtoMessage<DisplaySettings, DisplaySettings.DisplaySettingsBuilder> implements MessageLiteOrBuilder {

  /**
   * Builder for {@link DisplaySettings}.
   */
  public static final class DisplaySettingsBuilder extends Builder<DisplaySettings, DisplaySettingsBuilder> implements MessageLiteOrBuilder {
    /**
     * Every builder starts from the shared default instance.
     */
    DisplaySettingsBuilder() {
      super(DisplaySettings.DEFAULT_INSTANCE);
    }
  }
  public int flags;
  public boolean enabled;

	@Override
  protected final Object dynamicMethod(int arg0, Object instance) {
    // Requests are numbered from 1, so subtracting one maps them onto cases 0 to 6; any other
    // number falls through to the exception.
    switch (arg0 - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] f = new Object[]{"", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", f);
      case 3:
        return new DisplaySettings();
      case 4:
        return new DisplaySettingsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile PARSER is first read without a lock, then rechecked
        // under the class lock, so only one parser is ever stored.
        Parser<DisplaySettings> parser = PARSER;
        if (parser == null) {
          synchronized (DisplaySettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  public static final DisplaySettings DEFAULT_INSTANCE = new DisplaySettings();

  private static volatile Parser<DisplaySettings> PARSER;

  static {
    registerDefaultInstance(DisplaySettings.class, DEFAULT_INSTANCE);
  }

  private DisplaySettings() {
  }
}
