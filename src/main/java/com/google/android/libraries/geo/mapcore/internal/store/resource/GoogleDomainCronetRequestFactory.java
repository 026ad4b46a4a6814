/*
 * Glide Cronet request factory that checks each URL against a fixed set of domain substrings
 * before building the request. A URL matching none of them is logged, and execution continues.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.bumptech.glide.integration.cronet.CronetRequestFactory;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.jt.Component;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.logs.LogUtil;

import java.util.Map;

import org.chromium.net.CronetEngine;
import org.chromium.net.UrlRequest;

/**
 * Creates Cronet URL requests, logging URLs that are not on a Google domain.
 */
public class GoogleDomainCronetRequestFactory implements CronetRequestFactory {

  private static final Logger2 logger = Logger2.forName("com/google/android/libraries/geo/mapcore/internal/store/resource/b");

  /**
   * Entries are plain substrings, not parsed hosts: a URL on host lh3.ggpht.com matches through
   * "ggpht.com", and ".google." covers country-level Google hosts.
   */
  private static final ImmutableSet<String> allowedDomains =
      ImmutableSet.of(
          "google.com",
          "ggpht.com",
          "gstatic.com",
          "googleusercontent.com",
          "googleapis.com",
          ".googlesyndication.com",
          ".google.",
          "ytimg.com");

  public GoogleDomainCronetRequestFactory() {}

  @Override
  public UrlRequest.Builder newRequest(
      String url, int priority, Map<String, String> headers, UrlRequest.Callback requestCallback) {
    if (!isGoogleDomain(url)) {
      LogUtil.log(
          "Found a non-Google domain url - [%s]", url);
    }

    ((CronetEngine) null)
        .newUrlRequestBuilder(url, requestCallback, DirectExecutor.INSTANCE);
    throw null;
  }

  /**
   * Returns true at the first entry contained anywhere in url; an empty url matches nothing, and a
   * null url throws NullPointerException.
   */
  private static boolean isGoogleDomain(String url) {
    for (String s : allowedDomains) {
      if (url.contains(s)) return true;
    }

    return false;
  }

  /** Component that provides the {@link GoogleDomainCronetRequestFactory}. */
  public interface CronetFactoryComponent extends Component {
    GoogleDomainCronetRequestFactory getRequestFactory();
  }
}
