package com.google.android.libraries.navigation.internal.adl;

/** A simple interface for opening a Session. */
public interface SessionFactory {

  /** Opens a session with the given tag. */
  Session open(String tag);
}
