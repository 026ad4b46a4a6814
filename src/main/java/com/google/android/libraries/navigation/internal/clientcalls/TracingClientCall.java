/*
 * Wraps another call object of the same type and forwards each of its five overridden methods to
 * it. Every forward is bracketed by the same three steps on an: read a value into previous using
 * the restricted token, pass the stored context to an.a, then pass previous back to an.a in a
 * finally block. The context is fixed when the wrapper is built, so every forward uses that one
 * value.
 */
package com.google.android.libraries.navigation.internal.clientcalls;

import com.google.android.libraries.navigation.internal.tracing.an;
import com.google.android.libraries.navigation.internal.tracing.au;
import com.google.android.libraries.navigation.internal.ait.cd;
import com.google.android.libraries.navigation.internal.ait.l;
import com.google.android.libraries.navigation.internal.ait.n;

/** Runs each call on the delegate with the captured context, restoring the previous one afterwards. */
final class TracingClientCall<ReqT, RespT> extends l<ReqT, RespT> {
    /**
     * Receives every forwarded method once the bracketing steps are in place; it is never
     * null-checked here.
     */
    private final l<ReqT, RespT> delegate;
    /**
     * Set once in the constructor and never changed, so all five methods hand the same value to
     * an.a before forwarding.
     */
    private final an context;

    @Override // com.google.android.libraries.navigation.internal.ait.l
    public final String toString() {
        // The delegate's own string is appended, so a wrapper around another wrapper prints as a
        // nested chain.
        return super.toString() + "delegate=[" + this.delegate + "]";
    }

    TracingClientCall(l<ReqT, RespT> delegate, an context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override // com.google.android.libraries.navigation.internal.ait.l
    public final void a(String message, Throwable cause) {
        // previous must be read before the stored context is passed in, so the finally block can
        // hand back the value obtained on entry; swapping these two lines would lose it.
        an previous = an.a(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
        an.a(this.context);
        try {
            this.delegate.a(message, cause);
        } finally {
            // Runs even when the delegate throws, so previous is handed back on both paths; the
            // methods below repeat this exact order.
            an.a(previous);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ait.l
    public final void a() {
        an previous = an.a(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
        an.a(this.context);
        try {
            this.delegate.a();
        } finally {
            an.a(previous);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ait.l
    public final void a(int numMessages) {
        an previous = an.a(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
        an.a(this.context);
        try {
            this.delegate.a(numMessages);
        } finally {
            an.a(previous);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ait.l
    public final void a(ReqT message) {
        an previous = an.a(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
        an.a(this.context);
        try {
            this.delegate.a(message);
        } finally {
            an.a(previous);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ait.l
    public final void a(n<RespT> responseListener, cd headers) {
        an previous = an.a(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
        an.a(this.context);
        try {
            // The listener and headers reach the delegate untouched; only the surrounding steps
            // differ from calling the delegate directly.
            this.delegate.a(responseListener, headers);
        } finally {
            an.a(previous);
        }
    }
}
