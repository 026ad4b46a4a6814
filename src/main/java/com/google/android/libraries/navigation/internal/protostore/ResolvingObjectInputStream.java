/*
 * Deserializes objects and swaps each r entry holding a non-null key for handler.a(key), once
 * enableResolution has run.
 */
package com.google.android.libraries.navigation.internal.protostore;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * An extended ObjectInputStream that resolves entries carrying a key into real instances through
 * the serializer.
 */
final class ResolvingObjectInputStream extends ObjectInputStream {
  private final b handler;

  @Override
  protected final Object resolveObject(Object object) throws IOException {
    // Any r whose field a is null, and any other object, comes back unchanged.
    if (object instanceof r) {
      r serializable2 = (r) object;
      if (serializable2.a != null) {
        return handler.a(serializable2.a);
      }
    }
    return object;
  }

  ResolvingObjectInputStream(InputStream in, b handler) throws IOException {
    super(in);
    this.handler = handler;
  }

  /**
   * ObjectInputStream calls resolveObject only after this is enabled, so otherwise every r stays
   * as read.
   */
  final void enableResolution() {
    this.enableResolveObject(true);
  }
}
