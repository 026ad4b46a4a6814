/*
 * Gives typed, final access to the ten children of the item_payment_method_debit layout, whose
 * root is a RelativeLayout, not the LinearLayout used by the other two item bindings. inflate
 * builds the tree and hands its root to bind. bind looks up each child in field order, passes all
 * of them to the private constructor, and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding never holds a null field.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.DiscountByPaymentMethod;

/**
 * View binding for the {@code item_payment_method_debit} layout: the debit container, title,
 * list, add/edit actions, separator and discount component.
 */
public final class ItemPaymentMethodDebitBinding implements ViewBinding {
    /**
     * A RelativeLayout, matching the cast in bind, so inflating a layout with any other root type
     * into this binding fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cvDebit;

    @NonNull
    public final DiscountByPaymentMethod discountByDebit;

    @NonNull
    public final LinearLayout llTitleDebit;

    @NonNull
    public final RecyclerView rvDebit;

    /**
     * tvAddDebit and tvEditDebit are true TextViews, so text calls work on them, unlike tvAddCard
     * in the card binding, which is a LinearLayout.
     */
    @NonNull
    public final TextView tvAddDebit;

    @NonNull
    public final TextView tvEditDebit;

    @NonNull
    public final TextView tvSubtitleDebit;

    @NonNull
    public final TextView tvTagDebit;

    @NonNull
    public final TextView tvTitleDebit;

    /**
     * Bound as plain View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View vLineSeparator;

    private ItemPaymentMethodDebitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cvDebit,
            @NonNull DiscountByPaymentMethod discountByDebit, @NonNull LinearLayout llTitleDebit,
            @NonNull RecyclerView rvDebit, @NonNull TextView tvAddDebit, @NonNull TextView tvEditDebit,
            @NonNull TextView tvSubtitleDebit, @NonNull TextView tvTagDebit, @NonNull TextView tvTitleDebit,
            @NonNull View vLineSeparator) {
        this.rootView = rootView;
        this.cvDebit = cvDebit;
        this.discountByDebit = discountByDebit;
        this.llTitleDebit = llTitleDebit;
        this.rvDebit = rvDebit;
        this.tvAddDebit = tvAddDebit;
        this.tvEditDebit = tvEditDebit;
        this.tvSubtitleDebit = tvSubtitleDebit;
        this.tvTagDebit = tvTagDebit;
        this.tvTitleDebit = tvTitleDebit;
        this.vLineSeparator = vLineSeparator;
    }

    /**
     * Returns the stored root typed as RelativeLayout, so callers can use RelativeLayout methods
     * with no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentMethodDebitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentMethodDebitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with the attach flag false gives the root layout params for that parent
        // without attaching it. When attachToParent is true, parent must be non-null, and the root
        // is added before bind can throw.
        View root = inflater.inflate(R.layout.item_payment_method_debit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentMethodDebitBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups run in field order, and id is set before each one, so a break leaves it
        // naming the first missing view. If only tvEditDebit and vLineSeparator were absent, for
        // example, the error would name tvEditDebit.
        missingId: {
            id = R.id.cvDebit;
            RelativeLayout cvDebit = ViewBindings.findChildViewById(rootView, id);
            if (cvDebit == null) {
                break missingId;
            }

            id = R.id.discountByDebit;
            DiscountByPaymentMethod discountByDebit = ViewBindings.findChildViewById(rootView, id);
            if (discountByDebit == null) {
                break missingId;
            }

            id = R.id.llTitleDebit;
            LinearLayout llTitleDebit = ViewBindings.findChildViewById(rootView, id);
            if (llTitleDebit == null) {
                break missingId;
            }

            id = R.id.rvDebit;
            RecyclerView rvDebit = ViewBindings.findChildViewById(rootView, id);
            if (rvDebit == null) {
                break missingId;
            }

            id = R.id.tvAddDebit;
            TextView tvAddDebit = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDebit == null) {
                break missingId;
            }

            id = R.id.tvEditDebit;
            TextView tvEditDebit = ViewBindings.findChildViewById(rootView, id);
            if (tvEditDebit == null) {
                break missingId;
            }

            id = R.id.tvSubtitleDebit;
            TextView tvSubtitleDebit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleDebit == null) {
                break missingId;
            }

            id = R.id.tvTagDebit;
            TextView tvTagDebit = ViewBindings.findChildViewById(rootView, id);
            if (tvTagDebit == null) {
                break missingId;
            }

            id = R.id.tvTitleDebit;
            TextView tvTitleDebit = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDebit == null) {
                break missingId;
            }

            id = R.id.vLineSeparator;
            View vLineSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vLineSeparator == null) {
                break missingId;
            }

            // Reached only when all ten children were found, so every argument is non-null. The
            // root cast happens here last, so a root of another type fails with
            // ClassCastException.
            return new ItemPaymentMethodDebitBinding((RelativeLayout) rootView, cvDebit, discountByDebit, llTitleDebit,
                    rvDebit, tvAddDebit, tvEditDebit, tvSubtitleDebit, tvTagDebit, tvTitleDebit, vLineSeparator);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Reached only through a break. The NullPointerException carries the full resource name of
        // the missing id, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
