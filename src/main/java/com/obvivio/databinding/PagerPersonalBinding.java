/*
 * Binds a page whose NestedScrollView root holds one RadioGroup. bind makes a single lookup and
 * throws a NullPointerException naming rgContainer if it is absent. It exposes the root both as
 * rootView and as nsvPersonal.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class PagerPersonalBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView nsvPersonal;

    @NonNull
    public final RadioGroup rgContainer;

    private PagerPersonalBinding(
            @NonNull NestedScrollView rootView,
            @NonNull NestedScrollView nsvPersonal,
            @NonNull RadioGroup rgContainer) {
        this.rootView = rootView;
        this.nsvPersonal = nsvPersonal;
        this.rgContainer = rgContainer;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerPersonalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to parent only on request; parent must then be non-null.
        final View root = inflater.inflate(R.layout.pager_personal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerPersonalBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a NestedScrollView fails with
        // ClassCastException before the missing-view check.
        final NestedScrollView nsv = (NestedScrollView) rootView;
        final RadioGroup rgContainer =
                ViewBindings.findChildViewById(rootView, R.id.rgContainer);
        // With one lookup there is no id to track, so the message uses R.id.rgContainer directly.
        if (rgContainer == null) {
            final String missingId =
                    rootView.getResources().getResourceName(R.id.rgContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same scroll view fills both the rootView and nsvPersonal slots.
        return new PagerPersonalBinding(nsv, nsv, rgContainer);
    }
}
