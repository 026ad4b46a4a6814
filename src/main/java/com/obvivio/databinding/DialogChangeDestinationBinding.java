/*
 * Wraps the change-destination dialog layout, keeping its card root, two buttons and two text
 * views so callers can reach them without repeated lookups. Both inflate overloads pass the new
 * tree to bind, which finds every child by ID. It either returns an instance with all fields
 * filled or throws, so a returned binding never has a null field.
 */
package com.obvivio.databinding;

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

import com.obvivio.R;

public final class DialogChangeDestinationBinding implements ViewBinding {

    private final CardView rootView;

    public final Button btnAccept;
    public final Button btnCancel;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    private DialogChangeDestinationBinding(CardView rootView, Button btnAccept, Button btnCancel, TextView tvSubtitle,
                                           TextView tvTitle) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public @NonNull CardView getRoot() {
        return rootView;
    }

    public static DialogChangeDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChangeDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps the view
        // unattached; attaching happens below, and only when the caller asks for it.
        View root = inflater.inflate(R.layout.dialog_change_destination, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChangeDestinationBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so when a check fails the exception
        // below names exactly that missing view. Lookups run in field order and stop at the first
        // one that is missing.
        int id = R.id.btnAccept;
        Button btnAccept = ViewBindings.findChildViewById(rootView, id);
        if (btnAccept != null) {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.tvSubtitle;
                TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (tvSubtitle != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {

                        // rootView must itself be a CardView; any other root type fails this cast
                        // with ClassCastException.
                        return new DialogChangeDestinationBinding((CardView) rootView, btnAccept, btnCancel, tvSubtitle, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
