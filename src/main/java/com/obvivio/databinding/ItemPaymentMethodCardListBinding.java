/*
 * Binds a payment-method list item whose ConstraintLayout root holds an image, a label and an
 * overlay view. inflate builds the tree and passes it to bind, which looks up the three children
 * by ID and throws, naming the first one that is absent. A returned instance therefore has no null
 * fields.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemPaymentMethodCardListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivMethod;
    /**
     * llItem is the root layout itself, so llItem and getRoot() return the same object.
     */
    public final ConstraintLayout llItem;
    public final TextView tvMethod;
    public final View vTranslucent;

    private ItemPaymentMethodCardListBinding(ConstraintLayout rootView, ImageView ivMethod, ConstraintLayout llItem,
                                             TextView tvMethod, View vTranslucent) {
        this.rootView = rootView;
        this.ivMethod = ivMethod;
        this.llItem = llItem;
        this.tvMethod = tvMethod;
        this.vTranslucent = vTranslucent;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPaymentMethodCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentMethodCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is explicit and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_payment_method_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaymentMethodCardListBinding bind(@NonNull View rootView) {
        int id = R.id.ivMethod;
        ImageView ivMethod = ViewBindings.findChildViewById(rootView, id);
        if (ivMethod != null) {
            // llItem needs no lookup because the root is reused, so the root view must itself be a
            // ConstraintLayout. Otherwise this cast throws ClassCastException before tvMethod is
            // searched.
            ConstraintLayout llItem = (ConstraintLayout) rootView;
            id = R.id.tvMethod;
            TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvMethod != null) {
                // vTranslucent is kept as a plain View, so a view of any type with this ID
                // satisfies the check.
                id = R.id.vTranslucent;
                View vTranslucent = ViewBindings.findChildViewById(rootView, id);
                if (vTranslucent != null) {

                    return new ItemPaymentMethodCardListBinding((ConstraintLayout) rootView, ivMethod, llItem, tvMethod,
                            vTranslucent);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
