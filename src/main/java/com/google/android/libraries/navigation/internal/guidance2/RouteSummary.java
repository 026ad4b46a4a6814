/*
 * Summarizes a route with start and end RouteLeg messages and an origin TextMessage. RouteLeg is
 * nested here and holds Coordinates with two int values. RouteSummary caches its initialization
 * check in memoizedInitialized: case 0 reads the cache and case 1 writes it. RouteLeg keeps no
 * such cache and always answers 1. Each class creates and registers its own default instance and
 * lazily builds its own parser.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.place.Coordinates;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

public final class RouteSummary extends ProtoMessage<RouteSummary, RouteSummary.RouteSummaryBuilder> implements
    MessageOrBuilder {

  public static final RouteSummary defaultInstance;
  private static volatile Parser<RouteSummary> PARSER;
  public RouteLeg end;
  public RouteLeg start;
  public TextMessage origin;
  public int bitField;
  /**
   * Starts at 2, a value case 1 never writes, so it stays distinct from the stored results 0 and
   * 1.
   */
  private byte memoizedInitialized;

  private RouteSummary() {
    this.memoizedInitialized = 2;
  }

  // Serves the runtime's per-message operations, selected by the method code.
  @Override
  protected final Object dynamicMethod(final int method, final Object arg1) {
    switch (method - 1) {
      case 0 -> {
        // Returns the cached byte unchanged: 2 until case 1 has run, then 0 or 1.
        return this.memoizedInitialized;
      }
      case 1 -> {
        // Only nullness of arg1 matters: null stores 0, and any other object stores 1, even
        // Boolean.FALSE.
        this.memoizedInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      }
      case 2 -> {
        // The table has four plain entries.
        final Object[] objects = {
            "",
            "",
            "",
            ""
        };

        return newMessageInfo(defaultInstance, "", objects);
      }
      case 3 -> {
        return new RouteSummary();
      }
      case 4 -> {
        return new RouteSummaryBuilder();
      }
      case 5 -> {
        return defaultInstance;
      }
      case 6 -> {
        // Same lazy parser creation as the other messages: the volatile field is checked again
        // under the RouteSummary class lock.
        Parser<RouteSummary> parser = PARSER;
        if (parser == null) {
          synchronized (RouteSummary.class) {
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
   * A nested message with its own default instance, parser and registration, independent of
   * RouteSummary's. Its static blocks run when RouteLeg itself is initialized.
   */
  public static final class RouteLeg extends ProtoMessage<RouteLeg, RouteLeg.RouteLegBuilder> implements
      MessageOrBuilder {

    public static final RouteLeg defaultInstance;
    private static volatile Parser<RouteLeg> PARSER;
    /**
     * The constructor leaves coordinates null and both ints at 0.
     */
    public Coordinates coordinates;
    public int startValue;
    public int endValue;
    public int bitField;

    private RouteLeg() {

    }

    // Serves the runtime's per-message operations, selected by the method code.
    @Override
    protected final Object dynamicMethod(final int method, final Object arg1) {
      switch (method - 1) {
        case 0 -> {
          // With no memoized flag, the initialization check is always 1.
          return (byte) 1;
        }
        case 1 -> {
          return null;
        }
        case 2 -> {
          final Object[] objects = {
              "",
              "",
              "",
              ""
          };

          return newMessageInfo(defaultInstance, "", objects);
        }
        case 3 -> {
          return new RouteLeg();
        }
        case 4 -> {
          return new RouteLegBuilder();
        }
        case 5 -> {
          return defaultInstance;
        }
        case 6 -> {
          // This lazy parser is locked on RouteLeg.class, separate from the outer class's lock.
          Parser<RouteLeg> parser = PARSER;
          if (parser == null) {
            synchronized (RouteLeg.class) {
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

    public static final class RouteLegBuilder extends ProtoBuilder<RouteLeg, RouteLegBuilder> implements
        MessageOrBuilder {

      RouteLegBuilder() {
        super(defaultInstance);
      }
    }

    static {
      // This precedes RouteLeg's registration block, which reads this defaultInstance.
      defaultInstance = new RouteLeg();
    }

    static {
      ProtoMessage.registerDefaultInstance(RouteLeg.class, defaultInstance);
    }
  }

  public static final class RouteSummaryBuilder extends ProtoBuilder<RouteSummary, RouteSummaryBuilder> implements
      MessageOrBuilder {

    RouteSummaryBuilder() {
      super(defaultInstance);
    }
  }

  static {
    // The outer default instance is created here and then registered by the next block.
    defaultInstance = new RouteSummary();
  }

  static {
    ProtoMessage.registerDefaultInstance(RouteSummary.class, defaultInstance);
  }
}
