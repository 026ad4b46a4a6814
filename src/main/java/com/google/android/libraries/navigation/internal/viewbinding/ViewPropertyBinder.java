/*
 * Applies bound values to AttachableView instances: handleEventWithValue maps each ViewProperty to
 * a handler by its ordinal, and each handler checks the view and value types before acting,
 * returning true only when it handled the pair. Source and visibility values go through a
 * ViewAttachController that is created on first use and cached in the view's tag, so later
 * bindings on the same view reach the same controller. The other handlers forward to
 * AttachableView calls.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.navigation.internal.animation.AnimationCallback;
import com.google.android.libraries.navigation.internal.animation.AnimationEventListener;
import com.google.android.libraries.navigation.internal.animation.AnimationHelper;
import com.google.android.libraries.navigation.internal.animation.AnimationOptions;
import com.google.android.libraries.navigation.internal.b.AttachableView;
import com.google.android.libraries.navigation.internal.binding.Subject;
import com.google.android.libraries.navigation.internal.binding.ViewBinder;
import com.google.android.libraries.navigation.internal.binding.ViewHolder;

/** Generic {@link ViewBinder} for {@link AttachableView} custom events. */
public final class ViewPropertyBinder extends ViewBinder {

    /**
     * Returns null for views that are not AttachableView. Otherwise the controller stored under
     * ViewIds.viewId is reused; without this lookup each binding would create and register another
     * attach-state listener on the view.
     */
    private static ViewAttachController getOrCreateController(View view) {
        if (!(view instanceof AttachableView)) {
            return null;
        }
        AttachableView gview = (AttachableView) view;
        Object existing = gview.getTag(ViewIds.viewId);
        if (existing instanceof ViewAttachController) {
            return (ViewAttachController) existing;
        }
        // attach registers the new controller as the view's attach-state listener before it is
        // cached in the tag.
        ViewAttachController created = ViewAttachController.attach(gview);
        gview.setTag(ViewIds.viewId, created);
        return created;
    }

    private static boolean bindSource(Object value, View view) {
        ViewAttachController controller = getOrCreateController(view);
        if (controller == null) {
            return false;
        }
        // A null value detaches the current source and still counts as handled; a non-null value
        // that is not a ResourceSource returns false.
        if (value == null) {
            controller.clearSource();
            return true;
        }
        if (value instanceof ResourceSource) {
            controller.applySource((ResourceSource) value);
            return true;
        }
        return false;
    }

    private static boolean setScaleType(Object value, View view) {
        if (!(view instanceof AttachableView)) {
            return false;
        }
        if (value instanceof ImageView.ScaleType) {
            ((AttachableView) view).setScaleType((ImageView.ScaleType) value);
            return true;
        }
        return false;
    }

    /**
     * Only stores the flag; it takes effect the next time the controller syncs its state, such as
     * on attach, detach or a load callback, where false keeps a stopped animation from starting
     * but does not pause a running one.
     */
    private static boolean setVisible(Object value, View view) {
        ViewAttachController controller = getOrCreateController(view);
        if (controller == null) {
            return false;
        }
        if (value instanceof Boolean) {
            controller.visible = ((Boolean) value).booleanValue();
            return true;
        }
        return false;
    }

    /**
     * Requires both an AttachableView receiver and an AnchorProvider value; the provider's anchor
     * is requested before the view's settings are applied.
     */
    private static boolean bindSettingsProvider(Object value, View receive) {
        if (receive instanceof AttachableView && value instanceof AnchorProvider) {
            ((AnchorProvider) value).getAnchor();
            AttachableView.applySettings();
            return true;
        }
        return false;
    }

    private static boolean bindOptions(Object value, View receive) {
        if (receive instanceof AttachableView && value instanceof AnimationOptions) {
            AttachableView.applyOptions();
            return true;
        }
        return false;
    }

    private static boolean bindHelper(Object value, View receive) {
        if (receive instanceof AttachableView && value instanceof AnimationHelper) {
            AttachableView.applyHelper();
            return true;
        }
        return false;
    }

    private static boolean bindAnimatorListener(Object value, View receive) {
        if (receive instanceof AttachableView && value instanceof Animator.AnimatorListener) {
            AttachableView.addAnimatorListener();
            return true;
        }
        return false;
    }

    /**
     * Accepts any Boolean, so true and false both take this path.
     */
    private static boolean bindBooleanOption(Object value, View receive) {
        if (receive instanceof AttachableView && value instanceof Boolean) {
            AttachableView.applyBooleanOption();
            return true;
        }
        return false;
    }

    private static boolean bindEventListener(Object value, View receive) {
        if (receive instanceof AttachableView && value instanceof AnimationEventListener) {
            AttachableView.applyEventListener();
            return true;
        }
        return false;
    }

    private static boolean bindCallback(Object value, View receive) {
        if (receive instanceof AttachableView && value instanceof AnimationCallback) {
            AttachableView.applyCallback();
            return true;
        }
        return false;
    }

    /**
     * Dispatch relies on the declaration order of the ViewProperty constants, so reordering them
     * would route values to the wrong handler. Events that are not a ViewProperty, or ordinals
     * above 9, return false.
     */
    @Override
    public final boolean handleEventWithValue(Subject event, Object value, ViewHolder<?> receiver) {
        View view = receiver.view;
        if (event instanceof ViewProperty) {
            switch (((ViewProperty) event).ordinal()) {
                case 0:
                    return setVisible(value, view);
                case 1:
                    return bindBooleanOption(value, view);
                case 2:
                    return setScaleType(value, view);
                case 3:
                    return bindSource(value, view);
                case 4:
                    return bindSettingsProvider(value, view);
                case 5:
                    return bindHelper(value, view);
                case 6:
                    return bindOptions(value, view);
                case 7:
                    return bindAnimatorListener(value, view);
                case 8:
                    return bindEventListener(value, view);
                case 9:
                    return bindCallback(value, view);
                default:
                    break;
            }
        }
        return false;
    }
}
