/*
 * Holds typed references to the close image and the title and four text views of an inflated
 * bottom_corporate_info layout, whose root is a RelativeLayout. The inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called on its own with a root that was
 * already inflated. bind looks up all six views, stops at the first one that is absent with a
 * NullPointerException carrying its resource name, and otherwise builds the immutable binding.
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

public final class BottomCorporateInfoBinding implements ViewBinding {
    /**
     * Layout root handed back by getRoot; no child field refers to it.
     */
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
     * Private, so only bind creates instances, and only once all six views have been found.
     */
    private BottomCorporateInfoBinding(@NonNull RelativeLayout rootView,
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
    public static BottomCorporateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, giving a free-standing root with default
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomCorporateInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached but with the parent, so the root's layout params suit that parent;
        // attachment, if asked for, is done by addView below.
        View root = inflater.inflate(R.layout.bottom_corporate_info, parent, false);
        // Requires a non-null parent when true, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomCorporateInfoBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so the error path knows which view failed.
        int id;
        // A null lookup breaks out of this labeled block to the throw below. The order matters for
        // the message: tvFourTextBottomCorporate is checked before tvSecondTextBottomCorporate, so
        // if both were missing the error would name the former.
        missingId: {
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

            // The RelativeLayout cast only happens after all lookups succeed, so a root of another
            // type throws ClassCastException here rather than earlier.
            return new BottomCorporateInfoBinding((RelativeLayout) rootView, ivCloseCorporate,
                    tvFirstTextBottomCorporate, tvFourTextBottomCorporate,
                    tvSecondTextBottomCorporate, tvThirdTextBottomCorporate,
                    tvTitleBottomCorporate);
        }
        // Converts the failed id to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
