/*
 * A Session subtype that adds a shared NO_OP constant backed by NoOpListener.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface SessionContract extends Session {


 SessionContract NO_OP = new NoOpListener();
}
