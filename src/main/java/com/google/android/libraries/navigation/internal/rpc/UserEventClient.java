/*
 * A channel provider for UserEvent3 calls that can also hand out UserEventCall objects directly
 * through newUserEventCall.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.gmmproto.UserEvent3;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannelProvider;

public interface UserEventClient extends RpcChannelProvider<UserEvent3.Request, UserEvent3.Response> {
   UserEventCall newUserEventCall();
}
