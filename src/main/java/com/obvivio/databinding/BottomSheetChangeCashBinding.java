/*
 * Holds typed references to the views of the change-cash bottom sheet layout. inflate builds the
 * view tree and hands it to bind. bind looks up each required child by ID and either returns a
 * binding over all of them or throws with the name of the first ID it could not find. The root
 * ConstraintLayout is both the value getRoot returns and the rlBottomChangeCash field.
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

public final class BottomSheetChangeCashBinding implements ViewBinding {
    /**
     * This is the same object as rlBottomChangeCash; it is kept here as the value getRoot returns.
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

    private BottomSheetChangeCashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
            @NonNull EditText etAmount, @NonNull View ivBarChangeCash, @NonNull RelativeLayout rlAmount,
            @NonNull ConstraintLayout rlBottomChangeCash, @NonNull TextView tvAmountPayOffer,
            @NonNull TextView tvErrorOffer, @NonNull TextView tvTitleBottom, @NonNull TextView tvTripOffer) {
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
    public static BottomSheetChangeCashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChangeCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root, which
        // bind expects; the parent still supplies layout parameters. Passing true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_change_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChangeCashBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and the labeled block is
        // left, id still names the view that was missing.
        int id;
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

            // The root itself is this view, so no lookup is needed and no null check applies. A
            // root of another type throws ClassCastException here.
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

            return new BottomSheetChangeCashBinding((ConstraintLayout) rootView, btnAccept, etAmount,
                    ivBarChangeCash, rlAmount, rlBottomChangeCash, tvAmountPayOffer, tvErrorOffer,
                    tvTitleBottom, tvTripOffer);
        }
        // Only a break reaches this point. getResourceName turns the numeric ID into its resource
        // name, so a failed etAmount lookup yields a message ending in that ID's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
