/*
 * Gives typed access to the fourteen child views of the change-destination bottom sheet, whose
 * root is a LinearLayout. inflate creates the layout and delegates to bind. bind resolves every
 * child by ID in a fixed order and builds the binding only when all fourteen exist; otherwise it
 * throws, naming the first absent ID. All fields are final, and nothing in the class alters a
 * view.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetChangeDestinationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The accept, cancel and method-pay controls are held as TextView. A view with one of these
     * IDs that is not a TextView makes bind throw ClassCastException.
     */
    @NonNull
    public final TextView btnAccept;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnMethodPay;

    @NonNull
    public final LinearLayout llFaresDebit;

    @NonNull
    public final TextView tvEqualSign;

    @NonNull
    public final TextView tvFareChange;

    @NonNull
    public final TextView tvFareOriginal;

    @NonNull
    public final TextView tvFareTotal;

    @NonNull
    public final TextView tvFareTotalNormal;

    @NonNull
    public final TextView tvOperationSign;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWalletInfo;

    private BottomSheetChangeDestinationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAccept, @NonNull TextView btnCancel, @NonNull TextView btnMethodPay,
            @NonNull LinearLayout llFaresDebit, @NonNull TextView tvEqualSign,
            @NonNull TextView tvFareChange, @NonNull TextView tvFareOriginal,
            @NonNull TextView tvFareTotal, @NonNull TextView tvFareTotalNormal,
            @NonNull TextView tvOperationSign, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTimer, @NonNull TextView tvTitle, @NonNull TextView tvWalletInfo) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.btnMethodPay = btnMethodPay;
        this.llFaresDebit = llFaresDebit;
        this.tvEqualSign = tvEqualSign;
        this.tvFareChange = tvFareChange;
        this.tvFareOriginal = tvFareOriginal;
        this.tvFareTotal = tvFareTotal;
        this.tvFareTotalNormal = tvFareTotalNormal;
        this.tvOperationSign = tvOperationSign;
        this.tvSubtitle = tvSubtitle;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
        this.tvWalletInfo = tvWalletInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetChangeDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the short form: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChangeDestinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false, so the returned view is the layout root rather than the
        // parent. Attaching, if requested, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_change_destination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChangeDestinationBinding bind(@NonNull View rootView) {
        // Holds the ID being searched, so the failure path after the labeled block knows which
        // lookup broke out.
        int id;
        missingId: {
            // Lookups run in the constructor's parameter order and stop at the first null. When
            // several views are absent, only the first in this order is reported.
            id = R.id.btnAccept;
            TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnMethodPay;
            TextView btnMethodPay = ViewBindings.findChildViewById(rootView, id);
            if (btnMethodPay == null) {
                break missingId;
            }

            id = R.id.llFaresDebit;
            LinearLayout llFaresDebit = ViewBindings.findChildViewById(rootView, id);
            if (llFaresDebit == null) {
                break missingId;
            }

            id = R.id.tvEqualSign;
            TextView tvEqualSign = ViewBindings.findChildViewById(rootView, id);
            if (tvEqualSign == null) {
                break missingId;
            }

            id = R.id.tvFareChange;
            TextView tvFareChange = ViewBindings.findChildViewById(rootView, id);
            if (tvFareChange == null) {
                break missingId;
            }

            id = R.id.tvFareOriginal;
            TextView tvFareOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvFareOriginal == null) {
                break missingId;
            }

            id = R.id.tvFareTotal;
            TextView tvFareTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvFareTotal == null) {
                break missingId;
            }

            id = R.id.tvFareTotalNormal;
            TextView tvFareTotalNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvFareTotalNormal == null) {
                break missingId;
            }

            id = R.id.tvOperationSign;
            TextView tvOperationSign = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationSign == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWalletInfo;
            TextView tvWalletInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletInfo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another view type fails
            // here rather than later.
            return new BottomSheetChangeDestinationBinding((LinearLayout) rootView, btnAccept,
                    btnCancel, btnMethodPay, llFaresDebit, tvEqualSign, tvFareChange, tvFareOriginal,
                    tvFareTotal, tvFareTotalNormal, tvOperationSign, tvSubtitle, tvTimer, tvTitle,
                    tvWalletInfo);
        }
        // Only a break from the block gets here. The message carries the resource name, not the
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
