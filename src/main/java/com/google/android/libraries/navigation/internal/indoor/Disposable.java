/*
 * Declares a single dispose operation for objects that release resources.
 */
package com.google.android.libraries.navigation.internal.indoor;

public interface Disposable {

    void dispose();

}
