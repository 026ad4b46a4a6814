/*
 * Step view model that keeps a text, a list of detail actions and a selection flag, and
 * invalidates an attached listener through ViewBinder4 when they change. Reading getState toggles
 * the selection and notifies. updateContent swaps the text and actions and may clear the
 * selection, while setSelected changes the flag silently.
 */
package com.google.android.libraries.navigation.internal.transitcards;

import android.content.Context;

import com.google.android.libraries.navigation.internal.resources.StringResources;
import com.google.android.libraries.navigation.internal.binding.ViewBinder4;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStep;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;

import java.util.List;

public class GuidanceStepImpl implements GuidanceStep {

  /**
   * Null until setListener is called; notifyListener skips invalidation while it is null.
   */
  private ViewModel2 listener;
  private final Context context;
  private CharSequence text;
  private final int priority;
  private List<GuidanceStepDetails> actions;
  private boolean selected;

  @Override
  public int getIndex() {
    return priority;
  }

  /**
   * Each call flips selected, so two calls restore the original value; callers must treat this as
   * an action, not a plain read.
   */
  @Override
  public NullViewModel getState() {
    selected = !selected;
    notifyListener();
    return NullViewModel.instance;
  }

  @Override
  public Boolean getSelectedFlag() {
    return selected;
  }

  /**
   * Title and subtitle format the same text into different string resources.
   */
  @Override
  public CharSequence getTitle() {
    return context.getString(StringResources.accessibilityStepListTo, text);
  }

  @Override
  public CharSequence getSubtitle() {
    return context.getString(StringResources.directionsStepListTo, text);
  }

  @Override
  public List<GuidanceStepDetails> getActions() {
    return actions;
  }

  public GuidanceStepImpl(
      Context context,
      CharSequence text,
      int priority,
      boolean selected,
      List<GuidanceStepDetails> actions,
      int skip) {
    this.context = context;
    this.text = text;
    this.priority = priority;
    this.actions = actions;
    this.selected = false; // Default is always false regardless of what user set initially.
  }

  private final void notifyListener() {
    if (listener != null) {
      ViewBinder4.invalidate(listener);
    }
  }

  /**
   * Unlike updateContent, this does not notify the listener.
   */
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setListener(ViewModel2 listener) {
    this.listener = listener;
  }

  public void updateContent(CharSequence text, List<GuidanceStepDetails> actions, boolean clearSelection) {
    this.text = text;
    this.actions = actions;
    if (clearSelection) {
      setSelected(false);
    }
    notifyListener();
  }
}
