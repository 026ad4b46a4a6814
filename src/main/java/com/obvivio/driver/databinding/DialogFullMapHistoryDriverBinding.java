/*
 * Gives typed access to the dialog_full_map_history_driver layout, a FrameLayout root holding a
 * single WebView. inflate builds the views and passes the root to bind. bind looks up webViewMap
 * by id and returns an immutable holder, or throws NullPointerException naming that id when it is
 * absent.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogFullMapHistoryDriverBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webViewMap;

    private DialogFullMapHistoryDriverBinding(@NonNull FrameLayout rootView,
            @NonNull WebView webViewMap) {
        this.rootView = rootView;
        this.webViewMap = webViewMap;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFullMapHistoryDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFullMapHistoryDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; addView below does so only when asked, and needs a non-null
        // parent then.
        View root = inflater.inflate(R.layout.dialog_full_map_history_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFullMapHistoryDriverBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.webViewMap;
            WebView webViewMap = ViewBindings.findChildViewById(rootView, id);
            if (webViewMap == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException; getRoot
            // returns the same FrameLayout.
            return new DialogFullMapHistoryDriverBinding((FrameLayout) rootView, webViewMap);
        }
        // With a single lookup, id can only hold R.id.webViewMap when this line is reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
