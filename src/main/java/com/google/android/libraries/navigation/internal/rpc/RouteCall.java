/*
 * Names an RpcChannel whose two type parameters are fixed to SegmentProto.ResultMessage and
 * SegmentProto.SegmentUpdate, adding no methods.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.layers.SegmentProto;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;

public interface RouteCall extends RpcChannel<SegmentProto.ResultMessage, SegmentProto.SegmentUpdate> {
}
