/*
 * Holds four scalar fields (an int mode, two booleans and an int flags), with a builder that
 * starts from the shared default instance. The constructor sets mode to -1, so the default
 * instance and each instance made through case 3 start with mode -1, while the booleans start
 * false and flags starts at 0. A mode of 0 is therefore a set value that differs from a fresh one.
 * The parser is created lazily under a class lock.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class PlaybackFlags extends ar<PlaybackFlags, PlaybackFlags.PlaybackFlagsBuilder> implements ci {
  public int mode;
  public boolean isMuted;
  public boolean isLooping;
  public int flags;
  public static final PlaybackFlags DEFAULT_INSTANCE;
  private static volatile cq<PlaybackFlags> PARSER;
  private PlaybackFlags() {
    mode = -1;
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
        // Four slots, one for each of the four fields.
        final Object[] objects = new Object[4];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        final String info =
            ""
            ;
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new PlaybackFlags();
      case 4:
        return new PlaybackFlagsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<PlaybackFlags> parser = PARSER;
        // Double-checked locking: the unlocked read of the volatile PARSER serves every call after
        // the first, and the locked re-read stops two first callers from each creating a parser.
        if (parser == null) {
          synchronized (PlaybackFlags.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new ar.a_2<PlaybackFlags>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  static {
    final PlaybackFlags defaultInstance = new PlaybackFlags();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(PlaybackFlags.class, defaultInstance);
  }
  public static final class PlaybackFlagsBuilder
  extends ar.b<PlaybackFlags, PlaybackFlagsBuilder>
  implements ci {
    PlaybackFlagsBuilder() {
      super(PlaybackFlags.DEFAULT_INSTANCE);
    }
  }
}
