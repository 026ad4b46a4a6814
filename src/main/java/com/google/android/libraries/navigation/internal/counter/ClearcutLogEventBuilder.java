/*
 * Builds Clearcut log events whose payload is a PrefetchSettings message. The inherited
 * constructor and setters fill in timestamps, ids and names. build() adds the serialized
 * eventTimeSource and wraps the message, its bytes and the logger's context in a LogEvent. log()
 * hands the builder, once only, to the logger's uploader. Extensions from the logger and then the
 * global list may rewrite or drop the builder.
 */
package com.google.android.libraries.navigation.internal.counter;

import com.google.android.libraries.navigation.internal.api.PendingResult;
import com.google.android.libraries.navigation.internal.api.Status;
import com.google.android.libraries.navigation.internal.logging.LoggingContext;
import com.google.android.libraries.navigation.internal.offline.OfflineConfigProto.PrefetchSettings;

import java.util.ArrayList;

/** Log event builder of a {@link ClearcutLogger} that runs the logger's extensions. */
public final class ClearcutLogEventBuilder
    extends com.google.android.libraries.navigation.internal.counter.LogEventBuilder {
  /**
   * Message serialized into the event's key field at build time; ClearcutLogger.newEventBuilder
   * rejects a null one with checkNotNull.
   */
  public final com.google.android.libraries.navigation.internal.protobuf.Message2 eventTimeSource;

  public ClearcutLoggerSource policy;

  @Override
  public final LogEventBuilder applyExtensions() {
    return runExtensions();
  }

  /**
   * Runs the logger's own extensions first, newest first because addExtension inserts at index 0,
   * then globalExtensions. Each extension gets the previous one's result, and the first null
   * return stops the chain and is returned as null.
   */
  private ClearcutLogEventBuilder runExtensions() {
    ClearcutLogEventBuilder builder = this;
    for (LogEventExtension extension : ClearcutLogger.getExtensions((ClearcutLogger) logger)) {
      builder = extension.apply(builder);
      if (builder == null) {
        return null;
      }
    }
    for (LogEventExtension extension : ClearcutLogger.globalExtensions) {
      builder = extension.apply(builder);
      if (builder == null) {
        return null;
      }
    }
    return builder;

  }

  /**
   * Sets the sampling rate.
   */
  public final ClearcutLogEventBuilder setSamplingRate(double sampleRate) {
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    PrefetchSettings pb = (PrefetchSettings) eventBuilder.instance;
    pb.bitField0 |= 1 << 25;
    pb.threshold = sampleRate;
    return this;
  }

  @Override
  public final LogEvent build() {
    com.google.android.libraries.navigation.internal.protobuf.ByteString byteString = eventTimeSource.toByteString();
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    PrefetchSettings pb = (PrefetchSettings) eventBuilder.instance;
    // getClass() throws NullPointerException on a null ByteString, so the key field is never set
    // to null.
    byteString.getClass();
    pb.bitField0 |= 1 << 11;
    pb.key = byteString;

    PrefetchSettings pBuilder = (PrefetchSettings) eventBuilder.build();

    // Reads the id written by setSourceId from the built message, boxed for the LogEvent
    // constructor.
    Integer logSourceId = pBuilder.maxEntries;

    return new LogEvent(new LoggingContext(
        logger.packageName,
        Logger2.getPackageVersion(logger.context),
        logSourceName,
        uploadAccountName, // uploadAccountName
        getQosTier(), // qosTier
        null,
        logger.source,
        logger.fields
    ),
        pBuilder,
        pBuilder.toByteArray(),
        Logger2.toArray((ArrayList) null),
        null,
        Logger2.toArray(experimentIds),
        null,
        null,
        addPhenotype,
        null,
        logSourceId);
  }

  @Override
  public final PendingResult<Status> log() {
    if (used) {
      throw new IllegalStateException("do not reuse LogEventBuilder");
    }
    // Set before uploading, so even an upload that throws leaves the builder refusing a second
    // log() call.
    used = true;
    return ((ClearcutLogger) logger).uploader.upload(this);
  }

  ClearcutLogEventBuilder(
      ClearcutLogger logger, com.google.android.libraries.navigation.internal.protobuf.Message2 eventTimeSource) {
    super(logger);
    this.eventTimeSource = eventTimeSource;
  }
}
