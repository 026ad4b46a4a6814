/*
 * Supplies hc.aj instances through the a() method of the ain.d interface, building a new one from
 * the twelve stored holders on every call. It mirrors AlertFactoryProvider, except that the
 * product is hc.aj and context is the first holder instead of the seventh in every parameter list.
 * The static create is the only way in, because the constructor is private, and no holder is read
 * or null-checked here, so a null reaches the hc.aj constructor as it is. The same holder order
 * runs through create, the private constructor, newAlert and buildAlert.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AlertProvider implements com.google.android.libraries.navigation.internal.ain.d {
	/**
	 * Context leads the field and parameter order here, unlike AlertFactoryProvider where it
	 * follows routeProgress, so code copied between the two providers has to be reordered; because
	 * each holder has a different element type, a misplaced holder fails to compile rather than
	 * passing the wrong value.
	 */
	private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> context;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> navigationState;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> settings;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> distanceFormatter;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> routeState;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> routeProgress;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> resourceLoader;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.c.a_2> alertOptions;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> isEnabled;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> preferences;

	/**
	 * Returns a new hc.aj on each call with no caching, so two calls to a() never share an
	 * instance.
	 */
	private final com.google.android.libraries.navigation.internal.hc.aj newAlert() {
		return buildAlert(context, eventBus, navigationState, settings, distanceFormatter, routeState, routeProgress, resourceLoader, executor, alertOptions, isEnabled, preferences);
	}

	/**
	 * Static and driven only by its parameters, so it builds an hc.aj from whatever holders it is
	 * given; they reach the hc.aj constructor in this order, context first.
	 */
	private static com.google.android.libraries.navigation.internal.hc.aj buildAlert(
			com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> navigationState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> settings,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> distanceFormatter,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> routeState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> routeProgress,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> resourceLoader,
			com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.c.a_2> alertOptions,
			com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> isEnabled,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> preferences) {
		// The holders are passed as holders, not read through a(), so when and whether their
		// values are fetched is decided inside hc.aj.
		return new com.google.android.libraries.navigation.internal.hc.aj(
				context,
				eventBus,
				navigationState,
				settings,
				distanceFormatter,
				routeState,
				routeProgress,
				resourceLoader,
				executor,
				alertOptions,
				isEnabled,
				preferences);
	}

	/**
	 * Forwards the twelve holders unchanged and in the same order to the private constructor;
	 * nothing is validated at this point.
	 */
	public static AlertProvider create(
			com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> navigationState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> settings,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> distanceFormatter,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> routeState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> routeProgress,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> resourceLoader,
			com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.c.a_2> alertOptions,
			com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> isEnabled,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> preferences) {
		return new AlertProvider(
				context,
				eventBus,
				navigationState,
				settings,
				distanceFormatter,
				routeState,
				routeProgress,
				resourceLoader,
				executor,
				alertOptions,
				isEnabled,
				preferences);
	}

	/**
	 * Declared to return Object to satisfy ain.d, so callers must cast the result to hc.aj; each
	 * call builds a new one through newAlert.
	 */
	@Override
	public final Object a() {
		return newAlert();
	}

	/**
	 * Stores the holders as given, with no null checks and no reads, so a null here only shows its
	 * effect once a() builds an hc.aj.
	 */
	private AlertProvider(
			com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> navigationState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> settings,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> distanceFormatter,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> routeState,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> routeProgress,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> resourceLoader,
			com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.c.a_2> alertOptions,
			com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> isEnabled,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> preferences) {
		// Fields are final and assigned once, so every hc.aj this provider builds receives the
		// same holder objects.
		this.context = context;
		this.eventBus = eventBus;
		this.navigationState = navigationState;
		this.settings = settings;
		this.distanceFormatter = distanceFormatter;
		this.routeState = routeState;
		this.routeProgress = routeProgress;
		this.resourceLoader = resourceLoader;
		this.executor = executor;
		this.alertOptions = alertOptions;
		this.isEnabled = isEnabled;
		this.preferences = preferences;
	}
}
