/*
 * Holds a fixed copy of a qh.a_2 source's six long values and answers every interface getter from
 * its own final field. The private field names do not line up with the getters: a() returns d, d()
 * returns e and e() returns c, while b() and f() read the fields of the same name.
 */
package com.google.android.libraries.navigation.internal.abs;

/** An immutable copy of the values of another instance. */
public final class LongValuesSnapshot implements com.google.android.libraries.navigation.internal.qh.a_2 {

  private final long b;
  private final long c;
  private final long d;
  /**
   * Field a holds source.c(), not source.a(). Each getter returns the value read from the
   * same-named source method.
   */
  public final long a;
  private final long e;
  private final long f;

  /**
   * Values are read once here. Later changes in the source do not show in this copy.
   */
  public LongValuesSnapshot(com.google.android.libraries.navigation.internal.qh.a_2 source) {
    this.b = source.b();
    this.c = source.e();
    this.d = source.a();
    this.a = source.c();
    this.e = source.d();
    this.f = source.f();
  }

  @Override
  public final long a() {
    return d;
  }

  @Override
  public final long b() {
    return b;
  }

  @Override
  public final long c() {
    return a;
  }

  @Override
  public final long d() {
    return e;
  }

  @Override
  public final long e() {
    return c;
  }

  @Override
  public final long f() {
    return f;
  }
}
