/*
 * Empty generic type carrying only its type parameter.
 */
package com.google.android.libraries.navigation.internal.binding;

public final class TypedKey<T> {

}
