/*
 * Defines a message with no fields of its own that encloses four related types. These are a
 * counters message with two ints, the PlaybackState enum numbered 0 to 4, an options message whose
 * enabled flag starts true, and a details message holding maneuver, event and delivery numbers, an
 * active flag and text. Each message type follows one pattern: a private constructor sets any
 * non-zero defaults, and a static block creates the shared default instance. Its a(int, Object)
 * hands out new instances, builders, that default instance or a parser created on first request,
 * and its builder starts from the default instance.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate;
import com.google.android.libraries.navigation.internal.record.ManeuverType;

/**
 * Carries nothing itself, as its empty objects array and field-less body show; what it holds are
 * the types nested inside it.
 */
public final class PlaybackEvents extends ar<PlaybackEvents, PlaybackEvents.PlaybackEventsBuilder> implements ci {

  public static final PlaybackEvents DEFAULT_INSTANCE;
  private static volatile cq<PlaybackEvents> PARSER;
  private PlaybackEvents() {
  }
  @Override
  protected final Object a(int method, Object arg0) {
    // 0, 1: memoized initialization; 2: message info; 3: new instance; 4: new builder; 5: default instance; 6: parser
    switch (method - 1) {
      case 0:
        return (byte)1;
      case 1:
        return null;
      case 2: {
        final Object[] objects = new Object[0];
        final String info =
            ""
            ;
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new PlaybackEvents();
      case 4:
        return new PlaybackEventsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<PlaybackEvents> parser = PARSER;
        // Double-checked locking: the unlocked read of the volatile PARSER serves every call once
        // a parser exists, and the locked re-read keeps two racing first callers from each
        // creating one. The nested types repeat this pattern.
        if (parser == null) {
          synchronized (PlaybackEvents.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new ar.a_2<PlaybackEvents>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    // Any number outside 1 to 7 ends here; for example, 0 maps to case -1.
    throw new UnsupportedOperationException();
  }
  static {
    final PlaybackEvents defaultInstance = new PlaybackEvents();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(PlaybackEvents.class, defaultInstance);
  }
  /**
   * The constructor leaves both counts at Java's default 0, so the default instance reports 0 for
   * each; objects has two slots for the two fields.
   */
  public static final class PlaybackCounters extends ar<PlaybackCounters, PlaybackCounters.PlaybackCountersBuilder> implements ci {
    public int primaryCount;
    public int secondaryCount;
    public static final PlaybackCounters DEFAULT_INSTANCE;
    private static volatile cq<PlaybackCounters> PARSER;
    private PlaybackCounters() {
    }
    @Override
    protected final Object a(int method, Object arg0) {
      // 0, 1: memoized initialization; 2: message info; 3: new instance; 4: new builder; 5: default instance; 6: parser
      switch (method - 1) {
        case 0:
          return (byte)1;
        case 1:
          return null;
        case 2: {
          final Object[] objects = new Object[2];
          objects[0] = "";
          objects[1] = "";
          final String info =
              ""
              ;
          return a(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PlaybackCounters();
        case 4:
          return new PlaybackCountersBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<PlaybackCounters> parser = PARSER;
          if (parser == null) {
            synchronized (PlaybackCounters.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<PlaybackCounters>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    static {
      final PlaybackCounters defaultInstance = new PlaybackCounters();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(PlaybackCounters.class, defaultInstance);
    }
    public static final class PlaybackCountersBuilder
    extends ar.b<PlaybackCounters, PlaybackCountersBuilder>
    implements ci {
      PlaybackCountersBuilder() {
        super(PlaybackCounters.DEFAULT_INSTANCE);
      }
    }
  }
  /**
   * a() returns the number passed to each constant's constructor, not its ordinal. The two match
   * for every constant as declared (CANCELLED is 2 either way), but reordering the constants would
   * change ordinal() and leave a() unchanged.
   */
  public enum PlaybackState implements az {
    UNKNOWN(0),
    NEVER_PLAYED(1),
    CANCELLED(2),
    FINISHED_AUDIO(3),
    FINISHED_NON_AUDIO(4),
    ;

    @Override
    public final int a() {
      return value;
    }
    @Override
    public final String toString() {
      return ""
          + getClass().getName()
          + '@' + Integer.toHexString(System.identityHashCode(this))
          + " number=" + value
          + " name=" + name()
          + '>';
    }
    public final int value;
    PlaybackState(int value) {
      this.value = value;
    }
  }
  public static final class PlaybackOptions extends ar<PlaybackOptions, PlaybackOptions.PlaybackOptionsBuilder> implements ci {
    public boolean enabled;
    public int position;
    public int count;
    public static final PlaybackOptions DEFAULT_INSTANCE;
    private static volatile cq<PlaybackOptions> PARSER;
    private PlaybackOptions() {
      // Set here, so the default instance and each instance from case 3 start with enabled true,
      // while position and count start at 0.
      enabled = true;
    }
    @Override
    protected final Object a(int method, Object arg0) {
      // 0, 1: memoized initialization; 2: message info; 3: new instance; 4: new builder; 5: default instance; 6: parser
      switch (method - 1) {
        case 0:
          return (byte)1;
        case 1:
          return null;
        case 2: {
          // Three slots, as many as this message has fields.
          final Object[] objects = new Object[3];
          objects[0] = "";
          objects[1] = "";
          objects[2] = "";
          final String info =
              ""
              ;
          return a(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PlaybackOptions();
        case 4:
          return new PlaybackOptionsBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<PlaybackOptions> parser = PARSER;
          if (parser == null) {
            synchronized (PlaybackOptions.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<PlaybackOptions>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    static {
      final PlaybackOptions defaultInstance = new PlaybackOptions();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(PlaybackOptions.class, defaultInstance);
    }
    public static final class PlaybackOptionsBuilder
    extends ar.b<PlaybackOptions, PlaybackOptionsBuilder>
    implements ci {
      PlaybackOptionsBuilder() {
        super(PlaybackOptions.DEFAULT_INSTANCE);
      }
    }
  }
  public static final class PlaybackDetails extends ar<PlaybackDetails, PlaybackDetails.PlaybackDetailsBuilder> implements ci {
    public int bitField;
    public int maneuverType;
    public int eventKind;
    public boolean active;
    public int deliveryMode;
    public String text;
    public static final PlaybackDetails DEFAULT_INSTANCE;
    private static volatile cq<PlaybackDetails> PARSER;
    private PlaybackDetails() {
      // deliveryMode starts at 1 rather than 0, and text starts as a non-null String;
      // DEFAULT_INSTANCE, built by this constructor, holds both values too.
      deliveryMode = 1;
      text = "";
    }
    @Override
    protected final Object a(int method, Object arg0) {
      // 0, 1: memoized initialization; 2: message info; 3: new instance; 4: new builder; 5: default instance; 6: parser
      switch (method - 1) {
        case 0:
          return (byte)1;
        case 1:
          return null;
        case 2: {
          // Nine slots; indices 2, 4 and 6 hold the verifier() results of ManeuverType,
          // GuidanceUpdate.EventKind and GuidanceUpdate.DeliveryMode, each placed right after the
          // entries at indices 1, 3 and 5.
          final Object[] objects = new Object[9];
          objects[0] = "";
          objects[1] = "";
          objects[2] = ManeuverType.verifier();
          objects[3] = "";
          objects[4] = GuidanceUpdate.EventKind.verifier();
          objects[5] = "";
          objects[6] = GuidanceUpdate.DeliveryMode.verifier();
          objects[7] = "";
          objects[8] = "";
          final String info =
              ""
              ;
          return a(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PlaybackDetails();
        case 4:
          return new PlaybackDetailsBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<PlaybackDetails> parser = PARSER;
          if (parser == null) {
            synchronized (PlaybackDetails.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<PlaybackDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    static {
      final PlaybackDetails defaultInstance = new PlaybackDetails();
      DEFAULT_INSTANCE = defaultInstance;
      // Passes the class and its default instance to ar.a, as each message type in this file does
      // in its own static block.
      ar.a(PlaybackDetails.class, defaultInstance);
    }
    public static final class PlaybackDetailsBuilder
    extends ar.b<PlaybackDetails, PlaybackDetailsBuilder>
    implements ci {
      PlaybackDetailsBuilder() {
        // Package-private, so code outside this package cannot construct the builder directly;
        // like every builder here, it starts from the default instance.
        super(PlaybackDetails.DEFAULT_INSTANCE);
      }
    }
  }
  public static final class PlaybackEventsBuilder
  extends ar.b<PlaybackEvents, PlaybackEventsBuilder>
  implements ci {
    PlaybackEventsBuilder() {
      super(PlaybackEvents.DEFAULT_INSTANCE);
    }
  }
}
