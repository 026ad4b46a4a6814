/*
 * Holds at most one rule per RelativeLayout rule slot and writes them all into a view's
 * RelativeLayout params.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;
import android.widget.RelativeLayout.LayoutParams;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Set of relative layout rules, indexed by rule verb.
 */
public abstract class RelativeRules 
{
  /**
   * Number of rule slots, read from a fresh RelativeLayout.LayoutParams.
   */
  private static final int ruleCount = new LayoutParams(0, 0).getRules().length;

  /**
   * Each rule goes at its index, so a later duplicate replaces an earlier one and unused slots
   * stay null; an index at or past ruleCount throws.
   */
  public static RelativeRules fromRules(RelativeRule[] list) {
    RelativeRule[] builder = new RelativeRule[ruleCount];
    for (RelativeRule rule : list) {
      builder[rule.getRuleIndex()] = rule;
    }
    return new ListRelativeRules(Arrays.asList(builder));
  }

  /**
   * Every slot is written: an empty slot clears the rule with 0, a rule without an anchor sets -1,
   * and an anchored rule sets the id of the anchor's view found under the view's parent. Example:
   * a single rule at index 12 with no anchor sets slot 12 to -1 and every other slot to 0. Views
   * without layout params are left untouched.
   */
  public final void applyRules(View view, ViewFinder state) {
    LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();

    if (layoutParams != null) {
      List<RelativeRule> list = getRules2();

      for (int i = 0, len = list.size(); i < len; i++) {
        RelativeRule rule = list.get(i);

        int id = 0;

        if (rule != null) {
          Anchor anchor = rule.getAnchor();

          if (anchor != null) {
            id = ArrayUtils.checkNotNull(state.findView((View) view.getParent(), anchor)).getId();
          } else {
            id = -1;
          }
        }

        layoutParams.addRule(i, id);
      }

      view.setLayoutParams(layoutParams);
    }
  }

  public abstract List<RelativeRule> getRules2();
}
