/*
 * Builds a ClientPropertiesManager for the Factory interface from fifteen injected Provider2
 * sources. create stores them, and every get() runs build. build resolves twelve of the providers
 * into values, forwards three providers unresolved, and hands all fifteen to the static
 * EnvironmentConfig.provideClientPropertiesManager; the result goes through
 * Providers2.checkNotNull. Nothing is cached, so each get() queries the providers and calls the
 * config method again. The only state is the fifteen final provider fields, set once in the
 * constructor.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import android.content.Context;

import com.google.android.libraries.navigation.internal.protos.ByteStringMessageB;
import com.google.android.libraries.navigation.internal.protos.ClientConfig;
import com.google.android.libraries.navigation.internal.camera3.ReleaseChannel;
import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.devicestate.NetworkStateProvider;
import com.google.android.libraries.navigation.internal.session.TransportSession;
import com.google.android.libraries.navigation.internal.telemetry.ClientPropertiesManager;
import com.google.android.libraries.navigation.internal.updatecache.UpdateCache;
import com.google.android.libraries.navigation.internal.routestore.RouteStore;
import com.google.android.libraries.navigation.internal.clientsource.ClientSourceMap;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.metadata.LongKeyed;
import com.google.android.libraries.navigation.internal.mz.EntryOptions;
import com.google.android.libraries.navigation.internal.advertising.AdvertisingIdProvider;

public final class EngineFactory implements Factory {
    /**
     * Field names do not match the types they carry, for example executorProvider yields
     * ClientConfig and contextProvider yields UpdateCache, so go by each declared type when wiring
     * or reordering.
     */
    private final Provider2<Context> appStateProvider;
    private final Provider2<Enablement> clientConfigProvider;
    private final Provider2<TransportSession> idleClientRunsBottomPromotedActivityBackgroundProvider;
    private final Provider2<LongKeyed> eventBusProvider;
    private final Provider2<EntrySource> settingsProvider;
    private final Provider2<ReleaseChannel> l8ProvisionProvider;
    private final Provider2<NetworkStateProvider> taskRunnerProvider;
    /**
     * The only provider of a plain String; build resolves it like the others, and a null value
     * from it reaches provideClientPropertiesManager as a null argument, since only the final
     * result is checked.
     */
    private final Provider2<String> l8ComposProvider;
    private final Provider2<AdvertisingIdProvider> idLocalizationColorAwareProvider;
    /**
     * One of three providers, with networkStateProviderProvider and contextProvider, that build
     * forwards as a Provider2 rather than a value; build never calls get() on these three.
     */
    private final Provider2<ClientConfig> executorProvider;
    private final Provider2<ClientSourceMap> transportSessionProvider;
    private final Provider2<ByteStringMessageB> networkStateProviderProvider;
    private final Provider2<EntryOptions> taskRunnerCqlUploadProvider;
    private final Provider2<RouteStore> zollActivityRecognitionManagerProvider;
    private final Provider2<UpdateCache> contextProvider;

    /**
     * Forwards all fifteen arguments in unchanged order to the static factory method and returns
     * its result after Providers2.checkNotNull; no argument is inspected here.
     */
    private static ClientPropertiesManager provide(Context appState, Enablement clientConfig, TransportSession idleClientRunsBottomPromotedActivityBackground, LongKeyed eventBus, EntrySource settings, ReleaseChannel l8Provision, NetworkStateProvider taskRunner, String l8Compos, AdvertisingIdProvider idLocalizationColorAware, Provider2<ClientConfig> executor, ClientSourceMap transportSession, Provider2<ByteStringMessageB> networkStateProvider, EntryOptions taskRunnerCqlUpload, RouteStore zollActivityRecognitionManager, Provider2<UpdateCache> context) {
        return Providers2.checkNotNull(EnvironmentConfig.provideClientPropertiesManager(appState, clientConfig, idleClientRunsBottomPromotedActivityBackground, eventBus, settings, l8Provision, taskRunner, l8Compos, idLocalizationColorAware, executor, transportSession, networkStateProvider, taskRunnerCqlUpload, zollActivityRecognitionManager, context));
    }

    /**
     * Java evaluates arguments left to right, so on each build the twelve get() calls happen in
     * field order, from appStateProvider to zollActivityRecognitionManagerProvider. A provider
     * that throws stops the later ones from being queried, and no ClientPropertiesManager is made.
     */
    private final ClientPropertiesManager build() {
        return provide(this.appStateProvider.get(), this.clientConfigProvider.get(), this.idleClientRunsBottomPromotedActivityBackgroundProvider.get(), this.eventBusProvider.get(), this.settingsProvider.get(), this.l8ProvisionProvider.get(), this.taskRunnerProvider.get(), this.l8ComposProvider.get(), this.idLocalizationColorAwareProvider.get(), this.executorProvider, this.transportSessionProvider.get(), this.networkStateProviderProvider, this.taskRunnerCqlUploadProvider.get(), this.zollActivityRecognitionManagerProvider.get(), this.contextProvider);
    }

    private EngineFactory(Provider2<Context> appStateProvider, Provider2<Enablement> clientConfigProvider, Provider2<TransportSession> idleClientRunsBottomPromotedActivityBackgroundProvider, Provider2<LongKeyed> eventBusProvider, Provider2<EntrySource> settingsProvider, Provider2<ReleaseChannel> l8ProvisionProvider, Provider2<NetworkStateProvider> taskRunnerProvider, Provider2<String> l8ComposProvider, Provider2<AdvertisingIdProvider> idLocalizationColorAwareProvider, Provider2<ClientConfig> executorProvider, Provider2<ClientSourceMap> transportSessionProvider, Provider2<ByteStringMessageB> networkStateProviderProvider, Provider2<EntryOptions> taskRunnerCqlUploadProvider, Provider2<RouteStore> zollActivityRecognitionManagerProvider, Provider2<UpdateCache> contextProvider) {

        // Plain assignments with no checks, so a null provider is accepted here and only fails
        // when build calls its get(); the three forwarded providers are passed on exactly as
        // stored.
        this.appStateProvider = appStateProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.idleClientRunsBottomPromotedActivityBackgroundProvider = idleClientRunsBottomPromotedActivityBackgroundProvider;
        this.eventBusProvider = eventBusProvider;
        this.settingsProvider = settingsProvider;
        this.l8ProvisionProvider = l8ProvisionProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.l8ComposProvider = l8ComposProvider;
        this.idLocalizationColorAwareProvider = idLocalizationColorAwareProvider;
        this.executorProvider = executorProvider;
        this.transportSessionProvider = transportSessionProvider;
        this.networkStateProviderProvider = networkStateProviderProvider;
        this.taskRunnerCqlUploadProvider = taskRunnerCqlUploadProvider;
        this.zollActivityRecognitionManagerProvider = zollActivityRecognitionManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return build();
    }

    /**
     * Sole public way to obtain an instance, since the constructor is private. It only stores the
     * providers and resolves none of them, so no dependency is touched until get().
     */
    public static EngineFactory create(Provider2<Context> appStateProvider, Provider2<Enablement> clientConfigProvider, Provider2<TransportSession> idleClientRunsBottomPromotedActivityBackgroundProvider, Provider2<LongKeyed> eventBusProvider, Provider2<EntrySource> settingsProvider, Provider2<ReleaseChannel> l8ProvisionProvider, Provider2<NetworkStateProvider> taskRunnerProvider, Provider2<String> l8ComposProvider, Provider2<AdvertisingIdProvider> idLocalizationColorAwareProvider, Provider2<ClientConfig> executorProvider, Provider2<ClientSourceMap> transportSessionProvider, Provider2<ByteStringMessageB> networkStateProviderProvider, Provider2<EntryOptions> taskRunnerCqlUploadProvider, Provider2<RouteStore> zollActivityRecognitionManagerProvider, Provider2<UpdateCache> contextProvider) {
        return new EngineFactory(appStateProvider, clientConfigProvider, idleClientRunsBottomPromotedActivityBackgroundProvider, eventBusProvider, settingsProvider, l8ProvisionProvider, taskRunnerProvider, l8ComposProvider, idLocalizationColorAwareProvider, executorProvider, transportSessionProvider, networkStateProviderProvider, taskRunnerCqlUploadProvider, zollActivityRecognitionManagerProvider, contextProvider);
    }

}
