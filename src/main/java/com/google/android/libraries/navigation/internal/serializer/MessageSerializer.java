/*
 * Serializes protocol buffer messages by writing them with writeTo and reading them back through
 * the parser of a default message. Subclasses supply the default instance and the extension
 * registry; create returns an implementation built from both.
 */
package com.google.android.libraries.navigation.internal.serializer;

import com.google.android.libraries.navigation.internal.protobuf.ExtensionRegistry;
import com.google.android.libraries.navigation.internal.protobuf.Message2;
import com.google.android.libraries.navigation.internal.datastore.Serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A {@link Serializer} implementation for protocol buffer messages.
 *
 * @param <T> the proto message type
 */
public abstract class  MessageSerializer<T extends Message2> implements Serializer {
  /** Gets the default type instance. */
  public abstract T getDefaultInstance();
  
  /** Gets ExtensionRegistry to parse messages. */
  public abstract ExtensionRegistry getExtensionRegistry();
  
  @SuppressWarnings("unchecked")
  private T parseFrom(InputStream input) throws IOException {
    // Uses the parser of getDefaultValue rather than getDefaultInstance, so an override of
    // getDefaultValue changes which parser reads input.
    return (T) ((Message2) getDefaultValue()).getParser().parse(input, getExtensionRegistry());
  }

  @Override
  public Object getDefaultValue() {
    return getDefaultInstance();
  }

  @Override
  public final Object read(InputStream input) throws IOException {
    return parseFrom(input);
  }

  /**
   * The cast requires obj to be a Message2; any other object throws ClassCastException before
   * anything is written.
   */
  @Override
  public final void write(java.lang.Object obj, OutputStream output) throws IOException {
    ((Message2) obj).writeTo(output);
  }
  
  public static <T extends Message2> MessageSerializer<T> create(T defaultInstance, 
      ExtensionRegistry extensionRegistry) {
    return new MessageSerializerImpl<>(defaultInstance, extensionRegistry);
  }
}
