/*
 * Collects the fields of one log event before a subclass turns it into a LogEvent. The constructor
 * copies the source name and account from the logger. It then stamps the protobuf builder with
 * wall-clock time, that time after the logger's transform, a direct-boot flag and elapsed
 * realtime. Setters write further fields or override logger defaults, each returning the builder
 * typed as the subclass for chaining. Every protobuf write first makes the instance writable, then
 * sets a presence bit and the value.
 */
package com.google.android.libraries.navigation.internal.counter;

import android.content.Context;

import com.google.android.libraries.navigation.internal.api.PendingResult;
import com.google.android.libraries.navigation.internal.api.Status;
import com.google.android.libraries.navigation.internal.experiments.ExperimentToken;
import com.google.android.libraries.navigation.internal.offline.OfflineConfigProto;
import com.google.android.libraries.navigation.internal.offline.OfflineConfigProto.DownloadConfig.DownloadPolicy;
import com.google.android.libraries.navigation.internal.offline.OfflineConfigProto.PrefetchSettings;
import com.google.android.libraries.navigation.internal.visualelement.VisualElementProto.ClientVisualElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for building log events of a {@link Logger2}.
 *
 * @param <LogEventBuilderT> the implementation type expected to be returned from methods.
 */
public abstract class LogEventBuilder<
    LogEventBuilderT extends LogEventBuilder<LogEventBuilderT, LoggerT>,
    LoggerT extends Logger2<LoggerT>> {

  public final LoggerT logger;

  public String logSourceName;
  public String uploadAccountName;
  private OfflineConfigProto.DownloadConfig.DownloadPolicy qosTier;
  /**
   * Protobuf builder shared by the constructor and every setter; the subclass's build() produces
   * the final message from it.
   */
  public final PrefetchSettings.PrefetchSettingsBuilder eventBuilder =
      (PrefetchSettings.PrefetchSettingsBuilder) PrefetchSettings.DEFAULT_INSTANCE.createBuilder();
  /**
   * Flipped by ClearcutLogEventBuilder.log() so a builder is uploaded at most once.
   */
  public boolean used = false;

  public ClientVisualElement clientVisualElements = null;
  public ArrayList<Integer> testCodes = null;
  public ArrayList<String> mendelPackages = null;

  public ArrayList<Integer> experimentIds = null;
  public ArrayList<ExperimentToken> experimentTokens = null;
  public ArrayList<byte[]> experimentTokensBytes = null;
  public boolean addPhenotype = true;

  /**
   * Reads maxEntries from the current instance, the same field setSourceId writes.
   */
  public final int getSourceId() {
    return ((PrefetchSettings) eventBuilder.instance).maxEntries;
  }

  /**
   * Adds experiment ids to the event.
   *
   * <p>This is forbidden on a deidentified logger.</p>
   */
  public final LogEventBuilderT addExperimentIds(int[] experimentIds) {
    if (logger.isDeidentified()) {
      throw new IllegalArgumentException("addExperimentIds forbidden on deidentified logger");
    }
    // A null or empty array adds nothing and leaves the list null. Otherwise ids are appended in
    // order with duplicates kept; for example, adding {3, 5} and then {5} yields [3, 5, 5].
    if (experimentIds != null && experimentIds.length != 0) {
      if (this.experimentIds == null) {
        this.experimentIds = new ArrayList<>();
      }
      for (int experimentId : experimentIds) {
        this.experimentIds.add(experimentId);
      }
    }
    return (LogEventBuilderT) this;
  }

  public final LogEventBuilderT setSourceId(int sourceId) {
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    PrefetchSettings pb = (PrefetchSettings) eventBuilder.instance;
    pb.bitField0 |= 1 << 5;
    pb.maxEntries = sourceId;
    return (LogEventBuilderT) this;
  }

  /**
   * Sets the log source name to be used. If not set (the default), this will be taken from the
   * {@link Logger2}.
   */
  public final LogEventBuilderT setLogSourceName(String logSourceName) {
    this.logSourceName = logSourceName;
    return (LogEventBuilderT) this;
  }

  /**
   * Sets the QoS tier to be used. If not set (the default), this will be taken from the
   * {@link Logger2}.
   */
  public final LogEventBuilderT setQosTier(DownloadPolicy qosTier) {
    this.qosTier = qosTier;
    return (LogEventBuilderT) this;
  }

  @Deprecated
  public final LogEventBuilderT setVeMessage(String veMessage) {
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    PrefetchSettings pb = (PrefetchSettings) eventBuilder.instance;
    // getClass() throws NullPointerException on a null message before any field or presence bit
    // changes.
    veMessage.getClass();
    pb.bitField0 |= 1 << 4;
    pb.label = veMessage;
    return (LogEventBuilderT) this;
  }

  /**
   * Specifies the account name to upload under.
   *
   * <p>This is forbidden unless the logger logs the account name.</p>
   */
  public final LogEventBuilderT setUploadAccountName(String accountName) {
    // Only a logger whose fields include ACCOUNT_NAME accepts an account override; any other
    // throws IllegalStateException and keeps the logger's account.
    if (!logger.fields.contains(LogField.ACCOUNT_NAME)) {
      throw new IllegalStateException(
          "setUploadAccountName forbidden on deidentified logger");
    }
    this.uploadAccountName = accountName;
    return (LogEventBuilderT) this;
  }

  /**
   * A tier set through setQosTier wins; while it is null, the logger's defaultQosTier is returned.
   */
  public final DownloadPolicy getQosTier() {
    return qosTier != null ? qosTier : logger.defaultQosTier;
  }

  public abstract LogEventBuilderT applyExtensions();

  /** Finishes construction of the event. */
  public abstract LogEvent build();

  /** Marks the event as used and uploads it. */
  public abstract PendingResult<Status> log();

  protected LogEventBuilder(LoggerT logger) {
    this.logger = logger;
    logSourceName = logger.logSourceName;
    uploadAccountName = logger.accountName;

    long minTime = logger.clock.currentTimeMillis();

    // copyOnWrite gives the builder a writable instance when the current one is immutable, so the
    // field and its presence bit are never written into an immutable message.
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    PrefetchSettings pb = (PrefetchSettings) eventBuilder.instance;
    pb.bitField0 |= 1;
    pb.minIntervalMillis = minTime;
    // The transform reads the wall-clock value stored just above, so that write must come first;
    // the transformed result goes into timeoutMillis.
    long transformedMinTime =
        logger.timestampTransform.transform(
            ((PrefetchSettings) eventBuilder.instance).minIntervalMillis);
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    PrefetchSettings pb1 = (PrefetchSettings) eventBuilder.instance;
    pb1.bitField0 |= 1 << 17;
    pb1.timeoutMillis = transformedMinTime;
    Context context = logger.context;
    // enabled is set only while DirectBootUtils.isLocked reports the context as locked; otherwise
    // the field stays unset.
    if (com.google.android.libraries.navigation.internal.directboot.DirectBootUtils.isLocked(context)) {
      if (!eventBuilder.instance.isMutable()) {
        eventBuilder.copyOnWrite();
      }
      PrefetchSettings pb2 = (PrefetchSettings) eventBuilder.instance;
      pb2.bitField0 |= 1 << 23;
      pb2.enabled = true;
    }
    long maxTime = logger.clock.elapsedRealtime();
    // An elapsed realtime of zero leaves maxIntervalMillis and its presence bit unset.
    if (maxTime != 0) {
      if (!eventBuilder.instance.isMutable()) {
        eventBuilder.copyOnWrite();
      }
      PrefetchSettings pb3 = (PrefetchSettings) eventBuilder.instance;
      pb3.bitField0 |= 1 << 1;
      pb3.maxIntervalMillis = maxTime;
    }
  }

  @Override
  public String toString() {
    // Most fields print as fixed null text; experimentIds is joined through Logger2.join when the
    // list exists.
    String text = "AbstractLogEventBuilder"
        + "uploadAccount: "
        + uploadAccountName
        + ", logSourceName: "
        + logSourceName
        + ", qosTier: "
        + getQosTier().number
        + ", veMessage: null"
        + ", testCodes: null"
        + ", mendelPackages: null"
        + ", experimentIds: "
        + (experimentIds != null ? Logger2.join(experimentIds) : null)
        + ", experimentTokens: null"
        + ", experimentTokensBytes: ";
    List<String> experimentTokensBytesList = Logger2.toStringList(null);
    return text
        + (experimentTokensBytesList != null ? Logger2.join(experimentTokensBytesList) : null)
        + ", addPhenotype: "
        + addPhenotype
        + "]";
  }
}
