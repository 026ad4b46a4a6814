package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions;
import com.google.android.libraries.navigation.internal.metrics.PlatformInfrastructureMetrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Handles recording metrics specific to request domains. */
public final class DomainLogger {

  /**
   * Only these two domains are recognized; the dot in storage.googleapis.com is unescaped, so it
   * matches any character there.
   */
  private static final Pattern domainPattern = Pattern.compile(
      "(offline-maps|storage.googleapis.com)", Pattern.CASE_INSENSITIVE);

  private final MetricRecorder metrics;

  /** Extracts the domain from the URL, or returns the URL itself when none matches. */
  private static String extractDomain(String url) {
    Matcher m = domainPattern.matcher(url);
    // find() takes the first match anywhere in the URL, and group() returns its text as written,
    // so letter case from the URL is kept.
    return m.find() ? m.group() : url;
  }

  DomainLogger(MetricRecorder metrics) {
    this.metrics = metrics;
  }

  /**
   * Records the request domain of the given URL along with the request and response sizes.
   * The domain is "offline-maps" or "storage.googleapis.com" when the URL contains one of them,
   * matched case-insensitively, and the whole URL otherwise.
   */
  public void recordDomainMetrics(String url, long requestBytes, long responseBytes) {
    // A URL matching neither domain is recorded whole as the domain.
    String domain = extractDomain(url);
    // The domain callback is registered before the two size counters are recorded.
    metrics.registerCallback(
        MetricDefinitions.DiagnosticType.REQUEST_DOMAIN, new RequestDomainInitializer(domain));

    LongMetricHandle counter =
        (LongMetricHandle) metrics.resolveCounter(
            PlatformInfrastructureMetrics.totalRequestSizeBytesCompressed);
    // Request and response sizes go to separate counters, resolved again on each call.
    counter.record(requestBytes);
    counter =
        (LongMetricHandle) metrics.resolveCounter(
            PlatformInfrastructureMetrics.totalResponseSizeBytesCompressed);
    counter.record(responseBytes);
  }
}
