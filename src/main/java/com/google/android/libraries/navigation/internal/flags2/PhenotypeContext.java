/*
 * Holds the process-wide flag configuration: the application context plus lazily built config,
 * extras, scheduler and periodic-task objects. Callers register a context with setContext first;
 * current() then returns the single cached instance through getOrCreate. That instance comes from
 * an injected Provider, else from an application object that implements Provider, else from the
 * default constructors. Suppliers are memoized, so each object is built at most once per instance,
 * and default instances share one scheduler thread.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.LazySuppliers;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorUtils;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.flags3.BackgroundKiller;
import com.google.android.libraries.navigation.internal.flags3.PeriodicTask;
import com.google.android.libraries.navigation.internal.platform.PlatformServices;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Provides the config needed by the flag system.
 */
public final class PhenotypeContext {
  /**
   * Supplies an optional {@link PhenotypeContext} instance.
   */
  public interface Provider {

    /** Gets the {@link PhenotypeContext}, if one is provided. */
    Optional2<PhenotypeContext> get();
  }

  /**
   * Order matters here: the init request's stack trace is captured before the context check, so a
   * later failure can show where initialization was first requested.
   */
  public static PhenotypeContext current() {
    InitState.markReady();

    InitState.recordInitRequest();
    Context context = globalContext;
    if (context == null) {
      // With no registered context, this throws unless InitState reports the flag system disabled,
      // in which case callers receive null.
      if (!InitState.isDisabled()) {
        throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
      }
      return null;
    }
    return getOrCreate(context);
  }

  /**
   * The context argument only matters on the first successful call. Once instance is set, every
   * caller gets the same object whatever context it passes. This method does not set
   * globalContext.
   */
  public static PhenotypeContext getOrCreate(Context context) {
    PhenotypeContext result = instance;
    if (result == null) {
      synchronized (lock) {
        result = instance;
        // Second check under the lock stops two threads that both saw null from building two
        // instances.
        if (result == null) {
          Context applicationContext = context.getApplicationContext();
          Provider provider = null;
          try {
            // An IllegalStateException from the lookup is swallowed, so a missing injection setup
            // falls through to the next source.
            provider = com.google.android.libraries.navigation.internal.inject.EntryPointAccessor.get(applicationContext, Provider.class);
          } catch (IllegalStateException e) {
            // Fall back to the application context or a default instance below.
          }
          // Priority: injected provider first, then the application object itself, then a default
          // instance. A provider that returns absent also leads to the default.
          Optional2<PhenotypeContext> providerResult = (Optional2<PhenotypeContext>) (Optional2) Absent.INSTANCE;
          if (provider != null) {
            providerResult = provider.get();
          } else if (applicationContext instanceof Provider) {
            providerResult = ((Provider) applicationContext).get();
          }
          if (providerResult.isPresent()) {
            result = providerResult.get();
          } else {
            result = new PhenotypeContext(applicationContext);
          }
          // Written last, after result is fully chosen, so the volatile read outside the lock
          // never sees a partially decided value.
          instance = result;
        }
      }
    }
    return result;
  }

  /**
   * The application context for this component.
   */
  public final Context context;

  /**
   * Provides the {@link com.google.android.libraries.navigation.internal.config.Config} that should
   * be used by this {@link PhenotypeContext}.
   */
  private final Supplier<com.google.android.libraries.navigation.internal.config.Config> configSupplier;

  /**
   * Only read through scheduler(); the constructor wraps it in memoize.
   */
  private final Supplier<SessionStore> schedulerSupplier;

  /**
   * Provides a PeriodicTask.
   */
  private final Optional2<PeriodicTask> periodicTask;

  /**
   * Supplies the {@link com.google.android.libraries.navigation.internal.extras.Extras}.
   */
  private final Supplier<com.google.android.libraries.navigation.internal.extras.Extras> extrasSupplier;

  /**
   * Gets the {@link com.google.android.libraries.navigation.internal.config.Config} that should be
   * used by this {@link PhenotypeContext}.
   */
  public com.google.android.libraries.navigation.internal.config.Config config() {
    return configSupplier.get();
  }

  /** Gets the {@link PeriodicTask}. */
  public PeriodicTask periodicTask() {
    // Returns null when no periodic task was supplied. The shown constructor chain always supplies
    // a BackgroundKiller.
    return periodicTask.orNull();
  }

