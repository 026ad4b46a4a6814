/*
 * Supplies two shared pieces: a Callback2 listener and a PathTrie registry.
 */
package com.google.android.libraries.navigation.internal.config;

public interface ComponentProvider {
   Callback2 getListener();

   PathTrie getInfoRegistry();
}
