/*
 * Gives typed access to the views of the dialog_driver_incomplete_driver layout: a CardView root
 * with a progress button and a cancel-trip text view. The inflate overloads produce the view tree
 * and delegate to bind. bind resolves btnProgress and then tvCancelTrip by id, and either returns
 * an immutable holder or throws naming the first absent id.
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

public final class DialogDriverIncompleteDriverBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnProgress;

    @NonNull
    public final TextView tvCancelTrip;

    private DialogDriverIncompleteDriverBinding(@NonNull CardView rootView,
            @NonNull Button btnProgress, @NonNull TextView tvCancelTrip) {
        this.rootView = rootView;
        this.btnProgress = btnProgress;
        this.tvCancelTrip = tvCancelTrip;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDriverIncompleteDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the views get no parent layout parameters and are not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDriverIncompleteDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_driver_incomplete_driver, parent, false);
        // Attachment is done by hand because inflation was told not to attach; parent must be
        // non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDriverIncompleteDriverBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.btnProgress;
            Button btnProgress = ViewBindings.findChildViewById(rootView, id);
            if (btnProgress == null) {
                break missingId;
            }

            id = R.id.tvCancelTrip;
            TextView tvCancelTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelTrip == null) {
                break missingId;
            }

            // The root is cast, not looked up, so the layout's top-level element must be a
            // CardView for this to succeed.
            return new DialogDriverIncompleteDriverBinding((CardView) rootView, btnProgress,
                    tvCancelTrip);
        }
        // If btnProgress is found but tvCancelTrip is not, id is R.id.tvCancelTrip here and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
