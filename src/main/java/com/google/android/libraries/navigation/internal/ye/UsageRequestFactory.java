/*
 * Builds requests for reporting usage over Cronet and picks the endpoint URL afresh for each
 * request. The endpoint is chosen in order from an override host in the app's manifest metadata,
 * then a value held by the current session, then the production host. The metadata is read once
 * when the factory is built, while the session is fetched through its provider on every request.
 */
package com.google.android.libraries.navigation.internal.ye;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.camera3.cp;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.request2.d;
import com.google.android.libraries.navigation.internal.headers.ab;
import com.google.android.libraries.navigation.internal.serverrpc.j;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

public class UsageRequestFactory implements com.google.android.libraries.navigation.internal.kw.i {
    private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ye/r");
    private final CronetEngine engine;
    private final Executor executor;
    private final a_2<cp> sessionProvider;
    private final com.google.android.libraries.navigation.internal.qh.a_2 authProvider;
    private final k endpointClient;

    /**
     * Set once by createUrlSupplier and then wrapped by cj.a, around either the metadata reader or
     * the empty fallback.
     */
    private final cg<String> urlSupplier;

    @Override
    public final <S extends com.google.android.libraries.navigation.internal.ahb.cg> j<S> a(
            com.google.android.libraries.navigation.internal.ahb.cg message,
            ab options,
            d config) {
        // Resolving here rather than in the constructor lets a later change to the session's value
        // reach new requests.
        String endpoint = this.resolveEndpoint();
        return new n<>(message, endpoint, this.engine, options, this.endpointClient, this.authProvider, this.executor);
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA. If the package lookup fails or a
     * NullPointerException is thrown, the empty supplier is used, which resolves to no override.
     */
    private static cg<String> createUrlSupplier(Context context) {
        try {
            String packageName = context.getPackageName();
            Bundle metaData = context.getPackageManager().getApplicationInfo(packageName, 128).metaData;
            return cj.a(new MetadataUrlSupplier(metaData));
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return cj.a(EmptySupplier.EMPTY);
        }
    }

    String resolveEndpoint() {
        String endpoint = Endpoint2.fromHost(this.urlSupplier.a()).url;
        if (endpoint.isEmpty()) {
            endpoint = this.sessionProvider.a().d;
        }
        if (endpoint.isEmpty()) {
            endpoint = Endpoint2.PROD.url;
        }
        return endpoint;
    }

    public UsageRequestFactory(CronetEngine engine, com.google.android.libraries.navigation.internal.qh.a_2 authProvider, Executor executor, k reporter, a_2<cp> sessionProvider, Context context) {
        this.engine = engine;
        this.authProvider = authProvider;
        this.executor = executor;
        this.endpointClient = reporter;
        this.sessionProvider = sessionProvider;
        // The application info is looked up here, once per factory instance.
        this.urlSupplier = createUrlSupplier(context);
    }

    /**
     * Known usage hosts. EMPTY stands for a missing or unrecognised host, and its empty url tells
     * resolveEndpoint to keep looking.
     */
    private enum Endpoint2 {
        PROD("navigationsdkusage.googleapis.com"),
        STAGING("staging-navigationsdkusage.sandbox.googleapis.com"),
        AUTOPUSH("autopush-navigationsdkusage.sandbox.googleapis.com"),
        EMPTY("");

        private final String host;
        public final String url;

        /**
         * The match is exact and case-sensitive. Because the call is equals on the constant's
         * host, a null argument gives EMPTY instead of throwing.
         */
        static Endpoint2 fromHost(String host) {
            Endpoint2 prod = PROD;
            if (prod.host.equals(host)) {
                return prod;
            }
            Endpoint2 staging = STAGING;
            if (staging.host.equals(host)) {
                return staging;
            }
            Endpoint2 autopush = AUTOPUSH;
            if (autopush.host.equals(host)) {
                return autopush;
            }
            return EMPTY;
        }

        private Endpoint2(String host) {
            this.host = host;
            String url = "";
            if (!host.isEmpty()) {
                url = "https://" + host + "/v1" + ":reportUsage";
            }
            this.url = url;
        }
    }
}
