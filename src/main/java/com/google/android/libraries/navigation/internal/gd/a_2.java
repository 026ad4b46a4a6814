/*
 * Extends cq with getters for a cq.b value, a Boolean and text, plus two void actions.
 */
package com.google.android.libraries.navigation.internal.gd;

import com.google.android.libraries.navigation.internal.binding.cq;

public interface a_2 extends cq {
  cq.b a();

  Boolean b();

  CharSequence c();

  void d();

  void e();
}
