/*
 * Binds the change-destination-stop dialog, a card holding eight text views, including three with
 * btn-prefixed names. inflate creates the view tree and hands it to bind. bind finds each child by
 * ID in declaration order and either returns an instance with every field non-null or throws on
 * the first one that is absent. Callers then read the public fields directly; the binding keeps no
 * other state.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogChangeDestinationStopBinding implements ViewBinding {

    private final CardView rootView;

    /**
     * Although named as buttons, btnAccept, btnCancel and btnMethodPay are typed TextView, so only
     * TextView members are available on them without a cast.
     */
    public final TextView btnAccept;
    public final TextView btnCancel;
    public final TextView btnMethodPay;
    public final TextView tvFare;
    public final TextView tvNewRate;
    public final TextView tvSubtitle;
    public final TextView tvTimer;
    public final TextView tvWalletInfo;

    private DialogChangeDestinationStopBinding(CardView rootView, TextView btnAccept, TextView btnCancel,
                                               TextView btnMethodPay, TextView tvFare, TextView tvNewRate,
                                               TextView tvSubtitle, TextView tvTimer, TextView tvWalletInfo) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.btnMethodPay = btnMethodPay;
        this.tvFare = tvFare;
        this.tvNewRate = tvNewRate;
        this.tvSubtitle = tvSubtitle;
        this.tvTimer = tvTimer;
        this.tvWalletInfo = tvWalletInfo;
    }

    @Override
    public @NonNull CardView getRoot() {
        return rootView;
    }

    public static DialogChangeDestinationStopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static DialogChangeDestinationStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to work out layout params, because attachToRoot is false. Attaching
        // is done explicitly below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_change_destination_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChangeDestinationStopBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw can name the view that failed. For
        // example, if btnAccept through tvNewRate are found but tvSubtitle is absent, id equals
        // R.id.tvSubtitle and the message carries that resource's name.
        int id = R.id.btnAccept;
        TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
        if (btnAccept != null) {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.btnMethodPay;
                TextView btnMethodPay = ViewBindings.findChildViewById(rootView, id);
                if (btnMethodPay != null) {
                    id = R.id.tvFare;
                    TextView tvFare = ViewBindings.findChildViewById(rootView, id);
                    if (tvFare != null) {
                        id = R.id.tvNewRate;
                        TextView tvNewRate = ViewBindings.findChildViewById(rootView, id);
                        if (tvNewRate != null) {
                            id = R.id.tvSubtitle;
                            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvSubtitle != null) {
                                id = R.id.tvTimer;
                                TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
                                if (tvTimer != null) {
                                    id = R.id.tvWalletInfo;
                                    TextView tvWalletInfo = ViewBindings.findChildViewById(rootView, id);
                                    if (tvWalletInfo != null) {

                                        // Reached only when all eight lookups succeed; rootView
                                        // itself must be a CardView, or the cast throws
                                        // ClassCastException.
                                        return new DialogChangeDestinationStopBinding((CardView) rootView, btnAccept,
                                                btnCancel, btnMethodPay, tvFare, tvNewRate, tvSubtitle, tvTimer,
                                                tvWalletInfo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        // Reaching this line means one of the nested checks failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
