/*
 * Gives typed access to the views of the dialog_driver_complete_stop_driver layout: a CardView
 * root and five children, all typed as TextView, two of them with btn ids. inflate turns the
 * layout into views and hands the root to bind. bind looks up the five children in a fixed order,
 * stops at the first absent one and reports it by resource name, and otherwise builds an immutable
 * holder. getRoot returns the same CardView that bind received.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogDriverCompleteStopDriverBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnCompletedStop;

    @NonNull
    public final TextView btnProgress;

    @NonNull
    public final TextView tvCancelTrip;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Every field is final and set once here; the constructor is private, so instances come only
     * from bind with all views already resolved.
     */
    private DialogDriverCompleteStopDriverBinding(@NonNull CardView rootView,
            @NonNull TextView btnCompletedStop, @NonNull TextView btnProgress,
            @NonNull TextView tvCancelTrip, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCompletedStop = btnCompletedStop;
        this.btnProgress = btnProgress;
        this.tvCancelTrip = tvCancelTrip;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDriverCompleteStopDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDriverCompleteStopDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below does so only when asked, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_driver_complete_stop_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDriverCompleteStopDriverBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.btnCompletedStop;
            TextView btnCompletedStop = ViewBindings.findChildViewById(rootView, id);
            if (btnCompletedStop == null) {
                break missingId;
            }

            // Lookup order decides which id is reported when several views are absent. With
            // btnCompletedStop found but btnProgress and tvTitle both missing, the block breaks
            // here and btnProgress is named.
            id = R.id.btnProgress;
            TextView btnProgress = ViewBindings.findChildViewById(rootView, id);
            if (btnProgress == null) {
                break missingId;
            }

            id = R.id.tvCancelTrip;
            TextView tvCancelTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelTrip == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast fails with ClassCastException
            // if the layout's root is not a CardView.
            return new DialogDriverCompleteStopDriverBinding((CardView) rootView, btnCompletedStop,
                    btnProgress, tvCancelTrip, tvMessage, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view by its id entry rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
