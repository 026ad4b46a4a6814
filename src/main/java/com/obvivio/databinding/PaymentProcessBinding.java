/*
 * Binds a progress layout whose LinearLayout root holds a CustomCircularProgressView and a
 * MyTitleFontTextView, both from the project's view package. inflate builds the tree and calls
 * bind. bind finds the two children by id in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.CustomCircularProgressView;
import com.obvivio.ui.view.components.view.MyTitleFontTextView;

public final class PaymentProcessBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomCircularProgressView ivProgressBar;

    @NonNull
    public final MyTitleFontTextView tvTitleProgress;

    private PaymentProcessBinding(
            @NonNull LinearLayout rootView,
            @NonNull CustomCircularProgressView ivProgressBar,
            @NonNull MyTitleFontTextView tvTitleProgress) {
        this.rootView = rootView;
        this.ivProgressBar = ivProgressBar;
        this.tvTitleProgress = tvTitleProgress;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentProcessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the view is added to parent, which must
        // then be non-null.
        final View root = inflater.inflate(R.layout.payment_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentProcessBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so the code after the block can report which one was
        // missing; if only tvTitleProgress is absent, the message names it.
        int id;
        missingId: {
            id = R.id.ivProgressBar;
            final CustomCircularProgressView ivProgressBar =
                    ViewBindings.findChildViewById(rootView, id);
            if (ivProgressBar == null) {
                break missingId;
            }
            id = R.id.tvTitleProgress;
            final MyTitleFontTextView tvTitleProgress =
                    ViewBindings.findChildViewById(rootView, id);
            if (tvTitleProgress == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups succeed, so a root that is not a
            // LinearLayout and lacks a child still ends in the missing-id exception.
            return new PaymentProcessBinding(
                    (LinearLayout) rootView, ivProgressBar, tvTitleProgress);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
