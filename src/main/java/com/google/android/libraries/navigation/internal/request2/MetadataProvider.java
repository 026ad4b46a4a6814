/*
 * Supplies request metadata entries of value type T, wrapped in bb.
 */
package com.google.android.libraries.navigation.internal.request2;

import com.google.android.libraries.navigation.internal.ace.bb;

public interface MetadataProvider<T> {
  bb<Metadata<T>> getMetadata();
}
