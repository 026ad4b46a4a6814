/*
 * Gives the RpcOutcome for a keyed request and offers a release call.
 */
package com.google.android.libraries.navigation.internal.rpc3;

import com.google.android.libraries.navigation.internal.ahb.cg;

public interface RpcLookup<K extends cg, V extends cg> {
    RpcOutcome<V> getResult();

    void release();
}
