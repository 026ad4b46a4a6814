/*
 * Empty bx.g implementation with no members; aj passes a new one to ain.i.b.
 */
package com.google.android.libraries.navigation.environment;

final class ac implements com.google.android.libraries.navigation.internal.bx.g {}
