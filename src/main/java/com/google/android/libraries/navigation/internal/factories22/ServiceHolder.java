/*
 * Holds one shared, eagerly created ServiceFactory for callers that need that Factory.
 */
package com.google.android.libraries.navigation.internal.factories22;

public final class ServiceHolder {
	public static final ServiceFactory FACTORY = new ServiceFactory();
}
