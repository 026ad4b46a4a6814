/*
 * Chooses the URL for remote service calls: getServiceUrl asks configProvider for the ConfigSource
 * and takes, in order, the configured server address, a fixed zero-rating endpoint or
 * ServiceAddresses.DEFAULT_ADDRESS, while getDefaultUrl always uses the default.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.endpoints.ServiceAddresses;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.rpcclient.UrlProvider;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A {@link UrlProvider} whose service URL can be overridden by the config.
 */
public final class ServiceUrlProvider implements UrlProvider {

  private final Enablement dataSource;
  private final a_2<ConfigSource> configProvider;

  /**
   * A non-https scheme is only logged and the URL is still returned; an unparsable address is
   * logged and rethrown as IllegalArgumentException wrapping the MalformedURLException.
   */
  public final URL getDefaultUrl() {
    String urlStr = ServiceAddresses.DEFAULT_ADDRESS;
    try {
      URL url = new URL(urlStr);
      if (!"https".equals(url.getProtocol())) {
        Logger2.log("https is required for service address: %s", urlStr);
      }
      return url;
    } catch (MalformedURLException e) {
      Logger2.log("Invalid service address: %s", urlStr);
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public final URL getServiceUrl() {
    String endpoint;

    // Example: flags 0x81 gives 0x81 & 0x80 = 0x80, so serverAddress wins even with zero rating
    // on; flags 0x7F gives 0 and falls through. configProvider.a() runs again for each read.
    if ((configProvider.a().getServerSetting().flags & 0x80) != 0) {
      endpoint = configProvider.a().getServerSetting().serverAddress;
    } else if (configProvider.a().getZeroRating().enabled) {
      endpoint = "https://mobilemaps-pa-gz.googleapis.com:443";
    } else {
      // Otherwise use the default service address.
      endpoint = ServiceAddresses.DEFAULT_ADDRESS;
    }

    // An unparsable configured address ends in IllegalArgumentException, with no fallback to the
    // default address.
    try {
      URL url = new URL(endpoint);
      if (!"https".equals(url.getProtocol())) {
        Logger2.log("https is required for service address: %s", endpoint);
      }
      return url;
    } catch (MalformedURLException e) {
      Logger2.log("Malformed gRPC URL.", e);
      throw new IllegalArgumentException(e);
    }
  }

  /** Constructs a ServiceUrlProvider. */
  ServiceUrlProvider(Enablement dataSource, a_2<ConfigSource> configProvider) {
    this.dataSource = dataSource;
    this.configProvider = configProvider;
  }
}
