/*
 * Declares a named session that can be started, stopped, reset and queried for whether it is
 * active.
 */
package com.google.android.libraries.navigation.internal.session;

public interface TransportSession {

    public String getName();

    public void start();

    public void stop();

    public void reset();

    public boolean isActive();

}
