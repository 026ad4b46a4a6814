/*
 * Binds a scrolling page whose NestedScrollView root contains thirteen views looked up by id:
 * image and text views, a radio button, several layouts and a UserNotCorporateView. inflate builds
 * the tree and calls bind. bind fetches each child in a fixed order, stops at the first one that
 * is absent and throws a NullPointerException naming it; otherwise it passes all fourteen views to
 * the private constructor. The root appears twice, as rootView and as nsvCorporate, so both return
 * the same scroll view.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.UserNotCorporateView;

public final class PagerCorporateBinding implements ViewBinding {

    /**
     * Returned by getRoot with its exact type, NestedScrollView, so callers can scroll it without
     * a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout cCorporateReload;

    @NonNull
    public final RelativeLayout cvCorporateWallet;

    @NonNull
    public final ImageView ivCorporateWallet;

    @NonNull
    public final ImageView ivReload;

    @NonNull
    public final LinearLayout llCorporateWallet;

    /**
     * Not looked up by id: bind fills it with the root view, so it is the same object as rootView.
     */
    @NonNull
    public final NestedScrollView nsvCorporate;

    @NonNull
    public final RadioButton rbWallet;

    @NonNull
    public final RelativeLayout rlCorporateWallet;

    @NonNull
    public final TextView tvCorporateAmount;

    @NonNull
    public final TextView tvCorporateBalance;

    @NonNull
    public final TextView tvCorporateSignDollar;

    @NonNull
    public final TextView tvCorporateUnavailable;

    @NonNull
    public final TextView tvCorporateWallet;

    /**
     * A project view class resolved like the others; a view with this id but of another class
     * would fail the cast at its assignment in bind.
     */
    @NonNull
    public final UserNotCorporateView userNotCorporateView;

    /**
     * Arguments must keep this order, since bind passes them by position and several neighbours
     * share a type, such as the two RelativeLayouts and five TextViews, so a swap would still
     * compile.
     */
    private PagerCorporateBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout cCorporateReload,
            @NonNull RelativeLayout cvCorporateWallet,
            @NonNull ImageView ivCorporateWallet,
            @NonNull ImageView ivReload,
            @NonNull LinearLayout llCorporateWallet,
            @NonNull NestedScrollView nsvCorporate,
            @NonNull RadioButton rbWallet,
            @NonNull RelativeLayout rlCorporateWallet,
            @NonNull TextView tvCorporateAmount,
            @NonNull TextView tvCorporateBalance,
            @NonNull TextView tvCorporateSignDollar,
            @NonNull TextView tvCorporateUnavailable,
            @NonNull TextView tvCorporateWallet,
            @NonNull UserNotCorporateView userNotCorporateView) {
        this.rootView = rootView;
        this.cCorporateReload = cCorporateReload;
        this.cvCorporateWallet = cvCorporateWallet;
        this.ivCorporateWallet = ivCorporateWallet;
        this.ivReload = ivReload;
        this.llCorporateWallet = llCorporateWallet;
        this.nsvCorporate = nsvCorporate;
        this.rbWallet = rbWallet;
        this.rlCorporateWallet = rlCorporateWallet;
        this.tvCorporateAmount = tvCorporateAmount;
        this.tvCorporateBalance = tvCorporateBalance;
        this.tvCorporateSignDollar = tvCorporateSignDollar;
        this.tvCorporateUnavailable = tvCorporateUnavailable;
        this.tvCorporateWallet = tvCorporateWallet;
        this.userNotCorporateView = userNotCorporateView;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerCorporateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes have no parent to be resolved against,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerCorporateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards leaves one attach path; attachToParent
        // true with a null parent throws in addView.
        final View root = inflater.inflate(R.layout.pager_corporate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerCorporateBinding bind(@NonNull View rootView) {
        // Set before every lookup so the code after the block knows which id was not found.
        int id;
        // Each failed lookup breaks out of this block; only the path where all thirteen are found
        // reaches the return inside it.
        missingId: {
            id = R.id.cCorporateReload;
            // findChildViewById returns null when no view beneath the root has the id, which is
            // the case every check below handles.
            final ConstraintLayout cCorporateReload =
                    ViewBindings.findChildViewById(rootView, id);
            if (cCorporateReload == null) {
                break missingId;
            }
            id = R.id.cvCorporateWallet;
            final RelativeLayout cvCorporateWallet =
                    ViewBindings.findChildViewById(rootView, id);
            if (cvCorporateWallet == null) {
                break missingId;
            }
            id = R.id.ivCorporateWallet;
            final ImageView ivCorporateWallet =
                    ViewBindings.findChildViewById(rootView, id);
            if (ivCorporateWallet == null) {
                break missingId;
            }
            id = R.id.ivReload;
            final ImageView ivReload =
                    ViewBindings.findChildViewById(rootView, id);
            if (ivReload == null) {
                break missingId;
            }
            id = R.id.llCorporateWallet;
            final LinearLayout llCorporateWallet =
                    ViewBindings.findChildViewById(rootView, id);
            if (llCorporateWallet == null) {
                break missingId;
            }
            // The root cast sits after five lookups, so a wrong root type shows up as
            // ClassCastException only once those five are found.
            final NestedScrollView nsvCorporate = (NestedScrollView) rootView;
            id = R.id.rbWallet;
            final RadioButton rbWallet =
                    ViewBindings.findChildViewById(rootView, id);
            if (rbWallet == null) {
                break missingId;
            }
            id = R.id.rlCorporateWallet;
            final RelativeLayout rlCorporateWallet =
                    ViewBindings.findChildViewById(rootView, id);
            if (rlCorporateWallet == null) {
                break missingId;
            }
            id = R.id.tvCorporateAmount;
            final TextView tvCorporateAmount =
                    ViewBindings.findChildViewById(rootView, id);
            if (tvCorporateAmount == null) {
                break missingId;
            }
            id = R.id.tvCorporateBalance;
            final TextView tvCorporateBalance =
                    ViewBindings.findChildViewById(rootView, id);
            if (tvCorporateBalance == null) {
                break missingId;
            }
            id = R.id.tvCorporateSignDollar;
            final TextView tvCorporateSignDollar =
                    ViewBindings.findChildViewById(rootView, id);
            if (tvCorporateSignDollar == null) {
                break missingId;
            }
            id = R.id.tvCorporateUnavailable;
            final TextView tvCorporateUnavailable =
                    ViewBindings.findChildViewById(rootView, id);
            if (tvCorporateUnavailable == null) {
                break missingId;
            }
            id = R.id.tvCorporateWallet;
            final TextView tvCorporateWallet =
                    ViewBindings.findChildViewById(rootView, id);
            if (tvCorporateWallet == null) {
                break missingId;
            }
            id = R.id.userNotCorporateView;
            // Last lookup; if only this view is absent, the twelve found before it are dropped and
            // the message names userNotCorporateView.
            final UserNotCorporateView userNotCorporateView =
                    ViewBindings.findChildViewById(rootView, id);
            if (userNotCorporateView == null) {
                break missingId;
            }

            // nsvCorporate is passed twice, first as rootView and again in the nsvCorporate slot.
            return new PagerCorporateBinding(
                    nsvCorporate,
                    cCorporateReload,
                    cvCorporateWallet,
                    ivCorporateWallet,
                    ivReload,
                    llCorporateWallet,
                    nsvCorporate,
                    rbWallet,
                    rlCorporateWallet,
                    tvCorporateAmount,
                    tvCorporateBalance,
                    tvCorporateSignDollar,
                    tvCorporateUnavailable,
                    tvCorporateWallet,
                    userNotCorporateView);
        }
        // Turns the numeric id into its resource name for the message, so the exception names the
        // view that could not be found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
