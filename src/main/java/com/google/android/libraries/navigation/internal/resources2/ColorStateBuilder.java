/*
 * Collects pairs of state sets and colors, then turns them into one color resource whose colors
 * are resolved against a context each time it is read. That resource can give a platform color
 * state list, its default color, or a state-list drawable with one color drawable per entry.
 * Entries keep insertion order, which matters because the platform picks the first state set that
 * matches.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.google.android.libraries.navigation.internal.common.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory for creating {@link ColorStateList} resources.
 */
public final class ColorStateBuilder {

  private final List<Pair<int[], ColorResource>> entries;

  public ColorStateBuilder() {
    this.entries = new ArrayList<>(3);
  }

  /** Adds state and its associated color to the list of color states */
  public final ColorStateBuilder add(ColorResource color, int... stateSet) {
    // Duplicates are not merged; each call adds one more entry.
    this.entries.add(Pair.of(stateSet, color));
    return this;
  }

  /** Builds and returns a color resource for the added states. */
  public final ColorResource build() {
    // Build copies the entries into fresh arrays, so add calls made after build only affect later
    // builds.
    final int[][] states = new int[entries.size()][];
    final ColorResource[] colors = new ColorResource[entries.size()];
    for (int i = 0, l = entries.size(); i < l; ++i) {
    	Pair<int[], ColorResource> entry = entries.get(i);
      states[i] = entry.first;
      colors[i] = entry.second;
    }
    // Decided once at build time from the colors alone.
    final boolean constant = ConstantValues.allConstant((Object[]) colors);
    return new ColorResource(new Object[] { new ColorStateKey(states, colors) }) {

      @Override
      public final int color(Context context) {
        // The default color is the one the list reports when no state matches; a new list is built
        // to find it.
        return colorStateList(context).getDefaultColor();
      }

      @Override
      public final ColorStateList colorStateList(Context context) {
        final int[] resolvedColors = new int[colors.length];
        for (int i = 0, l = resolvedColors.length; i < l; ++i) {
          resolvedColors[i] = colors[i].color(context);
        }
        // Color i is paired with state set i, in the order the entries were added.
        return new ColorStateList(states, resolvedColors);
      }

      @Override
      public final Drawable drawable(Context context) {
        StateListDrawable drawable = new StateListDrawable();
        for (int i = 0, l = states.length; i < l; ++i) {
          drawable.addState(states[i],
              new ColorDrawable(colors[i].color(context)));
        }
        return drawable;
      }

      @Override
      public final boolean isConstant() {
        return constant || super.isConstant();
      }
    };
  }
}
