package com.google.android.libraries.navigation.internal.counter;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.offline.OfflineConfigProto;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.ox.Preconditions;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClearcutLogger extends com.google.android.libraries.navigation.internal.counter.Logger2<ClearcutLogger> {
  /**
   * A list of extensions that should be run when logging this logger. Extensions run in the
   * reverse order that they are added. This list is copied on write, so it is safe to iterate over
   * the contents.
   */
  private final List<LogEventExtension> extensions = new CopyOnWriteArrayList<>();

  /**
   * A list of extensions that should be run for every logger. This list is copied on write, so
   * it is safe to iterate over the contents.
   */
  public static final List<LogEventExtension> globalExtensions = new CopyOnWriteArrayList<>();

  public final LogEventSource eventSource;

  /**
   * Construct a {@link ClearcutLogEventBuilder} for the given message.
   *
   * @param eventTimeSource A message whose serialized bytes are stored in the event's
   *                        {@code key} field.
   */
  @Deprecated
  public ClearcutLogEventBuilder newEventBuilder(com.google.android.libraries.navigation.internal.protobuf.Message2 eventTimeSource) {
    // Rejects a null message here rather than later in build().
    return new ClearcutLogEventBuilder(this, Preconditions.checkNotNull(eventTimeSource));
  }

  /** Construct an empty LoggerBuilder. */
  public static LoggerBuilder newBuilder(Context applicationContext, String logSourceName) {
    return new LoggerBuilder(applicationContext, logSourceName);
  }

  /** Construct a LoggerBuilder with the default log field added. */
  public static LoggerBuilder newBuilderWithDefaults(
      Context applicationContext, String logSourceName) {
    // Same as newBuilder, with LogField.DEFAULT already added.
    return newBuilder(applicationContext, logSourceName)
        .addField(LogField.DEFAULT);
  }

  /**
   * Adds an extension. This applies only to logs performed from this logger.
   *
   * <p>Extensions run in reverse order that they are added.</p>
   */
  public void addExtension(LogEventExtension extension) {
    // Inserting at index 0 is what makes the newest extension run first.
    extensions.add(0, extension);
  }

  private ClearcutLogger(
      Context context,
      String logSourceName,
      String accountName,
      EnumSet<LogField> fields,
      boolean deidentified,
      OfflineConfigProto.DownloadConfig.DownloadPolicy defaultQosTier,
      EventUploader uploader,
      Clock clock,
      EventFilter eventBuffer,
      EventDecorator timestampTransform,
      Supplier<Boolean> enabled,
      LogEventSource eventSource) {
    super(
        context,
        logSourceName,
        accountName,
        fields,
        deidentified,
        defaultQosTier,
        uploader,
        clock,
        eventBuffer,
        timestampTransform,
        enabled);

    // May be null; LoggerBuilder always passes null.
    this.eventSource = eventSource;
  }

  // Lets LoggerBuilder reach the private constructor; the byte only tells the two apart.
  ClearcutLogger(
      Context context,
      String logSourceName,
      String accountName,
      EnumSet fields,
      boolean deidentified,
      OfflineConfigProto.DownloadConfig.DownloadPolicy defaultQosTier,
      EventUploader uploader,
      Clock clock,
      EventFilter eventBuffer,
      EventDecorator timestampTransform,
      Supplier enabled,
      LogEventSource eventSource,
      byte accessMarker) {
    this(
        context,
        logSourceName,
        accountName,
        fields,
        deidentified,
        defaultQosTier,
        uploader,
        clock,
        eventBuffer,
        timestampTransform,
        enabled,
        eventSource);
  }

  /**
   * Returns the live list, not a copy; callers see later additions.
   */
  static List<LogEventExtension> getExtensions(ClearcutLogger logger) {
    return logger.extensions;
  }
}