  public com.google.android.libraries.navigation.internal.extras.Extras extras() {
    return extrasSupplier.get();
  }

  private static Supplier<com.google.android.libraries.navigation.internal.config.Config> createConfigSupplier(Context context) {
    // The lambda captures the context, so PlatformServices and DefaultConfig are built only on the
    // first config() call.
    return LazySuppliers.memoize(() -> new com.google.android.libraries.navigation.internal.config.DefaultConfig(PlatformServices.forContext(context)));
  }

  private static Supplier<com.google.android.libraries.navigation.internal.extras.Extras> createExtrasSupplier(Context context) {
    // Extras holds exactly one extension, created from the context on first use.
    return LazySuppliers.memoize(() -> new com.google.android.libraries.navigation.internal.extras.Extras(Collections.singletonList(com.google.android.libraries.navigation.internal.extensions.ExtensionFactory.forContext(context).create())));
  }

  private static final Object lock = new Object();

      /**
       * Static and memoized, so the executor and its thread are created once per process, on the
       * first scheduler() call of any default instance.
       */
      private static final Supplier<SessionStore> DEFAULT_SCHEDULER =
          LazySuppliers.memoize(
              () -> ExecutorUtils.wrap(
                      Executors.newSingleThreadScheduledExecutor(
                      new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                          // Each task thread gets this fixed name; the factory creates one thread
                          // per executor.
                          return new Thread(r, "ProcessStablePhenotypeFlag");
                        }
                      })));

  public SessionStore scheduler() {
    return schedulerSupplier.get();
  }

  private PhenotypeContext(Context context) {
    // Uses the shared default scheduler.
    this(context, DEFAULT_SCHEDULER);
  }

  private PhenotypeContext(
      Context context, Supplier<SessionStore> schedulerSupplier) {
    // The BackgroundKiller receives the same scheduler supplier, so it schedules on the same
    // executor as scheduler().
    this(
        context,
        schedulerSupplier,
        createConfigSupplier(context),
        Optional2.of(new BackgroundKiller(schedulerSupplier)),
        createExtrasSupplier(context));
  }

  private PhenotypeContext(
      Context context,
      Supplier<SessionStore> schedulerSupplier,
      Supplier<com.google.android.libraries.navigation.internal.config.Config> configSupplier,
      Optional2<PeriodicTask> periodicTask,
      Supplier<com.google.android.libraries.navigation.internal.extras.Extras> extrasSupplier) {
    // Normalizes to the application context before the null check, so a null context argument
    // fails here with a NullPointerException instead of reaching the check.
    context = context.getApplicationContext();
    ArrayUtils.checkNotNull(context);
    ArrayUtils.checkNotNull(schedulerSupplier);
    ArrayUtils.checkNotNull(configSupplier);
    ArrayUtils.checkNotNull(periodicTask);
    ArrayUtils.checkNotNull(extrasSupplier);
    this.context = context;
    // Memoizing again makes every supplier compute at most once even if the caller passed a
    // non-memoized one.
    this.schedulerSupplier = LazySuppliers.memoize(schedulerSupplier);
    this.configSupplier = LazySuppliers.memoize(configSupplier);
    this.periodicTask = periodicTask;
    this.extrasSupplier = LazySuppliers.memoize(extrasSupplier);
  }

  public static void setContext(Context context) {
    synchronized (lock) {
      // 1. If we've already set the context, do nothing.
      if (globalContext != null) {
        return;
      }

      // 2. Set the context with the application context.
      try {
        // A null context makes this call throw, which routes to the failure path below.
        globalContext = context.getApplicationContext();
      } catch (NullPointerException e) {
        // 3. Handle the case where the context is null.
        checkInitialized();
        return;
      }
    }
  }

  /**
   * Returns whether the flag system is disabled. As a side effect it records the first failure
   * when no context has been set and the system is not disabled.
   */
  public static boolean checkInitialized() {
    boolean disabled = InitState.isDisabled();
    if (globalContext == null && !disabled) {
      InitState.recordFailure();
    }
    return disabled;
  }

  /**
   * Set once by getOrCreate under lock; volatile so the unlocked fast-path read sees the finished
   * object.
   */
  private static volatile PhenotypeContext instance;

  private static volatile PhenotypeContext overrideInstance;

  /**
   * Written only inside setContext under lock and never cleared once set.
   */
  private static Context globalContext;
}
