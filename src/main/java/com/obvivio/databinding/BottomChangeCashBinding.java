/*
 * Binds an inflated bottom_change_cash layout, holding typed references to its button, amount
 * input, error and offer texts, and other child views. Callers get an instance from one of the two
 * inflate methods, which both delegate to bind, or from bind on a root they already have. bind
 * resolves the views in a fixed order and throws a NullPointerException naming the first missing
 * one. Otherwise it builds an instance whose fields are final and non-null.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomChangeCashBinding implements ViewBinding {
    /**
     * Inflated root returned by getRoot; bind also stores it in rlBottomChangeCash, so the two
     * fields refer to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final View ivBarChangeCash;

    @NonNull
    public final RelativeLayout rlAmount;

    /**
     * Same instance as rootView: bind casts the root into this field instead of looking up an id.
     */
    @NonNull
    public final ConstraintLayout rlBottomChangeCash;

    @NonNull
    public final TextView tvAmountPayOffer;

    @NonNull
    public final TextView tvErrorOffer;

    @NonNull
    public final TextView tvTitleBottom;

    @NonNull
    public final TextView tvTripOffer;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private BottomChangeCashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
            @NonNull EditText etAmount, @NonNull View ivBarChangeCash,
            @NonNull RelativeLayout rlAmount, @NonNull ConstraintLayout rlBottomChangeCash,
            @NonNull TextView tvAmountPayOffer, @NonNull TextView tvErrorOffer,
            @NonNull TextView tvTitleBottom, @NonNull TextView tvTripOffer) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.etAmount = etAmount;
        this.ivBarChangeCash = ivBarChangeCash;
        this.rlAmount = rlAmount;
        this.rlBottomChangeCash = rlBottomChangeCash;
        this.tvAmountPayOffer = tvAmountPayOffer;
        this.tvErrorOffer = tvErrorOffer;
        this.tvTitleBottom = tvTitleBottom;
        this.tvTripOffer = tvTripOffer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomChangeCashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root keeps default layout params and is not added to any
        // view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomChangeCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for its layout params while attachment stays off; the optional
        // addView below attaches the same root that bind then receives.
        View root = inflater.inflate(R.layout.bottom_change_cash, parent, false);
        // A true flag with a null parent ends in a NullPointerException from addView, so callers
        // must pair true with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomChangeCashBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the code after the block can report which view was
        // missing.
        int id;
        // Each null result breaks out of this labeled block, skipping the constructor. The checks
        // stop at the first miss, so if rlAmount and tvTripOffer were both missing, only rlAmount
        // would be reported.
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

            id = R.id.ivBarChangeCash;
            View ivBarChangeCash = ViewBindings.findChildViewById(rootView, id);
            if (ivBarChangeCash == null) {
                break missingId;
            }

            id = R.id.rlAmount;
            RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
            if (rlAmount == null) {
                break missingId;
            }

            // Taken from the root by a cast, not by lookup; a root of another type fails here with
            // ClassCastException.
            ConstraintLayout rlBottomChangeCash = (ConstraintLayout) rootView;

            id = R.id.tvAmountPayOffer;
            TextView tvAmountPayOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountPayOffer == null) {
                break missingId;
            }

            id = R.id.tvErrorOffer;
            TextView tvErrorOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorOffer == null) {
                break missingId;
            }

            id = R.id.tvTitleBottom;
            TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBottom == null) {
                break missingId;
            }

            id = R.id.tvTripOffer;
            TextView tvTripOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvTripOffer == null) {
                break missingId;
            }

            return new BottomChangeCashBinding((ConstraintLayout) rootView, btnAccept, etAmount,
                    ivBarChangeCash, rlAmount, rlBottomChangeCash, tvAmountPayOffer, tvErrorOffer,
                    tvTitleBottom, tvTripOffer);
        }
        // getResourceName gives the package:type/entry form of the id, which goes into the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
