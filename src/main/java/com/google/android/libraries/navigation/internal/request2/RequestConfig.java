/*
 * Bundles what a request needs into final public fields: three sinks, a request sink, an account,
 * an auth token source, client parameters, a callback, a metadata source and a location flag. It
 * is built from a RequestConfigBuilder. toBuilder copies the values back so a config can be
 * changed and rebuilt. The clearcut, network and transport sinks and the metadata source pass
 * through av.a on construction, while the rest are copied as is. The two Zwieback fields are fixed
 * to false and null on every build.
 */
package com.google.android.libraries.navigation.internal.request2;

import android.accounts.Account;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.auth.AuthTokenSource;
import com.google.android.libraries.navigation.internal.proto.ClientParametersProto;
import com.google.android.libraries.navigation.internal.sink.ClearcutSink;
import com.google.android.libraries.navigation.internal.sink.MetadataSource;
import com.google.android.libraries.navigation.internal.sink.NetworkSink;
import com.google.android.libraries.navigation.internal.sink.RequestSink;
import com.google.android.libraries.navigation.internal.sink.TransportSink;

/** Controls aspects of a request. */
public final class RequestConfig {

  public final cq<?> callback;

  public final MetadataSource metadataSource;

  public final boolean requiresLocation;

  public final AuthTokenSource authTokenSource;

  public final ClearcutSink clearcutSink;

  public final NetworkSink networkSink;

  public final TransportSink transportSink;

  public final Account account;

  public final ClientParametersProto.ClientParameters clientParameters;

  public final RequestSink requestSink;

  /** Always {@code false} for configs built from a builder. */
  public final boolean useZwieback;

  /** Always {@code null} for configs built from a builder. */
  public final String zwiebackCookie;

  public static RequestConfigBuilder newBuilder() {
    return new RequestConfigBuilder();
  }

  public RequestConfigBuilder toBuilder() {
    RequestConfigBuilder builder = new RequestConfigBuilder();
    builder.clearcutSink = this.clearcutSink;
    // The setters return a builder, and the remaining fields are assigned on that returned object
    // rather than on the first reference.
    RequestConfigBuilder result =
        builder.setNetworkSink(this.networkSink).setTransportSink(this.transportSink);
    result.requestSink = this.requestSink;
    result.account = this.account;
    result.authTokenSource = this.authTokenSource;
    result.clientParameters = this.clientParameters;
    result.callback = this.callback;
    result.metadataSource = this.metadataSource;
    result.requiresLocation = this.requiresLocation;
    // useZwieback and zwiebackCookie are not carried over, so a config rebuilt from this builder
    // has false and null for them again.
    return result;
  }

  /** Construct a RequestConfig object from a builder. */
  public RequestConfig(RequestConfigBuilder builder) {
    // Four builder values (clearcutSink, networkSink, transportSink, metadataSource) go through
    // av.a; requestSink, account, authTokenSource, clientParameters and callback are taken from
    // the builder unchanged.
    this.clearcutSink = av.a(builder.clearcutSink);
    this.networkSink = av.a(builder.networkSink);
    this.transportSink = av.a(builder.transportSink);
    this.requestSink = builder.requestSink;
    this.account = builder.account;
    this.authTokenSource = builder.authTokenSource;
    this.clientParameters = builder.clientParameters;
    this.callback = builder.callback;
    this.metadataSource = av.a(builder.metadataSource);
    this.useZwieback = false;
    this.zwiebackCookie = null;
    this.requiresLocation = builder.requiresLocation;
  }
}
