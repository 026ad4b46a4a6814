/*
 * Empty package-private base class with no fields or methods.
 */
package com.google.android.libraries.navigation.internal.in;

class a_2 {
}
