package com.google.android.libraries.navigation.internal.protostore;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * An extended ObjectOutputStream that hands the serializer to each replaceable entry before it is
 * written.
 */
final class ReplacingObjectOutputStream extends ObjectOutputStream {
  /**
   * Handed to every r entry just before serialization, so each entry can work with the serializer
   * that owns this stream.
   */
  private final b serializer;

  /**
   * Called per object only after enableReplacement; the entry is handed the serializer and the
   * same object is written back, never a substitute.
   */
  @Override
  protected final Object replaceObject(Object object) throws IOException {
    if (object instanceof r) {
      ((r) object).a(serializer);
    }
    return object;
  }

  ReplacingObjectOutputStream(OutputStream out, b serializer) throws IOException {
    super(out);
    this.serializer = serializer;
  }

  /**
   * Java serialization ignores replaceObject until this is switched on.
   */
  final void enableReplacement() {
    this.enableReplaceObject(true);
  }
}
