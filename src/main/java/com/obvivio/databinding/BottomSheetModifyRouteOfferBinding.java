/*
 * Holds typed references to the views of the layout bottom_sheet_modify_route_offer, whose root is
 * a LinearLayout. inflate creates the layout and delegates to bind. bind finds nine children by id
 * in a fixed order and reuses the root itself for rlBottomModifyRouteOffer. It then passes all of
 * them, with the root, to the private constructor. The first child that cannot be found aborts the
 * binding with an exception naming its id, so a returned instance has every field set.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

/**
 * A view binding class for the layout <code>R.layout.bottom_sheet_modify_route_offer</code>.
 *
 * @see ViewBinding
 */
public final class BottomSheetModifyRouteOfferBinding implements ViewBinding {
    /**
     * rootView and rlBottomModifyRouteOffer end up as the same LinearLayout object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancelModifyOffer;

    @NonNull
    public final TextView btnModifyOffer;

    /**
     * The only EditText here; every other child is a TextView, including the two whose names start
     * with btn.
     */
    @NonNull
    public final EditText etValueOffer;

    @NonNull
    public final LinearLayout rlBottomModifyRouteOffer;

    @NonNull
    public final TextView tvErrorOffer;

    @NonNull
    public final TextView tvMinusOffer;

    @NonNull
    public final TextView tvNormalOffer;

    @NonNull
    public final TextView tvNormalValueOffer;

    @NonNull
    public final TextView tvPlusOffer;

    @NonNull
    public final TextView tvTimerModifyRouteOffer;

    /**
     * Only stores references; all checks happen in bind before this is called.
     */
    private BottomSheetModifyRouteOfferBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCancelModifyOffer, @NonNull TextView btnModifyOffer,
            @NonNull EditText etValueOffer, @NonNull LinearLayout rlBottomModifyRouteOffer,
            @NonNull TextView tvErrorOffer, @NonNull TextView tvMinusOffer,
            @NonNull TextView tvNormalOffer, @NonNull TextView tvNormalValueOffer,
            @NonNull TextView tvPlusOffer, @NonNull TextView tvTimerModifyRouteOffer) {
        this.rootView = rootView;
        this.btnCancelModifyOffer = btnCancelModifyOffer;
        this.btnModifyOffer = btnModifyOffer;
        this.etValueOffer = etValueOffer;
        this.rlBottomModifyRouteOffer = rlBottomModifyRouteOffer;
        this.tvErrorOffer = tvErrorOffer;
        this.tvMinusOffer = tvMinusOffer;
        this.tvNormalOffer = tvNormalOffer;
        this.tvNormalValueOffer = tvNormalValueOffer;
        this.tvPlusOffer = tvPlusOffer;
        this.tvTimerModifyRouteOffer = tvTimerModifyRouteOffer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetModifyRouteOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied, and the view stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetModifyRouteOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; with attachToParent true the root is added below, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_modify_route_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetModifyRouteOfferBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup; on a failed lookup the break skips the return, and id
        // still names that view.
        missingId: {
            id = R.id.btnCancelModifyOffer;
            TextView btnCancelModifyOffer = ViewBindings.findChildViewById(rootView, R.id.btnCancelModifyOffer);
            if (btnCancelModifyOffer == null) {
                break missingId;
            }

            id = R.id.btnModifyOffer;
            TextView btnModifyOffer = ViewBindings.findChildViewById(rootView, R.id.btnModifyOffer);
            if (btnModifyOffer == null) {
                break missingId;
            }

            id = R.id.etValueOffer;
            // A view with this id that is not an EditText throws ClassCastException at this
            // assignment.
            EditText etValueOffer = ViewBindings.findChildViewById(rootView, R.id.etValueOffer);
            if (etValueOffer == null) {
                break missingId;
            }

            // No lookup and no id update: this is the root cast to LinearLayout. A root of another
            // type throws ClassCastException here, after the first three lookups have already
            // succeeded.
            LinearLayout rlBottomModifyRouteOffer = (LinearLayout) rootView;

            id = R.id.tvErrorOffer;
            TextView tvErrorOffer = ViewBindings.findChildViewById(rootView, R.id.tvErrorOffer);
            if (tvErrorOffer == null) {
                break missingId;
            }

            id = R.id.tvMinusOffer;
            TextView tvMinusOffer = ViewBindings.findChildViewById(rootView, R.id.tvMinusOffer);
            if (tvMinusOffer == null) {
                break missingId;
            }

            id = R.id.tvNormalOffer;
            TextView tvNormalOffer = ViewBindings.findChildViewById(rootView, R.id.tvNormalOffer);
            if (tvNormalOffer == null) {
                break missingId;
            }

            id = R.id.tvNormalValueOffer;
            TextView tvNormalValueOffer = ViewBindings.findChildViewById(rootView, R.id.tvNormalValueOffer);
            if (tvNormalValueOffer == null) {
                break missingId;
            }

            id = R.id.tvPlusOffer;
            TextView tvPlusOffer = ViewBindings.findChildViewById(rootView, R.id.tvPlusOffer);
            if (tvPlusOffer == null) {
                break missingId;
            }

            id = R.id.tvTimerModifyRouteOffer;
            TextView tvTimerModifyRouteOffer = ViewBindings.findChildViewById(rootView, R.id.tvTimerModifyRouteOffer);
            if (tvTimerModifyRouteOffer == null) {
                break missingId;
            }

            // Receives the root twice, once as rootView and once as rlBottomModifyRouteOffer.
            return new BottomSheetModifyRouteOfferBinding((LinearLayout) rootView,
                    btnCancelModifyOffer, btnModifyOffer, etValueOffer, rlBottomModifyRouteOffer,
                    tvErrorOffer, tvMinusOffer, tvNormalOffer, tvNormalValueOffer, tvPlusOffer,
                    tvTimerModifyRouteOffer);
        }
        // Builds the message from the resource name of the missing id, for example the name of
        // tvTimerModifyRouteOffer when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
