package com.google.android.libraries.navigation.internal.adl;

import java.io.Closeable;

/**
 * An abstraction representing a session.
 *
 * <p>Extends Closeable so that its instances can be used in try-with-resources constructs. The
 * {@link #close} method is redeclared here without throwing an IOException.
 */
public interface Session extends Closeable {
  @Override
  void close();
}
