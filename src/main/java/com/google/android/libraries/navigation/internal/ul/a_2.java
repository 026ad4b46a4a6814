/*
 * Implements routes3.b by holding three collaborators that are fixed at construction: a g obtained
 * from the n service, the executor and the i network state.
 */
package com.google.android.libraries.navigation.internal.ul;

import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.devicestate.i;
import com.google.android.libraries.navigation.internal.rpc3.g;
import com.google.android.libraries.navigation.internal.rpc.n;
import com.google.android.libraries.navigation.internal.routes3.b;

import java.util.concurrent.Executor;

public final class a_2 implements b {

    private final g<fd.j, fd.k> a;
    private final i b;

    public a_2(n service, Executor executor, i networkState) {
        // c() is called once, here in the constructor, and its result is kept for the life of the
        // object.
        this.a = service.c();
        this.c = executor;
        this.b = networkState;
    }

    private final Executor c;
}
