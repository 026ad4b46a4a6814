/*
 * Extends the channel provider for RouteRequest and RouteDirections with a method returning a
 * TactileDirectionsCall; TactileDirectionsRequest implements it by creating a new
 * TactileDirectionsCallImpl on each call.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannelProvider;

public interface TactileDirectionsService
        extends RpcChannelProvider<RouteMessages.RouteRequest, RouteMessages.RouteDirections> {
    TactileDirectionsCall newTactileDirectionsCall();
}
