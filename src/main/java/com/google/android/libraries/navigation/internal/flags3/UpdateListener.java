package com.google.android.libraries.navigation.internal.flags3;

/** Callback interface for the UpdateReceiver to indicate when an update has occurred. */
public interface UpdateListener {
  void onPackageUpdated(String packageName);
}
