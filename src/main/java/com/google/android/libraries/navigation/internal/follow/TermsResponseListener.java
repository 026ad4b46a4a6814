package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.NavigationApi;

/** Forwards the terms response to the {@link TermsAndPermissionChecker}. */
final class TermsResponseListener implements NavigationApi.OnTermsResponseListener {

        private final TermsAndPermissionChecker owner;
        private final PermissionResultCallback callback;

        TermsResponseListener(TermsAndPermissionChecker owner, PermissionResultCallback callback) {
            this.owner = owner;
            this.callback = callback;
        }

    /** Listens to the response to terms and conditions acceptance. */
    @Override
    public final void onTermsResponse(boolean termsAccepted) {
        // Acceptance reruns the same permission and engine checks used when terms were already
        // accepted.
        if (termsAccepted) {
            owner.checkPermissionAndStart(callback);
        } else {
            this.callback.onResult(2);
        }
    }
}
