/*
 * A RemoteNavigationCallback whose lifecycle callbacks and location-listener setter all return
 * without acting. It is shared through a single INSTANCE and can be passed wherever such a
 * callback is required but no reaction is needed.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.os.RemoteException;
import com.google.android.libraries.navigation.internal.camera.RemoteNavigationCallback;
import com.google.android.libraries.navigation.internal.ps.LocationChangedListener;

/** A listener that performs no operation. */
public final class NoOpListener extends RemoteNavigationCallback {

  public static final NoOpListener INSTANCE = new NoOpListener();

  /**
   * The private constructor keeps INSTANCE the only object of this class.
   */
  private NoOpListener() {}

  @Override
  public void setLocationChangedListener(LocationChangedListener listener) throws RemoteException {}

  @Override
  public void onInitialize() throws RemoteException {}

  @Override
  public void onStart() {}

  @Override
  public void onStop() {}

  @Override
  public void onRelease() {}
}
