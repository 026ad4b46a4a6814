/*
 * Creates a new SynthesizeTextInvoker on every get() call, taking the client from the provider
 * given to create.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.factories.InstanceFactory;
import com.google.android.libraries.navigation.internal.providers.ValueProvider;

public final class SynthesizeTextInvokerFactory implements InstanceFactory {
   private final ValueProvider<SynthesizeTextClient> clientProvider;

   private final SynthesizeTextInvoker newInvoker() {
      // The invoker builds its RequestConfig from this client's builder at this point, so it takes
      // whatever that builder holds now.
      return new SynthesizeTextInvoker((SynthesizeTextClient)this.clientProvider.get());
   }

   public static SynthesizeTextInvokerFactory create(ValueProvider<SynthesizeTextClient> clientProvider) {
      return new SynthesizeTextInvokerFactory(clientProvider);
   }

   private SynthesizeTextInvokerFactory(ValueProvider<SynthesizeTextClient> clientProvider) {
      super();
      this.clientProvider = clientProvider;
   }

   @Override
   public final Object get() {
      return this.newInvoker();
   }
}
