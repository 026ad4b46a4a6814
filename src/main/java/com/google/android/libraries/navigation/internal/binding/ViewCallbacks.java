/*
 * Holds the callbacks run before and after a view's bind, storing the given arrays without copying
 * them; ItemBinder reads only beforeCallbacks.
 */
package com.google.android.libraries.navigation.internal.binding;

/** Collection of callbacks for the current view */
public final class ViewCallbacks<V extends ViewModel2> 
{

    /**
     * Shared instance with an empty before array and a null after array.
     */
    @SuppressWarnings("unchecked")
    public static final ViewCallbacks<ViewModel2> EMPTY =
            new ViewCallbacks<>((ViewLifecycle<ViewModel2>[]) ViewLifecycle.NO_CALLBACKS, null);
    public final ViewLifecycle<V>[] beforeCallbacks;
    public final ViewLifecycle<V>[] afterCallbacks;

    public ViewCallbacks(ViewLifecycle<V>[] beforeCallbacks2, ViewLifecycle<V>[] afterCallbacks2) 
    {
        this.beforeCallbacks = beforeCallbacks2;
        this.afterCallbacks = afterCallbacks2;
    }
}
