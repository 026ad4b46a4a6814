/*
 * Overlay filter tagged with a request id. The constructor builds one SizeRange whose height holds
 * that id. Each builder getter starts from a default Label2, Labels or Overlay message and sets
 * that SizeRange under a different style extension. post hands runnables straight to the
 * Scheduler.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.mapoverlays.OverlayFilter;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.SizeRange;
import com.google.android.libraries.navigation.internal.linestyle.StyleExtensions;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

/** Overlay filter identified by a request id that posts runnables through a {@link Scheduler}. */
public final class IndexedScheduler implements OverlayFilter {
  public final int requestId;
  private final Scheduler delegate;
  private final SizeRange proto;

  @Override
  public final Label2.Builder getTextBuilder() {
    return (Label2.Builder) ((Label2.Builder) Label2.DEFAULT_INSTANCE.q())
        .b(StyleExtensions.labelExtension, proto);
  }

  @Override
  public final Labels.Builder getIconBuilder() {
    return (Labels.Builder) ((Labels.Builder) Labels.DEFAULT_INSTANCE.q())
        .b(StyleExtensions.colorPaletteExtension, proto);
  }

  @Override
  public final Overlay.Builder getShapeBuilder() {
    return (Overlay.Builder) ((Overlay.Builder) Overlay.DEFAULT_INSTANCE.q())
        .b(StyleExtensions.styleSegmentExtension, proto);
  }

  @Override
  public final SizeRange getMetadata() {
    return proto;
  }

  /**
   * The SizeRange is built once here and shared by every later builder call and by getMetadata.
   * For example, requestId 7 yields a message with height 7 and one more bit set in bitField0.
   */
  public IndexedScheduler(int requestId, Scheduler delegate) {
    this.requestId = requestId;
    this.delegate = delegate;
    SizeRange.Builder b = (SizeRange.Builder) SizeRange.DEFAULT_INSTANCE.q();
    if (!b.b.B()) {
      b.r();
    }
    SizeRange instance = (SizeRange) b.b;
    int i = instance.bitField0 | 1;
    instance.bitField0 = i;
    instance.height = requestId;
    proto = (SizeRange) b.p();
  }

  @Override
  public final void post(Runnable r) {
    delegate.post(r);
  }

  @Override
  public final boolean accepts(ViewState obj, boolean locked) {
    // Only the type is checked. The locked flag and the request id are ignored, so any
    // IndexedScheduler passes, whatever its id.
    return obj instanceof IndexedScheduler;
  }

  @Override
  public final int getCount() {
    // A fixed -1 is returned whatever the id or state.
    return -1;
  }
}
