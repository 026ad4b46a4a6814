/*
 * Supplier whose get() may throw InvocationTargetException; ContentQuery uses it.
 */
package com.google.android.libraries.navigation.internal.provider2;

import java.lang.reflect.InvocationTargetException;

interface ThrowingSupplier<T> {
  T get() throws InvocationTargetException;
}
