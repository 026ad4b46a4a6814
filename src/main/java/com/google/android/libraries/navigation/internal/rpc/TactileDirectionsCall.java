/*
 * Binds RpcChannel to RouteRequest as the request type and RouteDirections as the response type,
 * as the casts in TactileDirectionsCallImpl show.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;

public interface TactileDirectionsCall
        extends RpcChannel<RouteMessages.RouteRequest, RouteMessages.RouteDirections> {
}
