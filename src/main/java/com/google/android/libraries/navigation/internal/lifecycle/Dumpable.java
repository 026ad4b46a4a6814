/*
 * Declares start, dump and stop methods; dump writes tagged output to a PrintWriter.
 */
package com.google.android.libraries.navigation.internal.lifecycle;

import java.io.PrintWriter;

public interface Dumpable {

  void start();

  void dump(String tag, PrintWriter writer);

  void stop();
}
