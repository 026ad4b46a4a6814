/*
 * Forwards the seven serializer inputs to b.a unchanged except for order: executor and clock swap
 * places relative to this method's own parameters, so any edit must keep the positions b.a
 * expects. The method is static and package-private; SerializerFactory is its caller in this
 * document.
 */
package com.google.android.libraries.navigation.internal.app;

import android.app.Application;

import com.google.android.libraries.navigation.internal.ace.bg;
import com.google.android.libraries.navigation.internal.camera3.eh;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.startup.p;
import com.google.android.libraries.navigation.internal.protostore.b;
import com.google.android.libraries.navigation.internal.protostore.h;

import java.util.concurrent.Executor;

public class SerializerProvider {
  static b createSerializer(
      Application application,
      h storage,
      bg config,
      a_2<eh> navExecutorProvider,
      com.google.android.libraries.navigation.internal.qh.a_2 authenticator,
      p clock,
      Executor executor) {
    return b.a(
        application, storage, config, navExecutorProvider, authenticator, executor, clock);
  }
}
