/*
 * Turns a Throwable and its cause chain into a PlaybackEnvelope builder. The outermost throwable
 * becomes the header, and each cause becomes an entry in tracks, in order from nearest to deepest.
 * Every throwable is converted to a PlaybackTrack whose title is its class name and which holds
 * one TrackInfo per stack frame.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.abu.routing.PlaybackProto;

/**
 * Utility functions to convert a {@link Throwable} and its causes to a proto.
 */
public final class ThrowableConverter {

  /**
   * Converts a single {@link Throwable}, with its class name and stack frames, to a proto builder.
   */
  private static PlaybackProto.PlaybackTrack.PlaybackTrackBuilder toThrowableProto(Throwable throwable) {
    PlaybackProto.PlaybackTrack.PlaybackTrackBuilder throwableProtoBuilder = (PlaybackProto.PlaybackTrack.PlaybackTrackBuilder) PlaybackProto.PlaybackTrack.DEFAULT_INSTANCE.createBuilder();

    String throwableName = throwable.getClass().getName();
    if (!throwableProtoBuilder.instance.isMutable()) { throwableProtoBuilder.makeMutable(); }
    PlaybackProto.PlaybackTrack throwableProto = (PlaybackProto.PlaybackTrack) throwableProtoBuilder.instance;
    if (throwableName == null) {
      throw new NullPointerException();
    }
    // Bit 1 of kind is set together with title.
    throwableProto.kind |= 1;
    throwableProto.title = throwableName;

    StackTraceElement[] frames;
    // Treats an NPE from getStackTrace, or a null array, as having no frames. The track then
    // carries a title and no infos.
    try {
      frames = throwable.getStackTrace();
    } catch (NullPointerException e) {
      frames = null;
    }
    if (frames == null) {
      frames = new StackTraceElement[0];
    }
    // Frames are added in getStackTrace order, with the most recent call first.
    for (StackTraceElement frame : frames) {
      addFrame(throwableProtoBuilder, frame);
    }
    return throwableProtoBuilder;
  }

  /**
   * Converts a {@link Throwable} and its chain of causes to a proto builder.
   */
  public static PlaybackProto.PlaybackEnvelope.PlaybackEnvelopeBuilder toCrashReport(Throwable throwable) {
    PlaybackProto.PlaybackEnvelope.PlaybackEnvelopeBuilder builder = (PlaybackProto.PlaybackEnvelope.PlaybackEnvelopeBuilder) PlaybackProto.PlaybackEnvelope.DEFAULT_INSTANCE.createBuilder();
    ProtoMessage.Builder throwableProtoBuilder = toThrowableProto(throwable);
    if (!builder.instance.isMutable()) { builder.makeMutable(); }
    PlaybackProto.PlaybackEnvelope playbackEnvelope = (PlaybackProto.PlaybackEnvelope) builder.instance;
    ProtoMessage throwableProto = (ProtoMessage) throwableProtoBuilder.build();
    if (throwableProto == null) {
      throw new NullPointerException();
    }
    // The top throwable goes into header with bit 1 of flags set, while its causes go into tracks.
    // So for an IllegalStateException caused by an IOException, the header is the
    // IllegalStateException and tracks holds one entry for the IOException.
    playbackEnvelope.header = (PlaybackProto.PlaybackTrack) throwableProto;
    playbackEnvelope.flags |= 1;

    // Add info for any nested exceptions (if available).
    while (true) {
      // Walks getCause until it returns null. A throwable with no cause leaves tracks empty.
      throwable = throwable.getCause();
      if (throwable == null) {
        break;
      }
      builder.addTracks(toThrowableProto(throwable));
    }
    return builder;
  }

  /**
   * Adds a stack trace frame to a throwable proto.
   */
  private static void addFrame(PlaybackProto.PlaybackTrack.PlaybackTrackBuilder throwableProtoBuilder, StackTraceElement frame) {
    PlaybackProto.TrackInfo.TrackInfoBuilder frameBuilder = (PlaybackProto.TrackInfo.TrackInfoBuilder) PlaybackProto.TrackInfo.DEFAULT_INSTANCE.createBuilder();
    // A null frame still adds an empty TrackInfo, so the number of infos matches the length of the
    // frame array.
    if (frame != null) {
      fillFrame(frameBuilder, frame);
    }
    throwableProtoBuilder.addInfos(frameBuilder);
  }

  /**
   * Fill a stack frame proto from a {@link StackTraceElement}.
   */
  private static void fillFrame(PlaybackProto.TrackInfo.TrackInfoBuilder frameBuilder,
      StackTraceElement frame) {
    String className = frame.getClassName();
    if (!frameBuilder.instance.isMutable()) { frameBuilder.makeMutable(); }
    PlaybackProto.TrackInfo frameProto = (PlaybackProto.TrackInfo) frameBuilder.instance;
    if (className == null) {
      throw new NullPointerException();
    }
    // Each field write is paired with its bit in trackNumber: 1 for url, which holds the class
    // name, 2 for mimeType, which holds the method name, 8 for durationSeconds, which holds the
    // line number, and 4 for artist, which holds the file name.
    frameProto.trackNumber |= 1;
    frameProto.url = className;

    String methodName = frame.getMethodName();
    if (!frameBuilder.instance.isMutable()) { frameBuilder.makeMutable(); }
    frameProto = (PlaybackProto.TrackInfo) frameBuilder.instance;
    if (methodName == null) {
      throw new NullPointerException();
    }
    frameProto.trackNumber |= 2;
    frameProto.mimeType = methodName;

    // Stored as returned, so the negative values StackTraceElement uses when no line is known pass
    // through unchanged.
    int lineNumber = frame.getLineNumber();
    if (!frameBuilder.instance.isMutable()) { frameBuilder.makeMutable(); }
    frameProto = (PlaybackProto.TrackInfo) frameBuilder.instance;
    frameProto.trackNumber |= 8;
    frameProto.durationSeconds = lineNumber;

    // The file name is optional, so bit 4 and artist are set only when a name is present.
    String fileName = frame.getFileName();
    if (fileName != null) {
      if (!frameBuilder.instance.isMutable()) {
        frameBuilder.makeMutable();
      }
      frameProto = (PlaybackProto.TrackInfo) frameBuilder.instance;
      if (fileName == null) {
        throw new NullPointerException();
      }
      frameProto.trackNumber |= 4;
      frameProto.artist = fileName;
    }
  }
}
