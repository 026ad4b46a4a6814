/*
 * Read, replace and unregister access to the ListenerHolder of one registration.
 * ListenerRegistration implements it and ActivityUpdateHolder calls it.
 */
package com.google.android.libraries.navigation.internal.location2;

import com.google.android.libraries.navigation.internal.apiinternal.ListenerHolder;

public interface ListenerRegistry<ListenerT> {
  ListenerHolder<ListenerT> getRegistration();

  void setRegistration(ListenerHolder<ListenerT> registration);

  void unregister();
}
