/*
 * Event that e posts to its dispatcher when a result is delivered. It carries the posting
 * controller, the b result and an error code that may be null; the first two pass through av.a.
 */
package com.google.android.libraries.navigation.internal.factory2;

import com.google.android.libraries.navigation.internal.abb.av;

public class f implements com.google.android.libraries.navigation.internal.jn.a_2 {
  public final e a;
  public final b b;
  public final com.google.android.libraries.navigation.internal.jw.l.b c;

  public f(e mixer, b response, com.google.android.libraries.navigation.internal.jw.l.b errorCode) {
    this.a = av.a(mixer, "mixer");
    this.b = av.a(response, "response");
    this.c = errorCode;
  }
}
