/*
 * Item factory that returns the model's Boolean from a value source unchanged, ignoring the
 * context; NegatedPredicateFunction returns the negation instead.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

public final class PredicateFunction implements ItemFactory {
    private ValueSource predicate;

    public PredicateFunction(ValueSource valueSource) {
        this.predicate = valueSource;
    }

    @Override
    public final Object create(ViewModel2 model, Context context) {
        return (Boolean) this.predicate.get(model);
    }
}
