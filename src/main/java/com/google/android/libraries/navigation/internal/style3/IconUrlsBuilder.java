/*
 * Abstract builder that takes a light URL and a dark URL, then builds an IconUrls.
 */
package com.google.android.libraries.navigation.internal.style3;

abstract class IconUrlsBuilder {
    public abstract IconUrls build();

    public abstract IconUrlsBuilder setDarkUrl(String url);

    public abstract IconUrlsBuilder setLightUrl(String url);
}
