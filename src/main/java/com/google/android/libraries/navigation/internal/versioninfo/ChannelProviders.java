/*
 * Holds one shared ChannelFactory instance for injection code to use.
 */
package com.google.android.libraries.navigation.internal.versioninfo;

public final class ChannelProviders {
    public static final ChannelFactory channelProvider = new ChannelFactory();
}
