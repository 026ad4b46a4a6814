/*
 * Starts and stops a session, either plainly or keyed by an id or a name, and reads its Settings2
 * state; each of these returns a bb, while release returns nothing.
 */
package com.google.android.libraries.navigation.internal.factory3;

import com.google.android.libraries.navigation.internal.ace.bb;

/**
 * Session operations that complete asynchronously.
 */
public interface NavigationSession {
  bb<Void> start();

  bb<Void> startWithId(int id);

  bb<Void> startWithName(String name);

  bb<Void> stop();

  bb<Void> stopWithId(int id);

  bb<Void> stopWithName(String name);

  bb<Settings2> getState();

  void release();
}
