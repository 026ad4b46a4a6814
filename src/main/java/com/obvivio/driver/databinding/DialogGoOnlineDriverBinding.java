/*
 * Gives typed access to the dialog_go_online_driver layout, whose root is a LinearLayout holding a
 * button and a nested LinearLayout. inflate builds the views and passes the root to bind. bind
 * looks up btnGoOnlineDialog and btnSosPana by id and fails on the first absent one. llGoOnLine is
 * filled with the root itself rather than a child, so it and getRoot refer to the same
 * LinearLayout.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogGoOnlineDriverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGoOnlineDialog;

    /**
     * Bound as a LinearLayout; bind casts the lookup result to that type, so a different view
     * class under this id fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout btnSosPana;

    @NonNull
    public final LinearLayout llGoOnLine;

    private DialogGoOnlineDriverBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnGoOnlineDialog, @NonNull LinearLayout btnSosPana,
            @NonNull LinearLayout llGoOnLine) {
        this.rootView = rootView;
        this.btnGoOnlineDialog = btnGoOnlineDialog;
        this.btnSosPana = btnSosPana;
        this.llGoOnLine = llGoOnLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoOnlineDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoOnlineDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below attaches only when asked, and needs a
        // non-null parent in that case.
        View root = inflater.inflate(R.layout.dialog_go_online_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoOnlineDriverBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.btnGoOnlineDialog;
            Button btnGoOnlineDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnGoOnlineDialog == null) {
                break missingId;
            }

            id = R.id.btnSosPana;
            LinearLayout btnSosPana = ViewBindings.findChildViewById(rootView, id);
            if (btnSosPana == null) {
                break missingId;
            }

            // Taken from the root instead of being looked up, so this step cannot take the
            // missing-view path. It can only fail with ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout llGoOnLine = (LinearLayout) rootView;

            return new DialogGoOnlineDriverBinding((LinearLayout) rootView, btnGoOnlineDialog,
                    btnSosPana, llGoOnLine);
        }
        // Names btnGoOnlineDialog or btnSosPana, whichever was checked first and not found; the
        // root-backed llGoOnLine is never the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
