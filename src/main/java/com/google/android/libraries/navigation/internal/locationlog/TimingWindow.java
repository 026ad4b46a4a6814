/*
 * Declares a message class for a timing window with five int fields: start and end in
 * milliseconds, minimum and maximum sample counts, and a window length in milliseconds. All are
 * public and start at zero, and the class places no constraint between them. A shared default
 * instance seeds builders and parsing through the hook a(int, Object).
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TimingWindow
    extends ar<TimingWindow, TimingWindow.TimingWindowBuilder>
    implements ci {
  private TimingWindow() {
  }
  public int startMillis_;
  public int endMillis_;
  public int minSamples_;
  public int maxSamples_;
  public int windowMillis_;
  public static final TimingWindow DEFAULT_INSTANCE;
  static {
    TimingWindow defaultInstance = new TimingWindow();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(
        TimingWindow.class, defaultInstance);
  }

  public static final class TimingWindowBuilder extends
      ar.b<
        TimingWindow, TimingWindowBuilder> implements ci {
    TimingWindowBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Message runtime hook; the operation numbers start at one.
  @Override
  protected final Object a(
      int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Five entries, equal in number to the five int fields.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          ""
        };
        String info =
            "";
        return a(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new TimingWindow();
      case 4:
        return new TimingWindowBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // PARSER is volatile and re-read under the class lock, so concurrent first calls store one
        // parser and every caller gets that one.
        cq<TimingWindow> parser = PARSER;
        if (parser == null) {
          synchronized (TimingWindow.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<TimingWindow>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile cq<TimingWindow> PARSER;
}
