/*
 * Wraps an inflated bottom_add_tip layout and exposes its child views as typed final fields, so
 * callers look each view up only once. Both inflate methods end in bind, and a caller holding an
 * existing root can call bind directly. bind checks every required view, throws a
 * NullPointerException naming the first one it cannot find, and otherwise passes all references to
 * the private constructor, after which the binding never changes.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomAddTipBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; the same object is also exposed as
     * rlBottomPromoCode.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final View ivBarAddTip;

    @NonNull
    public final LinearLayout llAmount;

    /**
     * Not found by id: bind assigns the root view itself here, so this is the same instance
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rlBottomPromoCode;

    @NonNull
    public final TextView tvAmountPay;

    @NonNull
    public final TextView tvMaxTipX3;

    @NonNull
    public final TextView tvTitleBottom;

    @NonNull
    public final TextView tvTripFare;

    /**
     * Private, so an instance only comes from bind, after every reference has been checked for
     * null.
     */
    private BottomAddTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
            @NonNull EditText etAmount, @NonNull View ivBarAddTip, @NonNull LinearLayout llAmount,
            @NonNull ConstraintLayout rlBottomPromoCode, @NonNull TextView tvAmountPay,
            @NonNull TextView tvMaxTipX3, @NonNull TextView tvTitleBottom,
            @NonNull TextView tvTripFare) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.etAmount = etAmount;
        this.ivBarAddTip = ivBarAddTip;
        this.llAmount = llAmount;
        this.rlBottomPromoCode = rlBottomPromoCode;
        this.tvAmountPay = tvAmountPay;
        this.tvMaxTipX3 = tvMaxTipX3;
        this.tvTitleBottom = tvTitleBottom;
        this.tvTripFare = tvTripFare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomAddTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomAddTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that match it; the layout is
        // always inflated unattached and attached below.
        View root = inflater.inflate(R.layout.bottom_add_tip, parent, false);
        // When attachToParent is true the parent must not be null, or addView runs on null and
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomAddTipBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path after it, so only a
        // complete pass reaches the return. Checks run in this order: if etAmount and tvTripFare
        // were both absent, the message would name etAmount.
        missingId: {
            id = R.id.btnAccept;
            Button btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.etAmount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.ivBarAddTip;
            View ivBarAddTip = ViewBindings.findChildViewById(rootView, id);
            if (ivBarAddTip == null) {
                break missingId;
            }

            id = R.id.llAmount;
            LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
            if (llAmount == null) {
                break missingId;
            }

            // Cast instead of searched, so a root that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view error.
            ConstraintLayout rlBottomPromoCode = (ConstraintLayout) rootView;

            id = R.id.tvAmountPay;
            TextView tvAmountPay = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountPay == null) {
                break missingId;
            }

            id = R.id.tvMaxTipX3;
            TextView tvMaxTipX3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxTipX3 == null) {
                break missingId;
            }

            id = R.id.tvTitleBottom;
            TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBottom == null) {
                break missingId;
            }

            id = R.id.tvTripFare;
            TextView tvTripFare = ViewBindings.findChildViewById(rootView, id);
            if (tvTripFare == null) {
                break missingId;
            }

            return new BottomAddTipBinding((ConstraintLayout) rootView, btnAccept, etAmount,
                    ivBarAddTip, llAmount, rlBottomPromoCode, tvAmountPay, tvMaxTipX3, tvTitleBottom,
                    tvTripFare);
        }
        // Turns the numeric id into its full resource name (package:type/entry) so the failure
        // message can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
