/*
 * Keeps one value of type T in a FileStore file named by key: put writes the bytes from the
 * value's o(), and get hands the stored bytes to the serializer's a. Both methods are
 * synchronized.
 */
package com.google.android.libraries.navigation.internal.adv;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.ahb.cq;

public class PersistentCache<T extends cg> {

  private final String key;
  private final cq<T> serializer;
  private final FileStore store;

  public final synchronized T get() {
    byte[] data = this.store.read(this.key);
    T value = null;

    if (data != null) {
      try {
        value = (T) this.serializer.a(data);
      } catch (bg e) {
        this.store.write(this.key, null);
      }
    }

    return value;
  }

  public PersistentCache(Context context, String key, cq<T> serializer) {
    this(key, serializer, new FileStore(context));
  }

  private PersistentCache(String key, cq<T> serializer, FileStore store) {
    this.key = key;
    this.serializer = serializer;
    this.store = store;
  }

  public final synchronized void put(T value) {
    // A null value deletes the file instead of writing one.
    if (value == null) {
      this.store.write(this.key, null);
    } else {
      this.store.write(this.key, value.o());
    }

  }

}
