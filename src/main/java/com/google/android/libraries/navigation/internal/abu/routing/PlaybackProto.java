/*
 * Groups three message types that nest into each other. TrackInfo holds strings and ints for one
 * track, PlaybackTrack holds a title, a kind and a list of TrackInfo, and PlaybackEnvelope holds
 * one PlaybackTrack header, flags and a list of PlaybackTrack. Data moves upward through the
 * builders: a TrackInfoBuilder goes to PlaybackTrackBuilder.addInfos, and a PlaybackTrackBuilder
 * goes to PlaybackEnvelopeBuilder.addTracks. Each add takes the argument's message from p(),
 * rejects null, calls the target list's ensure method and then appends. Every type keeps its own
 * default instance and a parser created on first request.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * Only a container for the nested types; it declares no fields or methods of its own.
 */
public final class PlaybackProto {

  public static final class TrackInfo extends ar<TrackInfo, TrackInfo.TrackInfoBuilder> implements ci {
    public String url;
    public String mimeType;
    public String artist;
    public int trackNumber;
    public int durationSeconds;
    public static final TrackInfo DEFAULT_INSTANCE;
    private static volatile cq<TrackInfo> PARSER;
    /**
     * The three strings start empty rather than null, while trackNumber and durationSeconds stay
     * 0.
     */
    private TrackInfo() {
      url = "";
      mimeType = "";
      artist = "";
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
          final Object[] objects = new Object[5];
          objects[0] = "";
          objects[1] = "";
          objects[2] = "";
          objects[3] = "";
          objects[4] = "";
          final String info =
              ""
              ;
          return a(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new TrackInfo();
        case 4:
          return new TrackInfoBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<TrackInfo> parser = PARSER;
          // The unlocked read returns the parser once it exists; the second read under the class
          // lock keeps two first callers from each building one.
          if (parser == null) {
            synchronized (TrackInfo.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<TrackInfo>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    static {
      final TrackInfo defaultInstance = new TrackInfo();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(TrackInfo.class, defaultInstance);
    }
    public static final class TrackInfoBuilder
    extends ar.b<TrackInfo, TrackInfoBuilder>
    implements ci {
      TrackInfoBuilder() {
        super(TrackInfo.DEFAULT_INSTANCE);
      }
    }
  }

  public static final class PlaybackTrack extends ar<PlaybackTrack, PlaybackTrack.PlaybackTrackBuilder> implements ci {
    public String title;
    public int kind;
    /**
     * Starts as the static cu.b, the same object for each new PlaybackTrack until
     * ensureInfosMutable replaces it; the raw cast makes it fit bh<TrackInfo>.
     */
    public bh<TrackInfo> infos = (bh<TrackInfo>) (bh) cu.b;
    public static final PlaybackTrack DEFAULT_INSTANCE;
    private static volatile cq<PlaybackTrack> PARSER;
    private PlaybackTrack() {
      title = "";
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
          final Object[] objects = new Object[4];
          objects[0] = "";
          objects[1] = "";
          objects[2] = "";
          objects[3] = TrackInfo.class;
          final String info =
              ""
              ;
          return a(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PlaybackTrack();
        case 4:
          return new PlaybackTrackBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<PlaybackTrack> parser = PARSER;
          if (parser == null) {
            synchronized (PlaybackTrack.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<PlaybackTrack>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    /**
     * addInfos calls this right before add, so the add goes to whatever list this method leaves in
     * the field: the original one if c() is true, or ar.a(infos) otherwise.
     */
    final void ensureInfosMutable() {
      final bh<TrackInfo> tmp = infos;
      if (!tmp.c()) {
        infos = ar.a(tmp);
      }
    }
    static {
      final PlaybackTrack defaultInstance = new PlaybackTrack();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(PlaybackTrack.class, defaultInstance);
    }
    public static final class PlaybackTrackBuilder
    extends ar.b<PlaybackTrack, PlaybackTrackBuilder>
    implements ci {
      public final PlaybackTrackBuilder addInfos(TrackInfo.TrackInfoBuilder builderForValue) {
        // r() runs first whenever b_4.B() is false, so the cast on the next line reads b_4 only
        // after r() has run.
        if (!this.b_4.B()) {
          r();
        }
        PlaybackTrack message = (PlaybackTrack) this.b_4;
        // p() on the passed builder supplies the TrackInfo to store; the cast through ar narrows
        // its result, and a value of another type would throw ClassCastException here.
        TrackInfo value = (TrackInfo) (ar) builderForValue.p();
        // Throws NullPointerException if p() gave null, before infos is touched.
        value.getClass();
        message.ensureInfosMutable();
        message.infos.add(value);
        return this;
      }
      PlaybackTrackBuilder() {
        super(PlaybackTrack.DEFAULT_INSTANCE);
      }
    }
  }

  public static final class PlaybackEnvelope extends ar<PlaybackEnvelope, PlaybackEnvelope.PlaybackEnvelopeBuilder> implements ci {
    /**
     * Starts null, because neither its declaration nor the constructor gives it a value, unlike
     * tracks, which starts as cu.b.
     */
    public PlaybackTrack header;
    public int flags;
    public bh<PlaybackTrack> tracks = (bh<PlaybackTrack>) (bh) cu.b;
    public static final PlaybackEnvelope DEFAULT_INSTANCE;
    private static volatile cq<PlaybackEnvelope> PARSER;
    private PlaybackEnvelope() {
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
          final Object[] objects = new Object[4];
          objects[0] = "";
          objects[1] = "";
          objects[2] = "";
          // PlaybackTrack.class is the only class object among the four slots.
          objects[3] = PlaybackTrack.class;
          final String info =
              ""
              ;
          return a(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PlaybackEnvelope();
        case 4:
          return new PlaybackEnvelopeBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<PlaybackEnvelope> parser = PARSER;
          if (parser == null) {
            synchronized (PlaybackEnvelope.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<PlaybackEnvelope>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    final void ensureTracksMutable() {
      final bh<PlaybackTrack> tmp = tracks;
      if (!tmp.c()) {
        tracks = ar.a(tmp);
      }
    }
    static {
      final PlaybackEnvelope defaultInstance = new PlaybackEnvelope();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(PlaybackEnvelope.class, defaultInstance);
    }
    public static final class PlaybackEnvelopeBuilder
    extends ar.b<PlaybackEnvelope, PlaybackEnvelopeBuilder>
    implements ci {
      /**
       * Follows the same order as addInfos: r() when b_4.B() is false, then p(), the null check,
       * ensureTracksMutable and add. It returns this, so addTracks(t1).addTracks(t2) keeps t1
       * before t2.
       */
      public final PlaybackEnvelopeBuilder addTracks(PlaybackTrack.PlaybackTrackBuilder builderForValue) {
        if (!this.b_4.B()) {
          r();
        }
        PlaybackEnvelope message = (PlaybackEnvelope) this.b_4;
        PlaybackTrack value = (PlaybackTrack) (ar) builderForValue.p();
        value.getClass();
        message.ensureTracksMutable();
        message.tracks.add(value);
        return this;
      }
      PlaybackEnvelopeBuilder() {
        super(PlaybackEnvelope.DEFAULT_INSTANCE);
      }
    }
  }
}
