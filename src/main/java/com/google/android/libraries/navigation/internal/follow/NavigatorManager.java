package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.environment.NavigationEnvironment;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.threading.CallbackExecutors;
import com.google.android.libraries.navigation.internal.js.LazySingleton;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Manages navigator initialization.
 *
 * <p>Clients should use {@link #requestNavigator} to trigger terms acceptance and initialize
 * navigator.
 *
 * <p>Clients can call {@link #whenNavigatorReady} to register a callback that will be triggered
 * when navigator is initialized.
 */
public final class NavigatorManager {
    /**
     * The instance is built on first getInstance. The background executor is single-threaded, so
     * init completions run one at a time.
     */
    private static final LazySingleton<NavigatorManager> instance =
            com.google.android.libraries.navigation.internal.js.LazySingleton.of(
            () ->
                    new NavigatorManager(
                            NavigatorImpl.FACTORY,
                            QuotaAwareSenders.FACTORY,
                            CallbackExecutors.DEFAULT,
                            Executors.newSingleThreadExecutor()));

    public static NavigatorManager getInstance() { return instance.get(); }

    private final ArrayList<NavigationApi.NavigatorListener> pendingListeners =
            new ArrayList<>();

    private final ArrayList<NavigatorCallback> pendingCallbacks =
            new ArrayList<>();
    private final NavigatorFactory navigatorFactory;
    private final QuotaAwareSenderFactory dataFactory;
    private final Executor callbackExecutor;
    private final Executor backgroundExecutor;

    private final Object lock = new Object();

    /*
     * Whether or not init was requested at least once.
     */
    private boolean initRequested = false;

    private Navigator navigator;
    private NavigationEnvironment environment;

    private NavigatorManager(
            NavigatorFactory navigatorFactory,
            QuotaAwareSenderFactory dataFactory,
            Executor callbackExecutor,
            Executor backgroundExecutor) {
        this.navigatorFactory =
                com.google.android.libraries.navigation.internal.base.ArrayUtils.checkNotNull(navigatorFactory);
        this.dataFactory = com.google.android.libraries.navigation.internal.base.ArrayUtils.checkNotNull(dataFactory);
        this.callbackExecutor = ArrayUtils.checkNotNull(callbackExecutor);
        this.backgroundExecutor = ArrayUtils.checkNotNull(backgroundExecutor);
    }

    /**
     * Requests a {@link Navigator} to be passed to the given listener when it becomes available.
     *
     * @param environment environment to be used to initialize the Navigator.
     * @param termsChecker to check terms.
     * @param listener listener for getting the navigator.
     * @param termsAndConditionsCheckOption option for accept terms and conditions.
     */
    public final void requestNavigator(NavigationEnvironment environment,
                                       TermsChecker termsChecker,
                                       NavigationApi.NavigatorListener listener,
                                       TermsAndConditionsCheckOption termsAndConditionsCheckOption) {
        // Once set, initRequested stays true, even when initialization fails.
        synchronized (lock) {
            initRequested = true;
            Navigator navigator = this.navigator;
            if (navigator != null) {
                // An existing navigator is handed over through the callback executor, not on the
                // calling thread.
                callbackExecutor.execute(new NavigatorReadyRunnable(listener, navigator));
                return;
            }
            pendingListeners.add(listener);
            // Only the first pending listener starts the terms check. Later callers wait for the
            // same result, and their environment, checker and option are ignored.
            if (pendingListeners.size() == 1) {
                termsChecker.requestTermsAcceptance(new NavigatorInitCallback(this, environment),
                        termsAndConditionsCheckOption);
            }
        }
    }

    private final void completeInit(NavigationEnvironment environment, int status) {
        Navigator baseNavigator;
        // A nonzero status leaves navigator null, so the next requestNavigator starts a new terms
        // check.
        if (status != 0) {
            baseNavigator = null;
        } else {
            // The sender, road-snapping readiness and navigator are all created outside the lock,
            // on the background executor.
            QuotaAwareSender dataApi = this.dataFactory.create(environment.getServerApi(), this.backgroundExecutor);
            dataApi.init(null);
            com.google.android.libraries.navigation.internal.un.RoadSnappedLocationManager.markReady();
            baseNavigator = navigatorFactory.createNavigator(environment, dataApi);
        }
        synchronized (this.lock) {
            this.navigator = baseNavigator;
            this.environment = environment;
            if (baseNavigator != null) {
                // The list is copied and then cleared under the lock, so callbacks that arrive
                // later either join the list or see the navigator. Callbacks stay pending when
                // init fails.
                ArrayList callbacks = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
                Executor executor = this.callbackExecutor;
                executor.execute(new NavigatorCallbacksNotifier(callbacks, baseNavigator, environment));
            }
            ArrayList listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
            Executor executor = this.callbackExecutor;
            // Listeners are always notified, getting onError with the status when there is no
            // navigator.
            executor.execute(new NavigatorListenersNotifier(listeners, baseNavigator, status));
        }
    }

    /**
     * Calls the given callback when Navigator has been initialized.
     *
     * @param callback callback to be called when navigator initialization is done. It is posted
     * at once to the callback executor if the navigator has already been initialized.
     */
    public final void whenNavigatorReady(NavigatorCallback callback) {
        NavigationEnvironment environment;
        Navigator navigator;
        // The callback is posted outside the lock, so it cannot run while the lock is held.
        synchronized (this.lock) {
            navigator = this.navigator;
            environment = this.environment;
            if (navigator == null) {
                pendingCallbacks.add(callback);
                return;
            }
        }
        Executor executor = this.callbackExecutor;
        executor.execute(new NavigatorCallbackRunnable(callback, navigator, environment));
    }

    /**
     * Removes a previously registered {@code NavigatorCallback}.
     *
     * @param callback callback to remove.
     */
    public final void removeNavigatorCallback(NavigatorCallback callback) {
        synchronized (this.lock) {
            // This only affects callbacks still pending. Callbacks already posted to the executor
            // will still run.
            pendingCallbacks.remove(callback);
        }
    }

    /** Returns whether or not a navigator was requested previously. */
    public final boolean isInitRequested() {
        synchronized (this.lock) {
            return initRequested;
        }
    }

    /** Returns whether or not the navigator was created. */
    public final boolean isNavigatorReady() {
        synchronized (this.lock) {
            return navigator != null;
        }
    }

    static Executor getBackgroundExecutor(NavigatorManager manager) {
        return manager.backgroundExecutor;
    }

    static void callCompleteInit(NavigatorManager manager, NavigationEnvironment environment, int status) {
        manager.completeInit(environment, status);
    }
}
