/*
 * Zero-size, non-drawing View that holds a component handle, an enabled flag and a view accessor
 * set by configure. Static helpers build RuleSets gated on a Boolean condition: a value source,
 * its negation, or a negated item factory. The bind helper swaps a ViewHolder's content for one
 * freshly created by its dispatcher's factory.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.navigation.internal.components.ComponentHandle;
import com.google.android.libraries.navigation.internal.components.ComponentRule;
import com.google.android.libraries.navigation.internal.components.RuleSet;
import com.google.android.libraries.navigation.internal.components.ViewAccessor;

public final class ViewBinder2<T extends ViewModel2> extends View {
    public ComponentHandle<T> binding;
    public ViewAccessor<?, T> accessor;
    public boolean enabled;

    @SafeVarargs
    public static <T extends ViewModel2> RuleSet<T> ofPredicate(ValueSource<T, Boolean> valueSource, ComponentRule<T>... rules) {
        return RuleSet.of(new PredicateFunction(valueSource), true, rules);
    }

    @SafeVarargs
    public static <T extends ViewModel2> RuleSet<T> ofNegatedFunction(ItemFactory<T, Boolean> itemFactory, ComponentRule<T>... rules) {
        // The lambda unboxes the factory's result, so that factory must not return null.
        return RuleSet.of((model, context) -> !itemFactory.create(model, context).booleanValue(), true, rules);
    }

    @SafeVarargs
    public static <T extends ViewModel2> RuleSet<T> ofNegatedPredicate(ValueSource<T, Boolean> valueSource, ComponentRule<T>... rules) {
        return RuleSet.of(new NegatedPredicateFunction(valueSource), true, rules);
    }

    // Invisible placeholder view: takes no space and draws nothing.
    public ViewBinder2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // 8 is View.GONE, so the view takes no layout space, and setWillNotDraw lets the framework
        // skip onDraw.
        setVisibility(8);
        setWillNotDraw(true);
    }

    public static <V extends ViewModel2> void bind(ViewHolder<V> viewHolder) {
        ViewHolder.swap(viewHolder, viewHolder.dispatcher.getFactory().create(viewHolder));
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reports 0x0 whatever measure specs the parent passes.
        setMeasuredDimension(0, 0);
    }

    public final void configure(ComponentHandle<T> binding, boolean enabled, ViewAccessor<?, T> accessor) {
        this.binding = binding;
        this.enabled = enabled;
        this.accessor = accessor;
    }

    /**
     * Empty, like draw below, so neither this view nor any children render.
     */
    @Override
    protected final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void draw(Canvas canvas) {
    }
}
