/*
 * Wraps the corporate info bottom sheet layout, whose root is a RelativeLayout holding a close
 * image and five text views. Callers get an instance from inflate or bind. bind checks each
 * required child in turn and, on the first missing one, throws with that child's resource name
 * instead of returning a partial binding.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetCorporateInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCloseCorporate;

    @NonNull
    public final TextView tvFirstTextBottomCorporate;

    @NonNull
    public final TextView tvFourTextBottomCorporate;

    @NonNull
    public final TextView tvSecondTextBottomCorporate;

    @NonNull
    public final TextView tvThirdTextBottomCorporate;

    @NonNull
    public final TextView tvTitleBottomCorporate;

    /**
     * Only stores the references; no text, listener or visibility is set on any view here.
     */
    private BottomSheetCorporateInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCloseCorporate, @NonNull TextView tvFirstTextBottomCorporate,
            @NonNull TextView tvFourTextBottomCorporate,
            @NonNull TextView tvSecondTextBottomCorporate,
            @NonNull TextView tvThirdTextBottomCorporate,
            @NonNull TextView tvTitleBottomCorporate) {
        this.rootView = rootView;
        this.ivCloseCorporate = ivCloseCorporate;
        this.tvFirstTextBottomCorporate = tvFirstTextBottomCorporate;
        this.tvFourTextBottomCorporate = tvFourTextBottomCorporate;
        this.tvSecondTextBottomCorporate = tvSecondTextBottomCorporate;
        this.tvThirdTextBottomCorporate = tvThirdTextBottomCorporate;
        this.tvTitleBottomCorporate = tvTitleBottomCorporate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetCorporateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetCorporateInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false and attaching is done separately. This keeps the returned
        // view as the layout root, which bind needs. A true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.bottom_sheet_corporate_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetCorporateInfoBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it identifies the
        // missing view.
        int id;
        missingId: {
            // The close image is the first check. If it is absent, none of the text views are
            // looked up.
            id = R.id.ivCloseCorporate;
            ImageView ivCloseCorporate = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseCorporate == null) {
                break missingId;
            }

            id = R.id.tvFirstTextBottomCorporate;
            TextView tvFirstTextBottomCorporate = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTextBottomCorporate == null) {
                break missingId;
            }

            id = R.id.tvFourTextBottomCorporate;
            TextView tvFourTextBottomCorporate = ViewBindings.findChildViewById(rootView, id);
            if (tvFourTextBottomCorporate == null) {
                break missingId;
            }

            id = R.id.tvSecondTextBottomCorporate;
            TextView tvSecondTextBottomCorporate = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTextBottomCorporate == null) {
                break missingId;
            }

            id = R.id.tvThirdTextBottomCorporate;
            TextView tvThirdTextBottomCorporate = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdTextBottomCorporate == null) {
                break missingId;
            }

            id = R.id.tvTitleBottomCorporate;
            TextView tvTitleBottomCorporate = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBottomCorporate == null) {
                break missingId;
            }

            // The five TextView arguments share a type, so swapping two of them would compile but
            // wire the wrong views. The order must match the constructor's parameters.
            return new BottomSheetCorporateInfoBinding((RelativeLayout) rootView, ivCloseCorporate,
                    tvFirstTextBottomCorporate, tvFourTextBottomCorporate, tvSecondTextBottomCorporate,
                    tvThirdTextBottomCorporate, tvTitleBottomCorporate);
        }
        // Reached only by a break out of the block, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
