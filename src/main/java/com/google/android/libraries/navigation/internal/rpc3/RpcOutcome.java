/*
 * Carries a response value, an error, or neither; each factory fills one field and leaves the
 * other null.
 */
package com.google.android.libraries.navigation.internal.rpc3;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ahb.cg;

public final class RpcOutcome<S extends cg> {
    private final S value;
    private final Throwable error;

    public static RpcOutcome<cg> success(cg response) {
        return new RpcOutcome<>(response, null);
    }

    public static RpcOutcome<cg> failure(Throwable error) {
        return new RpcOutcome<>(null, error);
    }

    public final S getValue() {
        // The value passes through av.a before it is returned; call hasValue first to learn
        // whether a value is present.
        return (S) av.a(this.value);
    }

    public final Throwable getError() {
        return (Throwable) av.a(this.error);
    }

    private RpcOutcome(S value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public final boolean hasValue() {
        return this.value != null;
    }

    public final boolean isComplete() {
        // Example: success(r) with a non-null r and failure(e) with a non-null e are both
        // complete, while success(null) is not.
        return (this.value == null && this.error == null) ? false : true;
    }
}
