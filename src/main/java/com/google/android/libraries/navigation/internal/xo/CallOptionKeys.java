/*
 * Call option key under which a Tag can be attached; PeerDistanceInterceptor reads it to build the
 * transport's NetworkConfig.
 */
package com.google.android.libraries.navigation.internal.xo;

import com.google.android.libraries.navigation.internal.ait.i;
import com.google.android.libraries.navigation.internal.factories2.Tag;

public final class CallOptionKeys {
    public static final i<Tag> RPC_PATH_KEY = i.a("com.google.android.libraries.grpc.CallOptionsKeys.CONSTANT_RPC_PATH_KEY");
}
