/*
 * Stands for com.obvivio.generated.callback.IntCallback, which the data-binding compiler (not served by any
 * registry here) generates for a bound com.obvivio.utils.IntCallback expression: it hands the value to the
 * binding that made it, with the id of the expression, as the committed *BindingImpl classes expect.
 */
package com.obvivio.generated.callback;

public final class IntCallback implements com.obvivio.utils.IntCallback {

    final Listener mListener;
    final int mSourceId;

    public IntCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void invoke(int callbackArg_0) {
        mListener._internalCallbackInvoke(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackInvoke(int sourceId, int callbackArg_0);
    }
}
