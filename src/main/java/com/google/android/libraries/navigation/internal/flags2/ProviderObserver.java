package com.google.android.libraries.navigation.internal.flags2;

import android.database.ContentObserver;
import android.os.Handler;

final class ProviderObserver extends ContentObserver {
    private final ProviderFlagStore owner;

    ProviderObserver(ProviderFlagStore owner, Handler handler) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.owner.invalidate();
    }
}
