/*
 * Supplies RouteSessionFactory instances through the a() method of the d interface. The static
 * create method stores ten providers. Each call to a() builds a new RouteSessionFactory from those
 * same providers rather than reusing one. Nothing is null-checked here: a null provider passes
 * through create and fails only inside the RouteSessionFactory constructor, reporting its argument
 * index, the first time a() is called.
 */
package com.google.android.libraries.navigation.internal.factory2;

import android.app.Application;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.directionsrpc.h;
import com.google.android.libraries.navigation.internal.directionsrpc.n;

import java.util.concurrent.Executor;

public final class RouteSessionFactoryProvider implements d {
	private final a_2<Application> application;
	private final a_2<com.google.android.libraries.navigation.internal.qh.a_2> settings;
	private final a_2<com.google.android.libraries.navigation.internal.jl.c> locationSource;
	private final a_2<n> navigationState;
	private final a_2<com.google.android.libraries.navigation.internal.ie.d> eventSink;
	private final a_2<com.google.android.libraries.navigation.internal.jm.e> routeEngine;
	private final a_2<bf> routeOptions;
	private final a_2<Executor> executor;
	private final a_2<com.google.android.libraries.navigation.internal.na.l> mapResources;
	private final a_2<h> routeListener;

	/**
	 * Private, so instances come only from create; the providers are stored without checks.
	 */
	private RouteSessionFactoryProvider(a_2<Application> application, a_2<com.google.android.libraries.navigation.internal.qh.a_2> settings, a_2<com.google.android.libraries.navigation.internal.jl.c> locationSource, a_2<n> navigationState, a_2<com.google.android.libraries.navigation.internal.ie.d> eventSink, a_2<com.google.android.libraries.navigation.internal.jm.e> routeEngine, a_2<bf> routeOptions, a_2<Executor> executor, a_2<com.google.android.libraries.navigation.internal.na.l> mapResources, a_2<h> routeListener) {
		this.application = application;
		this.settings = settings;
		this.locationSource = locationSource;
		this.navigationState = navigationState;
		this.eventSink = eventSink;
		this.routeEngine = routeEngine;
		this.routeOptions = routeOptions;
		this.executor = executor;
		this.mapResources = mapResources;
		this.routeListener = routeListener;
	}

	/**
	 * Builds a new factory on every call; this class keeps no cached instance.
	 */
	private final RouteSessionFactory buildFactory() {
		return createRouteSessionFactory(this.application, this.settings, this.locationSource, this.navigationState, this.eventSink, this.routeEngine, this.routeOptions, this.executor, this.mapResources, this.routeListener);
	}

	/**
	 * Keeps the argument order of RouteSessionFactory's constructor, so the indices in its
	 * null-check messages match these parameters.
	 */
	public static RouteSessionFactoryProvider create(a_2<Application> application, a_2<com.google.android.libraries.navigation.internal.qh.a_2> settings, a_2<com.google.android.libraries.navigation.internal.jl.c> locationSource, a_2<n> navigationState, a_2<com.google.android.libraries.navigation.internal.ie.d> eventSink, a_2<com.google.android.libraries.navigation.internal.jm.e> routeEngine, a_2<bf> routeOptions, a_2<Executor> executor, a_2<com.google.android.libraries.navigation.internal.na.l> mapResources, a_2<h> routeListener) {
		return new RouteSessionFactoryProvider(application, settings, locationSource, navigationState, eventSink, routeEngine, routeOptions, executor, mapResources, routeListener);
	}

	private static RouteSessionFactory createRouteSessionFactory(a_2<Application> application, a_2<com.google.android.libraries.navigation.internal.qh.a_2> settings, a_2<com.google.android.libraries.navigation.internal.jl.c> locationSource, a_2<n> navigationState, a_2<com.google.android.libraries.navigation.internal.ie.d> eventSink, a_2<com.google.android.libraries.navigation.internal.jm.e> routeEngine, a_2<bf> routeOptions, a_2<Executor> executor, a_2<com.google.android.libraries.navigation.internal.na.l> mapResources, a_2<h> routeListener) {
		return new RouteSessionFactory(application, settings, locationSource, navigationState, eventSink, routeEngine, routeOptions, executor, mapResources, routeListener);
	}

	/**
	 * The result is typed as Object, so callers must cast it to RouteSessionFactory. A
	 * NullPointerException from a null provider surfaces from this call.
	 */
	@Override
	public final Object a() {
		return this.buildFactory();
	}
}
