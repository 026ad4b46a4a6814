/*
 * Produces a ClearcutLogger from the context, source name, fields, uploader and enabled supplier
 * gathered by the base builder.
 */
package com.google.android.libraries.navigation.internal.counter;

import android.content.Context;

/** Builder for {@link ClearcutLogger}. */
public final class LoggerBuilder
    extends com.google.android.libraries.navigation.internal.counter.Logger2.Builder<
        LoggerBuilder> {
  LoggerBuilder(Context context, String logSourceName) {
    super(context, logSourceName);
  }

  /** Constructs the logger. */
  public ClearcutLogger build() {
    // Account, default QoS tier, clock, event buffer, timestamp transform and event source are
    // passed as null and deidentified as false. The trailing zero byte only selects the
    // package-private constructor.
    return new ClearcutLogger(
        context,
        logSourceName,
        /* accountName= */ null,
        fields,
        /* deidentified= */ false,
        /* defaultQosTier= */ null,
        uploader,
        /* clock= */ null,
        /* eventBuffer= */ null,
        /* timestampTransform= */ null,
        enabled,
        /* eventSource= */ null,
        /* accessMarker= */ (byte) 0);
  }
}
