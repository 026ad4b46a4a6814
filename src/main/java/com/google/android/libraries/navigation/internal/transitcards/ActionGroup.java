/*
 * Holds an immutable list of guidance lanes and an optional dismiss callback, and exposes both as
 * a guidance section. The static factory is the only way to build one, so the list always holds
 * exactly one lane. Reading the section state is what fires the callback.
 */
package com.google.android.libraries.navigation.internal.transitcards;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceLane;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceSection;

import java.util.List;

/** A group of action items. */
public class ActionGroup implements GuidanceSection {
    private final ImmutableList<GuidanceLane> items;
    private final Runnable onDismiss;

    public static ActionGroup of(GuidanceLane item, Runnable onDismiss) {
        return new ActionGroup(ImmutableList.of(item), onDismiss);
    }

    @Override
    public ViewModel2.NullViewModel getSectionState() {
        // Each call runs the dismiss callback when one is set. A null callback is skipped, and
        // both paths return the same shared null view model.
        Runnable onDismiss = this.onDismiss;
        if (onDismiss != null) {
            onDismiss.run();
            return ViewModel2.NullViewModel.instance;
        }
        return ViewModel2.NullViewModel.instance;
    }

    @Override
    public List<GuidanceLane> getItems() {
        return items;
    }

    private ActionGroup(ImmutableList<GuidanceLane> items, Runnable onDismiss) {
        this.items = items;
        this.onDismiss = onDismiss;
    }
}
