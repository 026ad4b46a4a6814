/*
 * A success callback that ClientParametersManager.initialize registers on the account provider's
 * whenReady future. When the future succeeds, it passes the cache entry it was built with to
 * onCacheLoaded, so cached parameters are applied only once the account is ready.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.paramcache.FetchResult.FetchedConfig;
import com.google.android.libraries.navigation.internal.threading.SuccessCallback;

public final class CacheLoadCallback
        implements SuccessCallback {
    public CacheLoadCallback(ClientParametersManager manager, FetchedConfig fetchResult) {
        this.manager = manager;
        this.fetchResult = fetchResult;
    }

    private ClientParametersManager manager;

    private FetchedConfig fetchResult;

    @Override
    public final void onSuccess(Object result) {
        ClientParametersManager clientParametersManager = this.manager;
        FetchedConfig fetchedConfig = this.fetchResult;
        clientParametersManager.onCacheLoaded(fetchedConfig);
    }
}
