/*
 * Abstracts how layouts are inflated and how views are inserted, so callers such as the hierarchy
 * factory can place a pooled view into a parent through addView.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Allows custom inflation implementations.
 */
public interface ViewInflater {

  Context createContext(Integer baseContextWrapper, ViewGroup layout);

  View inflate(int layout, Integer baseContextWrapper, ViewGroup parent, boolean attachToRoot);

  <T extends View> T inflateAs(Class<T> viewType,
                               int layout,
                               int dummyViewId,
                               Integer baseContextWrapper,
                               ViewGroup newParent,
                               boolean attachToRoot);

  /**
   * Called when a pooled binder's view is reused under a new parent.
   */
  void addView(ViewGroup layout, View view, boolean attached);
}
