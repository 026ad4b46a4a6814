/*
 * Listens for change notifications and, for each one, calls refresh on the ChannelStateCache it
 * was built with, whichever Observable fired.
 */
package com.google.android.libraries.navigation.internal.channelcache;

import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.Observer2;

public final class CacheRefreshListener implements Observer2 {
    private ChannelStateCache cache;

    @Override
    public final void onChanged(Observable observable) {
        this.cache.refresh();
    }

    public CacheRefreshListener(ChannelStateCache cache) {
        this.cache = cache;
    }
}
