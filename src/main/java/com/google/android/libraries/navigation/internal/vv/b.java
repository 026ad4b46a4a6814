/*
 * Event adding an ap route to the alerts request p that its base class e keeps in b.
 */
package com.google.android.libraries.navigation.internal.vv;

import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.alerts.p;

public final class b extends e implements com.google.android.libraries.navigation.internal.jn.a_2 {
  public final ap a;

  public b(p request, ap route) {
    super(request);
    this.a = route;
  }
}
