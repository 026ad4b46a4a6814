/*
 * Injection factory for the version LongKeyed entry. On each get it reads the client info
 * EntrySource and the Bounded from their providers and passes them to VersionInfo.create.
 * Providers2.checkNotNull checks the result before it is returned.
 */
package com.google.android.libraries.navigation.internal.versioninfo;

import com.google.android.libraries.navigation.internal.metadata.Bounded;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.metadata.LongKeyed;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class EntryFactory implements Factory {
    private final Provider2<EntrySource> clientInfoProvider;
    private final Provider2<Bounded> idProvider;

    /**
     * Takes the client info provider first and the Bounded provider second.
     */
    public static EntryFactory create(Provider2<EntrySource> clientInfoProvider, Provider2<Bounded> idProvider) {
        return new EntryFactory(clientInfoProvider, idProvider);
    }

    private final LongKeyed provideEntry() {
        return buildEntry(this.clientInfoProvider.get(), this.idProvider.get());
    }

    /**
     * VersionInfo.create reads only the Bounded's expiry and name. The EntrySource is accepted but
     * not used there.
     */
    private static LongKeyed buildEntry(EntrySource entrySource, Bounded bounded) {
        return Providers2.checkNotNull(VersionInfo.create(entrySource, bounded));
    }

    @Override
    public final Object get() {
        return provideEntry();
    }

    private EntryFactory(Provider2<EntrySource> clientInfoProvider, Provider2<Bounded> idProvider) {
        this.clientInfoProvider = clientInfoProvider;
        this.idProvider = idProvider;
    }
}
