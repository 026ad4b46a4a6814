/*
 * Creates RouteController instances from ten lazily supplied dependencies. The constructor rejects
 * any null provider. create asks every provider for a fresh value through a() on each call and
 * rejects null results, then passes those values with the caller's location and two style values
 * to RouteController. The location and styles are not checked, so callers such as RouteRequester
 * can pass null for them.
 */
package com.google.android.libraries.navigation.internal.factory2;

import android.app.Application;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.directionsrpc.h;
import com.google.android.libraries.navigation.internal.directionsrpc.n;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.routeproto.d;
import com.google.android.libraries.navigation.internal.clearcut.as;

import java.util.concurrent.Executor;

public final class RouteSessionFactory {
	private final a_2<Application> application;
	private final a_2<com.google.android.libraries.navigation.internal.qh.a_2> settings;
	private final a_2<com.google.android.libraries.navigation.internal.jl.c> locationSource;
	private final a_2<n> navigationState;
	private final a_2<d> eventSink;
	private final a_2<com.google.android.libraries.navigation.internal.jm.e> routeEngine;
	private final a_2<bf> routeOptions;
	private final a_2<Executor> executor;
	private final a_2<com.google.android.libraries.navigation.internal.na.l> mapResources;
	private final a_2<h> routeListener;

	public RouteSessionFactory(a_2<Application> application, a_2<com.google.android.libraries.navigation.internal.qh.a_2> settings, a_2<com.google.android.libraries.navigation.internal.jl.c> locationSource, a_2<n> navigationState, a_2<d> eventSink, a_2<com.google.android.libraries.navigation.internal.jm.e> routeEngine, a_2<bf> routeOptions, a_2<Executor> executor, a_2<com.google.android.libraries.navigation.internal.na.l> mapResources, a_2<h> routeListener) {
		this.application = checkNotNull(application, 1);
		this.settings = checkNotNull(settings, 2);
		this.locationSource = checkNotNull(locationSource, 3);
		this.navigationState = checkNotNull(navigationState, 4);
		this.eventSink = checkNotNull(eventSink, 5);
		this.routeEngine = checkNotNull(routeEngine, 6);
		this.routeOptions = checkNotNull(routeOptions, 7);
		this.executor = checkNotNull(executor, 8);
		this.mapResources = checkNotNull(mapResources, 9);
		this.routeListener = checkNotNull(routeListener, 10);
	}

	/**
	 * Every provider is resolved again on each call, so whether sessions share dependency
	 * instances depends on what the providers return. The indices 1 to 10 follow the constructor's
	 * argument order.
	 */
	public final RouteController create(k location, as primaryStyle, as secondaryStyle) {
		return new RouteController(checkNotNull(this.application.a(), 1), checkNotNull(this.settings.a(), 2), checkNotNull(this.locationSource.a(), 3), checkNotNull(this.navigationState.a(), 4), checkNotNull(this.eventSink.a(), 5), checkNotNull(this.routeEngine.a(), 6), checkNotNull(this.routeOptions.a(), 7), checkNotNull(this.executor.a(), 8), checkNotNull(this.mapResources.a(), 9), checkNotNull(this.routeListener.a(), 10), location, primaryStyle, secondaryStyle);
	}

	/**
	 * Throws NullPointerException naming the argument's position, for example index 6 for a null
	 * routeEngine. Otherwise it returns value unchanged, so it can be used inline in assignments
	 * and calls.
	 */
	private static <T> T checkNotNull(T value, int index) {
		if(value == null) {
			throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
		} else {
			return value;
		}
	}
}
