/*
 * Declares the traffic RPC as a channel that takes an IncidentSelection request and answers with
 * an IncidentList.
 */
package com.google.android.libraries.navigation.internal.trafficrpc;

import com.google.android.libraries.navigation.internal.camera3.IncidentReport;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;

public interface TrafficRpc extends RpcChannel<IncidentReport.IncidentSelection, IncidentReport.IncidentList> {
}
