/*
 * Creates instances of one View class by reflection, choosing the widest public constructor the
 * class offers for the given style arguments. createViewFor calls newInstance, which tries the
 * four-argument constructor only when defStyleRes is nonzero. It then falls back to the three-,
 * two- and one-argument constructors in turn. Each constructor lookup is done once per factory and
 * cached in its field: null means not yet looked up, and an absent value means the class lacks
 * that constructor. When tracing is on, creation is wrapped in a trace section.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;

import java.lang.reflect.Constructor;

final class DefaultViewFactory<T extends View> 
{


  /**
   * Reflection failures, including an exception thrown by the constructor itself, are rethrown
   * unchecked, wrapped in RuntimeException.
   */
  private static View newInstance(Constructor<?> constructor, Object... args) {
    try {
      return (View) constructor.newInstance(args);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
  private Optional2<Constructor<T>> oneArgConstructor;
  private final Class<T> viewClass;

  /**
   * Last fallback: if the class has no public Context-only constructor there is nothing left to
   * try, so it throws.
   */
  private final T newInstanceWithContextOnly(Context context) 
  {
    if (oneArgConstructor == null) {
      oneArgConstructor = getConstructor(LayoutViewFactory.oneArgTypes);
    }
    if (!oneArgConstructor.isPresent()) {
      throw new RuntimeException("Could not create instance of " + viewClass);
    }
    @SuppressWarnings("unchecked")
    T view = (T) newInstance(oneArgConstructor.get(), context);

    return view;
  }

  private Optional2<Constructor<T>> twoArgConstructor;

  /**
   * Falls back to the Context-only constructor when no (Context, AttributeSet) constructor exists,
   * and attrs is dropped in that case.
   */
  private final T newInstanceWithContextAndAttributes(Context context, AttributeSet attrs) 
  {
    if (twoArgConstructor == null) {
      twoArgConstructor = getConstructor(LayoutViewFactory.twoArgTypes);
    }
    if (!twoArgConstructor.isPresent()) {
      return newInstanceWithContextOnly(context);
    }
    @SuppressWarnings("unchecked")
    T view = (T) newInstance(twoArgConstructor.get(), context, attrs);
    return view;
  }

  private Optional2<Constructor<T>> threeArgConstructor;

  /**
   * A zero defStyleAttr skips the three-argument constructor entirely, so it is never looked up;
   * for example, defStyleAttr 0 goes straight to the two-argument path.
   */
  private final T newInstanceWithContextAttributesAndDefaultStyle(
      Context context, AttributeSet attrs, int defStyleAttr) 
  {

    if (defStyleAttr != 0) {
      if (threeArgConstructor == null) {
        threeArgConstructor = getConstructor(LayoutViewFactory.threeArgTypes);
      }
      if (threeArgConstructor.isPresent()) {
        @SuppressWarnings("unchecked")
        T view =
            (T) newInstance(threeArgConstructor.get(), context, attrs, Integer.valueOf(defStyleAttr));
        return view;
      }
    }
    return newInstanceWithContextAndAttributes(context, attrs);
  }

  private Optional2<Constructor<T>> fourArgConstructor;

  /**
   * Example: defStyleRes 0 skips the four-argument path and leaves view null, so the
   * three-argument path decides next.
   */
  private final T newInstance(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) 
  {
    TraceSection traceSection = TraceSections.beginSectionFor("DefaultViewFactory.newInstance ",
            viewClass);
    T view = null;
    try {
      if (defStyleRes != 0) {
        if (fourArgConstructor == null) {
          fourArgConstructor =
              getConstructor(LayoutViewFactory.fourArgTypes);
        }
        if (fourArgConstructor.isPresent()) {
          @SuppressWarnings("unchecked")
          T created =
              (T)
                  newInstance(
                      fourArgConstructor.get(),
                      context,
                      attrs,
                      Integer.valueOf(defStyleAttr),
                      Integer.valueOf(defStyleRes));
          view = created;
        }
      }

      if (view == null) {
        view = newInstanceWithContextAttributesAndDefaultStyle(context, attrs, defStyleAttr);
      }
    } catch (Throwable th) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable th2) {
          SuppressedExceptions2.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (traceSection != null) {
      traceSection.close();
    }
    return view;
  }

  /**
   * Only public constructors are found, since Class.getConstructor is used.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private final Optional2<Constructor<T>> getConstructor(Class<?>[] argTypes) 
  {
    try {
      return Optional2.of(viewClass.getConstructor(argTypes));
    } catch (NoSuchMethodException e) {
      return (Optional2) Absent.INSTANCE;
    }
  }

  DefaultViewFactory(Class<T> viewClass) {
    this.viewClass = viewClass;
  }

  static View createViewFor(
      DefaultViewFactory<? extends View> viewFactory,
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    // The attrs argument is passed through to the view constructors.
    return viewFactory.newInstance(
        context,
        attrs,
        defStyleAttr,
        defStyleRes);
  }
}
