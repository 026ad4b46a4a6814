/*
 * Turns web image URLs into UrlOptions and back. createRequest parses a URL string through the
 * inherited parseUrl, applyOptions writes size, sample-size and scale settings into options, and
 * cacheKeyForUrl renders options onto a URL with buildUrl to produce a cache key. Empty or
 * unparseable URLs log a warning and give empty options or the unchanged URL instead of throwing.
 */
package com.google.android.apps.gmm.util.webimageview;

import android.widget.ImageView;

import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.strings.StringUtil;
import com.google.android.libraries.navigation.internal.urloptions.InvalidUrlException;
import com.google.android.libraries.navigation.internal.urloptions.UrlBuilder;
import com.google.android.libraries.navigation.internal.urloptions.UrlOptions;

/**
 * Static helper for constructing Web Image URLs.
 */
public final class WebImageRequests extends UrlBuilder<String> {

  public static UrlOptions buildOptions(
      int maxWidthPixels, int maxHeightPixels, int sampleSize, ImageView.ScaleType scaleType) {
    // Starts from a new UrlOptions rather than one parsed from a URL.
    return applyOptions(new UrlOptions(), maxWidthPixels, maxHeightPixels, sampleSize, scaleType);
  }

  /** Construct URL options for an image load request. If url is empty, returns empty options. */
  public static UrlOptions createRequest(String url) {
    if (StringUtil.isNullOrEmpty(url)) {
      return new UrlOptions();
    }
    try {
      // An InvalidUrlException from parsing is caught below, so callers get empty options instead
      // of an exception.
      return new UrlOptions(new WebImageRequests().parseUrl(new UriImageUrl(url)));
    } catch (InvalidUrlException e) {
      Logger2.warn("InvalidUrlException: %s, %s", url, e);
      return new UrlOptions();
    }
  }

  static UrlOptions applyOptions(
      UrlOptions options,
      int maxWidthPixels,
      int maxHeightPixels,
      int sampleSize,
      ImageView.ScaleType scaleType) {
    options.setWidth(maxWidthPixels, false);
    options.setHeight(maxHeightPixels, false);
    // A negative sample size leaves whatever sample size the options already hold; zero and above
    // are written.
    if (sampleSize >= 0) {
      options.setSampleSize(sampleSize, false);
    }
    if (scaleType != null) {
      // CENTER and CENTER_CROP both request a center crop, FIT_XY requests stretching, and every
      // other scale type adds no flag.
      switch (scaleType) {
        case CENTER:
        case CENTER_CROP:
          options.setCenterCrop(true, false);
          break;
        case FIT_XY:
          options.setStretch(true, false);
        default:
          break;
      }
      // TODO: other scale types?
    }
    return options;
  }

  /**
   * Builds the URL for the given options, or returns the url unchanged if it is empty or invalid.
   */
  public static String cacheKeyForUrl(UrlOptions options, String url) {
    if (StringUtil.isNullOrEmpty(url)) {
      return url;
    }
    try {
      return new WebImageRequests().buildUrl(options, new UriImageUrl(url), false);
    } catch (InvalidUrlException e) {
      Logger2.warn("InvalidUrlException: %s, %s", url, e);
      return url;
    }
  }
}
