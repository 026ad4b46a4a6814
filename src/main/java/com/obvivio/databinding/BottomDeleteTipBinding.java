/*
 * Binds an inflated bottom_delete_tip layout, giving typed access to its keep button, bar view,
 * and two texts. Inflation goes through either inflate overload into bind, or bind is called
 * directly on an existing root. bind stops with a NullPointerException at the first view it cannot
 * find and otherwise returns a binding with final, non-null fields.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomDeleteTipBinding implements ViewBinding {
    /**
     * Inflated root; rlBottomPromoCode holds this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnKeepIt;

    @NonNull
    public final View ivBarDeleteTip;

    /**
     * Alias of the root: bind stores the cast root view here instead of searching for an id.
     */
    @NonNull
    public final ConstraintLayout rlBottomPromoCode;

    @NonNull
    public final TextView tvRemoveTip;

    @NonNull
    public final TextView tvTitleBottomDelete;

    private BottomDeleteTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKeepIt,
            @NonNull View ivBarDeleteTip, @NonNull ConstraintLayout rlBottomPromoCode,
            @NonNull TextView tvRemoveTip, @NonNull TextView tvTitleBottomDelete) {
        // Only reached from bind, after each lookup has produced a view.
        this.rootView = rootView;
        this.btnKeepIt = btnKeepIt;
        this.ivBarDeleteTip = ivBarDeleteTip;
        this.rlBottomPromoCode = rlBottomPromoCode;
        this.tvRemoveTip = tvRemoveTip;
        this.tvTitleBottomDelete = tvTitleBottomDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDeleteTipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root is detached and has default layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDeleteTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is attached separately below, so bind
        // always gets the inflated root itself.
        View root = inflater.inflate(R.layout.bottom_delete_tip, parent, false);
        // Needs a non-null parent when the flag is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDeleteTipBinding bind(@NonNull View rootView) {
        // Last id looked up; read after the block to name a missing view.
        int id;
        // Any null lookup breaks here to the error path. Checks stop at the first miss, so with
        // btnKeepIt and tvRemoveTip both absent only btnKeepIt is reported.
        missingId: {
            id = R.id.btnKeepIt;
            Button btnKeepIt = ViewBindings.findChildViewById(rootView, id);
            if (btnKeepIt == null) {
                break missingId;
            }

            id = R.id.ivBarDeleteTip;
            View ivBarDeleteTip = ViewBindings.findChildViewById(rootView, id);
            if (ivBarDeleteTip == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root that is not a ConstraintLayout fails
            // here with ClassCastException.
            ConstraintLayout rlBottomPromoCode = (ConstraintLayout) rootView;

            id = R.id.tvRemoveTip;
            TextView tvRemoveTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveTip == null) {
                break missingId;
            }

            id = R.id.tvTitleBottomDelete;
            TextView tvTitleBottomDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBottomDelete == null) {
                break missingId;
            }

            return new BottomDeleteTipBinding((ConstraintLayout) rootView, btnKeepIt, ivBarDeleteTip,
                    rlBottomPromoCode, tvRemoveTip, tvTitleBottomDelete);
        }
        // Gives the id's full package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
