/*
 * Stands for com.obvivio.generated.callback.OnClickListener, which the data-binding compiler (not served by any
 * registry here) generates for the app's layouts that bind an onClick expression: it hands a click to the
 * binding that made it, with the id of the expression, as the committed *BindingImpl classes expect.
 */
package com.obvivio.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
