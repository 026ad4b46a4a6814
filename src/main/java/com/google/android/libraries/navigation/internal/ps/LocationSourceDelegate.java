/*
 * Contract with activate, which receives an ar listener, and deactivate, which takes none; both
 * may throw RemoteException.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.RemoteException;

public interface LocationSourceDelegate {
  void deactivate() throws RemoteException;

  void activate(ar listener) throws RemoteException;
}
