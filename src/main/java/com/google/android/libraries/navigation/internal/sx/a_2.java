package com.google.android.libraries.navigation.internal.sx;

import com.google.android.libraries.navigation.internal.labels.bo;
import com.google.android.libraries.navigation.internal.labels.db;
import com.google.android.libraries.navigation.internal.labels.de_2;
import com.google.android.libraries.navigation.internal.style.ap;

/**
 * Implements {@link db} but performs no operations. Subclasses override the callbacks they need.
 */
public class a_2 implements db {

  /**
   * This always reports true, and it is final, so subclasses cannot change the answer.
   */
  @Override
  public final boolean d() {
    return true;
  }

  public void b() {
    // Nothing to do.
  }

  public void g() {
    // Nothing to do.
  }

  public void e() {
    // Nothing to do.
  }

  @Override
  public void a(bo label) {
    // Nothing to do.
  }

  @Override
  public void a(de_2 batch) {
    // Nothing to do.
  }

  @Override
  public void b(bo label) {
    // Nothing to do.
  }

  @Override
  public com.google.android.libraries.navigation.internal.afu.u a() {
    // No layer type is reported; callers must accept null.
    return null;
  }

  public void c() {
    // Nothing to do.
  }

  public boolean b(
      com.google.android.libraries.navigation.internal.tn.e event, boolean isLongPress, ap callout) {
    // Returning false leaves the tap event unhandled by this object.
    return false;
  }

  public void a(
      com.google.android.libraries.navigation.internal.tn.e event, boolean isLongPress, ap callout) {
    // Nothing to do.
  }
}
