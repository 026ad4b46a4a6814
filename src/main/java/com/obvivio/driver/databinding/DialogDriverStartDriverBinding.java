/*
 * Gives typed access to the views of the dialog_driver_start_driver layout: a CardView root
 * holding an accept button and a cancel-trip text view. inflate builds the views and passes the
 * root to bind. bind finds btnAccept and then tvCancelTrip by id, and returns an immutable holder
 * or throws NullPointerException with the resource name of the first one missing.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogDriverStartDriverBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final TextView tvCancelTrip;

    private DialogDriverStartDriverBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
            @NonNull TextView tvCancelTrip) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.tvCancelTrip = tvCancelTrip;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDriverStartDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDriverStartDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_driver_start_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDriverStartDriverBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.btnAccept;
            // The found view is cast to the assigned type, so a view under this id that is not a
            // Button makes this line throw ClassCastException.
            Button btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.tvCancelTrip;
            TextView tvCancelTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelTrip == null) {
                break missingId;
            }

            // The root must be a CardView or this cast throws; getRoot later returns this same
            // object.
            return new DialogDriverStartDriverBinding((CardView) rootView, btnAccept, tvCancelTrip);
        }
        // Reached only after a break, with id holding the absent view's id. With btnAccept found
        // but tvCancelTrip absent, the message names tvCancelTrip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
