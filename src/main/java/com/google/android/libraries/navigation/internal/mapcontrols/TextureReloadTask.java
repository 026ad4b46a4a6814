/*
 * Overlay task that, after markCancelled, reports a count of -1 and SpanStyle.EMPTY instead of the
 * superclass values. Each of the three builder getters starts from a default message and writes
 * getCount into one field: index, order or priority. After cancellation each of them therefore
 * carries -1. reloadTextures clears the inherited paused flag and asks the StyleProvider to
 * refresh this task, inside a trace section that is closed on both the normal and the failing
 * path.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.mapcontrols.Prefetcher;
import com.google.android.libraries.navigation.internal.overlay4.PositionedOverlay;
import com.google.android.libraries.navigation.internal.style.CalloutView;
import com.google.android.libraries.navigation.internal.style.SpanStyle;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

/** Overlay task that reports no count and an empty status once cancelled. */
final class TextureReloadTask extends OverlayTask
    implements PositionedOverlay {
  private final StyleProvider owner;
  private boolean cancelled = false;

  @Override
  public final int getCount() {
    synchronized (this) {
      // Only the flag is read under the lock; the superclass is asked with the lock released.
      if (cancelled) {
        return -1;
      }
    }
    return super.getCount();
  }

  @Override
  public final SpanStyle getStatus() {
    synchronized (this) {
      if (cancelled) {
        return SpanStyle.EMPTY;
      }
    }
    return super.getStatus();
  }

  @Override
  public final Label2.Builder getTextBuilder() {
    Label2.Builder sel = (Label2.Builder) Label2.DEFAULT_INSTANCE.q();
    // The value comes from getCount, so a cancelled task builds a label with index -1. Otherwise
    // it carries the superclass count.
    int ord = getCount();
    if (!sel.b.B()) {
      sel.r();
    }
    Label2 instance = (Label2) sel.b;
    int i = instance.bitField0 | 2;
    instance.bitField0 = i;
    instance.index = ord;
    return sel;
  }

  @Override
  public final Labels.Builder getIconBuilder() {
    Labels.Builder sel = (Labels.Builder) Labels.DEFAULT_INSTANCE.q();
    int ord = getCount();
    if (!sel.b.B()) {
      sel.r();
    }
    Labels instance = (Labels) sel.b;
    int i = instance.bitField0 | 1;
    instance.bitField0 = i;
    instance.order = ord;
    return sel;
  }

  @Override
  public final Overlay.Builder getShapeBuilder() {
    Overlay.Builder sel = (Overlay.Builder) Overlay.DEFAULT_INSTANCE.q();
    int ord = getCount();
    if (!sel.b.B()) {
      sel.r();
    }
    Overlay instance = (Overlay) sel.b;
    int i = instance.bitField0 | 2048;
    instance.bitField0 = i;
    instance.priority = ord;
    return sel;
  }

  TextureReloadTask(StyleProvider owner, RenderScope scope,
      Prefetcher selector, int count) {
    // The selector is wrapped as a CalloutView and passed up together with the count.
    super(scope, -1L, CalloutView.of(selector), count);
    this.owner = owner;
  }

  @Override
  final void markCancelled() {
    synchronized (this) {
      cancelled = true;
    }
  }

  /** Triggers a texture reload against the style provider. */
  public final void reloadTextures() {
    TraceSection x = Tracing.beginSection("reloadTextures");
    try {
      // refresh runs while this task's lock is held, so getCount and getStatus calls from other
      // threads block until it returns. A null owner leaves paused untouched.
      synchronized (this) {
        if (owner != null) {
          paused = false;
          owner.refresh(this, true);
        }
      }
    } catch (Throwable e) {
      // This hand-written close mirrors try-with-resources: the section is closed, any error from
      // close is attached to the original throwable as suppressed, and the original is rethrown.
      if (x != null) {
        try {
          x.close();
        } catch (Throwable e2) {
          SuppressedExceptions.addSuppressed(e, e2);
        }
      }
      throw e;
    }

    // On the normal path the section is closed only after the lock has been released.
    if (x != null) {
      x.close();
    }
  }
}
