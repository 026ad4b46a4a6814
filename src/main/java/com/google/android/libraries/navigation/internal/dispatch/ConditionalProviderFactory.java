/*
 * Factory whose get call returns one of two LayoutInfo values, chosen by a feature flag. It
 * resolves the current Enablement, then UserEventReporterModule.chooseProvider reads the
 * ALTERNATE_LAYOUT flag with a default of false. It calls get on the alternate provider when the
 * flag is true and on the default provider otherwise.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.analytics.LayoutInfo;
import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.inject.Provider2;

public final class ConditionalProviderFactory implements Factory {
    private final Provider2<Enablement> enablementProvider;
    private final Provider2<LayoutInfo> defaultLayoutInfoProvider;
    private final Provider2<LayoutInfo> alternateLayoutInfoProvider;

    private final LayoutInfo provideSelected() {
        // Only the Enablement is resolved here; both LayoutInfo providers stay unresolved so that
        // get is called on just the chosen one.
        return selectProvider(this.enablementProvider.get(), this.defaultLayoutInfoProvider, this.alternateLayoutInfoProvider);
    }

    private static LayoutInfo selectProvider(Enablement enablement, Provider2<LayoutInfo> defaultLayoutInfoProvider, Provider2<LayoutInfo> alternateLayoutInfoProvider) {
        // The chosen LayoutInfo passes through Providers2.checkNotNull before it becomes the
        // factory's result.
        return Providers2.checkNotNull(UserEventReporterModule.chooseProvider(enablement, defaultLayoutInfoProvider, alternateLayoutInfoProvider));
    }

    public static ConditionalProviderFactory create(Provider2<Enablement> enablementProvider, Provider2<LayoutInfo> defaultLayoutInfoProvider, Provider2<LayoutInfo> alternateLayoutInfoProvider) {
        return new ConditionalProviderFactory(enablementProvider, defaultLayoutInfoProvider, alternateLayoutInfoProvider);
    }

    @Override
    public final Object get() {
        return provideSelected();
    }

    private ConditionalProviderFactory(Provider2<Enablement> enablementProvider, Provider2<LayoutInfo> defaultLayoutInfoProvider, Provider2<LayoutInfo> alternateLayoutInfoProvider) {
        this.enablementProvider = enablementProvider;
        this.defaultLayoutInfoProvider = defaultLayoutInfoProvider;
        this.alternateLayoutInfoProvider = alternateLayoutInfoProvider;
    }
}
