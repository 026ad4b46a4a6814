/*
 * Finds an injection component by walking a Context chain. getActivityComponent recurses through
 * ContextWrapper base contexts until it reaches an AppCompatActivity. getComponentFromActivity
 * then casts that activity to ComponentProvider and returns its getComponent result. A context
 * that is neither kind, or an activity that is not a ComponentProvider, raises ClassCastException.
 * Each level closes its own trace section on both success and failure.
 */
package com.google.android.libraries.navigation.internal.jt;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

/** Utility class for looking up activity components. */
public final class ActivityInjectUtil {
  /**
   * Returns the component of the activity behind the given context, unwrapping
   * {@link ContextWrapper}s until an {@link AppCompatActivity} is found.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static <T extends BaseComponent> T getActivityComponent(Class<T> clazz, Context context) {
    av.a(context);
    TraceSection traceSection = Tracing.beginSection("ActivityInjectUtil.getActivityComponent");
    T component;
    try {
      if (context instanceof AppCompatActivity) {
        component = getComponentFromActivity(clazz, (AppCompatActivity) context);
      } else if (context instanceof ContextWrapper) {
        // Each wrapper layer nests one more trace section. For example, a wrapper around a wrapper
        // around the activity opens three sections here and a fourth in getComponentFromActivity.
        component = getActivityComponent(clazz, ((ContextWrapper) context).getBaseContext());
      } else {
        throw new ClassCastException();
      }
    } catch (Throwable t) {
      // On failure the section is closed before rethrowing. If closing also throws,
      // ThrowableUtil.addSuppressed attaches that error to the original, so the first exception is
      // the one that propagates.
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(t, closeError);
        }
      }
      throw t;
    }
    if (traceSection != null) {
      traceSection.close();
    }
    return component;
  }

  private static <T extends BaseComponent> T getComponentFromActivity(
      Class<T> clazz, FragmentActivity fragmentActivity) {
    TraceSection traceSection = Tracing.beginSection("ActivityInjectUtil.getActivityComponent");
    T component;
    try {
      component = ((ComponentProvider) fragmentActivity).getComponent();
    } catch (Throwable t) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(t, closeError);
        }
      }
      throw t;
    }
    if (traceSection != null) {
      traceSection.close();
    }
    return component;
  }
}
