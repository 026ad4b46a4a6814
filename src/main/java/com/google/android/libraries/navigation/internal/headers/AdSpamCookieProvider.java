/*
 * Supplies the ad-spam cookie as a single metadata entry for outgoing requests. On each call
 * getMetadata asks the injected source for its current holder. When that holder reports a value,
 * it builds an "AdSpamEssentialCookie" entry from the cookie and wraps it. Both methods lock on
 * the instance, so concurrent calls run one after another.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.adspam.AdSpamCookieSource;
import com.google.android.libraries.navigation.internal.aim.a_2;
import com.google.android.libraries.navigation.internal.metadata.Metadata;
import com.google.android.libraries.navigation.internal.request2.MetadataProvider;

public final class AdSpamCookieProvider implements MetadataProvider<String> {

    /**
     * Read on every call rather than once in the constructor, so a cookie source that becomes
     * available later is picked up by the next request.
     */
    private final a_2<as<AdSpamCookieSource>> tokenSource;

    public AdSpamCookieProvider(a_2<as<AdSpamCookieSource>> tokenSource) {
        this.tokenSource = tokenSource;
    }

    @Override
    public final synchronized bb<Metadata<String>> getMetadata() {
        return ap.a((Metadata<String>) av.a(buildCookieHeader()));
    }

    private final synchronized Metadata<String> buildCookieHeader() {
        as<AdSpamCookieSource> optional = this.tokenSource.a();
        // With no source present the method yields null instead of an entry.
        if (!optional.c()) {
            return null;
        }
        return Metadata.create("AdSpamEssentialCookie", optional.a().getCookie());
    }
}
