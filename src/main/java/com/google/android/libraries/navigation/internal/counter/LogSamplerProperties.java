/*
 * Value object pairing a source-extension message with client visual elements; equality and
 * hashing depend on both fields. equals accepts any SamplerProperties and compares through its
 * getters, treating two nulls as equal.
 */
package com.google.android.libraries.navigation.internal.counter;

import com.google.android.libraries.navigation.internal.visualelement.VisualElementProto.ClientVisualElement;

/** Immutable value holding a source extension and client visual elements. */
final class LogSamplerProperties extends SamplerProperties {

  private final com.google.android.libraries.navigation.internal.protobuf.Message2 sourceExtension;
  private final ClientVisualElement clientVisualElements;

  LogSamplerProperties(
      com.google.android.libraries.navigation.internal.protobuf.Message2 sourceExtension,
      ClientVisualElement clientVisualElements) {
    this.sourceExtension = sourceExtension;
    this.clientVisualElements = clientVisualElements;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the other object's getters rather than its fields, so any SamplerProperties
    // with matching values counts as equal.
    if (o instanceof SamplerProperties) {
      SamplerProperties that = (SamplerProperties) o;
      if ((this.sourceExtension == null
          ? that.getSourceExtension() == null
          : this.sourceExtension.equals(that.getSourceExtension()))
          && (this.clientVisualElements == null
              ? that.getVisualElements() == null
              : this.clientVisualElements.equals(that.getVisualElements()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-xor mixing with 1000003, where a null field contributes 0. With both fields null
    // the result is 1000003 * 1000003, which overflows int to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sourceExtension == null) ? 0 : sourceExtension.hashCode();
    h$ *= 1000003;
    h$ ^= (clientVisualElements == null) ? 0 : clientVisualElements.hashCode();
    return h$;
  }

  @Override
  public ClientVisualElement getVisualElements() {
    return clientVisualElements;
  }

  @Override
  public String toString() {
    return "LogSamplerProperties{sourceExtension=" + sourceExtension + ", "
        + "clientVisualElementsProto=" + clientVisualElements + "}";
  }

  @Override
  public com.google.android.libraries.navigation.internal.protobuf.Message2 getSourceExtension() {
    return sourceExtension;
  }
}
