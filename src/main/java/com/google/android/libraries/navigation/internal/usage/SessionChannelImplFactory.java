/*
 * A factory whose get builds a new SessionChannelImpl on every call, taking the current
 * SessionChannelProvider from the wrapped Provider2 each time.
 */
package com.google.android.libraries.navigation.internal.usage;

import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class SessionChannelImplFactory implements Factory {
   private final Provider2<SessionChannelProvider> channelProvider;

   private final SessionChannelImpl create() {
      return newImpl(this.channelProvider.get());
   }

   /**
    * Takes Object and casts, so a provider value of any other type fails here with
    * ClassCastException.
    */
   private static SessionChannelImpl newImpl(Object provider) {
      return new SessionChannelImpl((SessionChannelProvider)provider);
   }

   public static SessionChannelImplFactory of(Provider2<SessionChannelProvider> channelProvider) {
      return new SessionChannelImplFactory(channelProvider);
   }

   @Override
   public final Object get() {
      return this.create();
   }

   private SessionChannelImplFactory(Provider2<SessionChannelProvider> channelProvider) {
      super();
      this.channelProvider = channelProvider;
   }
}
