/*
 * Item factory that reads a Boolean from the model through a value source and returns its
 * negation; the context is ignored.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

public final class NegatedPredicateFunction implements ItemFactory {
    private ValueSource predicate;

    public NegatedPredicateFunction(ValueSource valueSource) {
        this.predicate = valueSource;
    }

    @Override
    public final Object create(ViewModel2 model, Context context) {
        // Unboxing needs a non-null Boolean, since null throws NullPointerException.
        return Boolean.valueOf(!((Boolean) this.predicate.get(model)).booleanValue());
    }
}
