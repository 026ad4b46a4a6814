/*
 * Receives networkconfig Event objects; NoOpDelegate ignores them and DelegateHolder forwards to
 * one.
 */
package com.google.android.libraries.navigation.internal.factories2;

interface Delegate {
    void dispatch(com.google.android.libraries.navigation.internal.networkconfig.Event event);
}
