/*
 * Runs the before-callbacks of a view holder's ViewCallbacks, either binding them to a model or,
 * when there is no model, updating them without one. bind and refresh both choose the path by
 * whether a model exists. With a model, each callback's onBind is called through invokeCallback;
 * otherwise each callback's onUpdate is called. refresh also tracks the screen orientation in the
 * holder's changeCount and upgrades the update mode to a full bind when it changes. Callback
 * exceptions are rethrown as BindingException.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.res.Configuration;
import android.view.View;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.errors.BindingException;

/**
 * Runs the lifecycle callbacks of a view holder against its current model.
 */
public class ItemBinder 
{
    private static final String TAG = "bd";
    /**
     * Passed unchanged to every onUpdate call.
     */
    private final boolean strict;


    public ItemBinder() 
    {
        this(false);
    }

    public ItemBinder(boolean strict) 
    {
        this.strict = strict;
    }

    /**
     * Uses the holder's default spec, while refresh uses holder.spec.
     */
    final void bind(ViewHolder<?> holder, ViewModel2 model, int updateMode) 
    {
        if (model == null) {
            bindChildren(holder.getDefaultSpec(), holder.dispatcher.attributeBinder(), updateMode);
        } else {
            bindAll(holder.getDefaultSpec(), holder.dispatcher.attributeBinder(), model, updateMode);
        }
    }

    final void refresh(ViewHolder<?> holder, int updateMode) 
    {
        View view = holder.view;
        ViewModel2 model = holder.model;
        AttributeBinder binder = holder.dispatcher.attributeBinder();
        ViewModel2 viewModel = holder.model;
        if (viewModel == null) {
            bindChildren(holder.spec, binder, updateMode);
            // Resetting to 0 means the next refresh with a model sees an orientation mismatch and
            // forces a full bind.
            holder.changeCount = 0;
        } else {
            // A bind with a model requires an actual mode, so MODE_NONE is rejected here.
            ArrayUtils.checkArgument(updateMode != UpdateMode.MODE_NONE);

            // A changed orientation forces a full bind.
            Configuration currentConfig = view.getContext().getResources().getConfiguration();
            int currentOrientation = currentConfig.orientation;
            // Example: with changeCount 1 and current orientation 2, it stores 2 and switches a
            // partial bind to MODE_FULL; a later refresh at orientation 2 keeps the requested
            // mode.
            if (currentOrientation != holder.changeCount) {
                holder.changeCount = currentOrientation;
                updateMode = UpdateMode.MODE_FULL;
            }
            bindAll(holder.spec, binder, model, updateMode);
        }
    }

    private final void bindChildren(
            ViewCallbacks callbacks, AttributeBinder binder, int updateMode) 
    {
        // The binder is only handed on in MODE_NONE.
        if (updateMode != UpdateMode.MODE_NONE) {
            binder = null;
        }
        for (int i = 0; i < callbacks.beforeCallbacks.length; i++) {
            callbacks.beforeCallbacks[i].onUpdate(binder, strict);
        }
    }

    /**
     * In MODE_CHECKED, callbacks that report they are not attached are skipped, and only MODE_FULL
     * passes fullBind as true.
     */
    private static void invokeCallback(
            ViewLifecycle cb, AttributeBinder binder, ViewModel2 model, int updateMode) 
    {
        if (updateMode == UpdateMode.MODE_CHECKED && !cb.isAttached()) {
            return;
        }
        try {
            cb.onBind(binder, model, updateMode == UpdateMode.MODE_FULL);
        } catch (Exception e) {
            Throwable cause = e;
            while (cause != null) {
                cause = cause.getCause();
            }
            // The wrapper takes the original exception's stack trace, so the report points at the
            // failing callback code.
            BindingException exception = BindingException.create(e, cb, model);
            
            exception.setStackTrace(e.getStackTrace());
            throw exception;
        }
    }

    /**
     * Callbacks run in array order, and the first failure stops the loop.
     */
    private final void bindAll(
            ViewCallbacks callbacks,
            AttributeBinder binder,
            ViewModel2 model,
            int updateMode) 
    {
        for (int i = 0; i < callbacks.beforeCallbacks.length; i++) {
            invokeCallback(callbacks.beforeCallbacks[i], binder, model, updateMode);
        }
    }

    /**
     * The update mode for binding.
     */
   
    public static final class UpdateMode 
    {

        /**
         * Integer modes passed as updateMode through bind and refresh.
         */
        public static final int MODE_FULL = 1;
        public static final int MODE_PARTIAL = 2;
        public static final int MODE_CHECKED = 3;
        public static final int MODE_NONE = 4;
        private static final int[] MODES = modes();


        private static int[] modes() 
        {
            return new int[] {
                    MODE_FULL, MODE_PARTIAL, MODE_CHECKED, MODE_NONE
            };
        }
    }
}
