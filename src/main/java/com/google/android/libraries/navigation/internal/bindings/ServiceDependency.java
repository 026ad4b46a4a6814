/*
 * Empty marker type that ServiceBinding implements and that ServiceWrapper and ServiceHelper
 * accept.
 */
package com.google.android.libraries.navigation.internal.bindings;

public interface ServiceDependency {
}
