/*
 * Gives typed access to the dialog_image_profile_driver layout: a RelativeLayout root with a close
 * image, a Material ShapeableImageView and a CircleImageView. inflate builds the views and passes
 * the root to bind. bind looks up ivClose, ivImageProduct and ivUserProfile in that order, returns
 * an immutable holder when all are present, and otherwise throws NullPointerException naming the
 * first absent id.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvivio.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogImageProfileDriverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as the Material ShapeableImageView, so callers can use its shape APIs without casting.
     */
    @NonNull
    public final ShapeableImageView ivImageProduct;

    /**
     * Typed as CircleImageView; the layout must declare that class under this id or bind fails
     * with ClassCastException.
     */
    @NonNull
    public final CircleImageView ivUserProfile;

    private DialogImageProfileDriverBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull ShapeableImageView ivImageProduct,
            @NonNull CircleImageView ivUserProfile) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivImageProduct = ivImageProduct;
        this.ivUserProfile = ivUserProfile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageProfileDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageProfileDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below attaches only when asked, and needs a
        // non-null parent then.
        View root = inflater.inflate(R.layout.dialog_image_profile_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageProfileDriverBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivImageProduct;
            // The generic lookup result is cast to ShapeableImageView on assignment, so a plain
            // ImageView under this id throws here.
            ShapeableImageView ivImageProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivImageProduct == null) {
                break missingId;
            }

            id = R.id.ivUserProfile;
            CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivUserProfile == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException; getRoot
            // returns this same object.
            return new DialogImageProfileDriverBinding((RelativeLayout) rootView, ivClose,
                    ivImageProduct, ivUserProfile);
        }
        // If ivClose is found but ivImageProduct is absent, id is R.id.ivImageProduct and
        // ivUserProfile is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
