package com.google.android.libraries.navigation.internal.follow;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.NavigationView;
import com.google.android.libraries.navigation.internal.factories22.ViewParts;

/** Adds two views to a NavigationView and removes them again. */
public final class ViewAttachment {

  /**
   * Both views are taken from the ViewParts once, at construction, and later changes to the parts
   * are not followed.
   */
  private final View firstView;
  private final NavigationView container;
  private final View secondView;

  public ViewAttachment(NavigationView container, ViewParts source) {
    this.container = container;
    this.firstView = source.firstPart.view;
    this.secondView = source.secondPart.view;
  }

  /** Adds both views to the container, removing them from any other parent first. */
  public final void attach() {
    // If the view already belongs to the container, it is skipped. That keeps repeated attach
    // calls from adding it twice.
    if (firstView.getParent() != container) {
      // A view that still has another parent cannot be added again, so it is first removed from
      // that parent. This cast assumes the parent is a ViewGroup.
      if (firstView.getParent() != null) {
        ((ViewGroup) firstView.getParent()).removeView(firstView);
      }
      container.addView(firstView);
    }

    if (secondView.getParent() != container) {
      if (secondView.getParent() != null) {
        ((ViewGroup) secondView.getParent()).removeView(secondView);
      }
      container.addView(secondView);
    }
  }

  /** Removes both views from the container. */
  public final void detach() {
    // Each view is removed from this container only. If the view has been moved to another parent,
    // the call leaves it there.
    container.removeView(firstView);
    container.removeView(secondView);
  }
}
