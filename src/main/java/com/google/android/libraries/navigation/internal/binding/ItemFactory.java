package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

/**
 * Builds the value of an item from a model object and an {@link Context}
 *
 * @param <V> the model type
 * @param <X> the built value type
 */
@Deprecated
public interface ItemFactory<V extends ViewModel2, X>
{
    /**
     * Called once per model; the context is supplied by the caller.
     */
    X create(V model, Context context);
}
