/*
 * Creates views either from a layout resource via LayoutInflater or by instantiating a View class,
 * then adds them to a parent with layout params that parent accepts. inflateAs first swaps the
 * requested class for any replacement registered in the ClassMap. It reuses one DefaultViewFactory
 * per concrete class from a process-wide cache, creates the view with no attribute set and passes
 * it to addView. Both creation paths take their Context from createContext, which prefers the
 * parent's context and wraps it in a theme when one is given. The reflective ViewGroup methods and
 * the constructor signature arrays are set up once in static state.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import androidx.collection.SimpleArrayMap;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.cache4.ClassMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Factory implementation for creating views with an inflater or by instantiation through a
 * constructor
 *
 */
public final class LayoutViewFactory implements ViewInflater {

  /**
   * Fallback context, used when there is no parent or the parent has no context.
   */
  private final Context appContext;
  /**
   * Maps a requested view class to a replacement class; a missing entry means the requested class
   * is used as is.
   */
  private final ClassMap<View> viewBuilder;
  /**
   * Shared by all instances and guarded by synchronizing on the map itself, so each concrete class
   * gets one factory and its cached constructor lookups.
   */
  private static final SimpleArrayMap<Class<? extends View>, DefaultViewFactory<?>> factoryCache =
      new SimpleArrayMap<>();

  /**
   * Example: a null themeResId with a null parent returns appContext unchanged.
   */
  @Override
  public final Context createContext(Integer themeResId, ViewGroup parent) {
    Context base =
        parent != null && parent.getContext() != null ? parent.getContext() : appContext;
    return themeResId != null ? new ContextThemeWrapper(base, themeResId) : base;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public final <T extends View> T inflateAs(
      Class<T> viewClass,
      int defStyleAttr,
      int defStyleRes,
      Integer themeResId,
      ViewGroup parent,
      boolean attach) {
    Context context = ArrayUtils.checkNotNull(createContext(themeResId, parent));
    // The registered replacement is cast to Class<T> without a check, so it is used as a subtype
    // of viewClass.
    Class<T> actualClass = (Class<T>) this.viewBuilder.get(viewClass);
    if (actualClass == null) {
      actualClass = viewClass;
    }
    DefaultViewFactory<T> viewFactory;
    synchronized (factoryCache) {
      DefaultViewFactory<?> viewFactory2 = factoryCache.get(actualClass);
      if (viewFactory2 == null) {
        viewFactory2 = new DefaultViewFactory<>(actualClass);
        factoryCache.put(actualClass, viewFactory2);
      }
      viewFactory = (DefaultViewFactory<T>) viewFactory2;
    }
    // Null is passed as the attribute set, so only the style arguments reach the constructor.
    T view = (T) DefaultViewFactory.createViewFor(viewFactory, context, null, defStyleAttr, defStyleRes);
    addView(parent, view, attach);
    return view;
  }

  /**
   * When attaching to a parent, LayoutInflater.inflate returns the parent rather than the new
   * view, so the last child, which is the one just added, is returned instead.
   */
  @Override
  public final View inflate2(
      int viewId, Integer themeResId, ViewGroup parent, boolean attach) {
    Context context = createContext(themeResId, parent);
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(viewId, parent, attach);
    if (parent != null && attach) {
      return parent.getChildAt(parent.getChildCount() - 1);
    }
    return view;
  }

  private static final Method generateDefaultLayoutParamsMethod;
  private static final Method generateLayoutParamsMethod;
  private static final Method checkLayoutParamsMethod;
  /**
   * Constructor signatures tried by DefaultViewFactory, from widest to narrowest.
   */
  public static final Class<?>[] fourArgTypes = {
    Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE
  };
  public static final Class<?>[] threeArgTypes = {
    Context.class, AttributeSet.class, Integer.TYPE
  };
  public static final Class<?>[] twoArgTypes = {Context.class, AttributeSet.class};
  public static final Class<?>[] oneArgTypes = {Context.class};

  // ViewGroup's layout-param helpers are protected, so they are reached reflectively.
  static {
    try {
      generateDefaultLayoutParamsMethod =
          ViewGroup.class.getDeclaredMethod("generateDefaultLayoutParams");
      generateDefaultLayoutParamsMethod.setAccessible(true);
      generateLayoutParamsMethod =
          ViewGroup.class.getDeclaredMethod(
              "generateLayoutParams", ViewGroup.LayoutParams.class);
      generateLayoutParamsMethod.setAccessible(true);
      checkLayoutParamsMethod =
          ViewGroup.class.getDeclaredMethod("checkLayoutParams", ViewGroup.LayoutParams.class);
      checkLayoutParamsMethod.setAccessible(true);
    } catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    }
  }

  private static LayoutParams defaultLayoutParams(ViewGroup vg) {
    return (LayoutParams) invokeReflective(generateDefaultLayoutParamsMethod, vg);
  }

  private static LayoutParams generateLayoutParams(ViewGroup vg, LayoutParams lp) {
    return (LayoutParams) invokeReflective(generateLayoutParamsMethod, vg, lp);
  }

  /**
   * Both reflective failures are rethrown as RuntimeException wrapping the original.
   */
  private static Object invokeReflective(Method m, Object owner, Object... args) {
    try {
      return m.invoke(owner, args);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  public LayoutViewFactory(Context context, ClassMap<View> builder) {
    this.appContext = ArrayUtils.checkNotNull(context);
    this.viewBuilder = builder;
  }

  /**
   * Ensures the view carries params the effective parent accepts. Existing params are kept if
   * checkLayoutParams passes and are otherwise converted by generateLayoutParams, while a view
   * with none gets the parent's defaults. With a null parent nothing is added or adjusted.
   */
  @Override
  public final void addView(ViewGroup parent, View view, boolean attach) {

    if (parent == null) {
      return;
    }
    if (attach) {
      parent.addView(view);
    }
    // Calling addView(View child) on ViewGroup may have changed the ViewGroup at this point.
    // If we have moved into a different parent we need to replace our previous LayoutParams.
    ViewGroup mutableParent = parent;
    if (view.getParent() != parent && view.getParent() instanceof ViewGroup) {
      mutableParent = (ViewGroup) view.getParent();
    }
    LayoutParams lp = view.getLayoutParams();
    LayoutParams params = lp != null ? lp : defaultLayoutParams(mutableParent);
    if (!checkLayoutParams(mutableParent, params)) {
      params = generateLayoutParams(mutableParent, params);
    }
    // setLayoutParams is called only when the params object changed, which avoids a needless
    // layout request.
    if (lp != params) {
      view.setLayoutParams(params);
    }
  }

  private static boolean checkLayoutParams(ViewGroup vg, LayoutParams lp) {
    return ((Boolean) invokeReflective(checkLayoutParamsMethod, vg, lp)).booleanValue();
  }
}
