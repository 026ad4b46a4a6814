/*
 * Declares the channel provider for MapExportRequest calls answered with ResponseBatch;
 * ServiceRpcImpl implements it.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.rpc3.RpcChannelProvider;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.mapconfig.ResponseBatch;

public interface ServiceRpc extends RpcChannelProvider<MapExportRequest, ResponseBatch> {}
