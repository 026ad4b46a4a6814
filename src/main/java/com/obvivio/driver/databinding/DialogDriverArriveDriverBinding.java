/*
 * Gives typed access to the views of the dialog_driver_arrive_driver layout: a CardView root
 * holding two buttons and a cancel-trip text view. Both inflate overloads turn the layout into
 * views and pass the root to bind. bind looks up each required child by id, stops at the first one
 * that is absent, and otherwise builds an immutable holder whose root getRoot returns.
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

public final class DialogDriverArriveDriverBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnArrive;

    @NonNull
    public final Button btnNoArrive;

    @NonNull
    public final TextView tvCancelTrip;

    private DialogDriverArriveDriverBinding(@NonNull CardView rootView, @NonNull Button btnArrive,
            @NonNull Button btnNoArrive, @NonNull TextView tvCancelTrip) {
        this.rootView = rootView;
        this.btnArrive = btnArrive;
        this.btnNoArrive = btnNoArrive;
        this.tvCancelTrip = tvCancelTrip;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDriverArriveDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent inflates without parent layout parameters, and with attachToParent
        // false nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDriverArriveDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters.
        // Attachment, when asked for, is done by addView below, so a true flag with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_driver_arrive_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDriverArriveDriverBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.btnArrive;
            Button btnArrive = ViewBindings.findChildViewById(rootView, id);
            if (btnArrive == null) {
                break missingId;
            }

            id = R.id.btnNoArrive;
            Button btnNoArrive = ViewBindings.findChildViewById(rootView, id);
            if (btnNoArrive == null) {
                break missingId;
            }

            id = R.id.tvCancelTrip;
            TextView tvCancelTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelTrip == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a CardView; any other root type
            // fails here with ClassCastException.
            return new DialogDriverArriveDriverBinding((CardView) rootView, btnArrive, btnNoArrive,
                    tvCancelTrip);
        }
        // id still holds the last id tried, so the message names the first absent view in lookup
        // order. With btnArrive found and btnNoArrive absent, it names btnNoArrive, and
        // tvCancelTrip is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
