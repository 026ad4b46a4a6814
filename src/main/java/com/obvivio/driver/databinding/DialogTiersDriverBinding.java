/*
 * Binds the tiers dialog layout, a CardView with an accept button, a tiers list and a title, to
 * typed final fields. Both inflate overloads end in bind, which resolves the children by id and
 * builds an instance only when all are found. cvDialog is the root itself and not a separate
 * child. If a child is absent, bind throws with that id's resource name.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogTiersDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final CardView cvDialog;

  @NonNull
  public final RecyclerView rvTiers;

  @NonNull
  public final TextView tvTitle;

  private DialogTiersDriverBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull CardView cvDialog, @NonNull RecyclerView rvTiers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cvDialog = cvDialog;
    this.rvTiers = rvTiers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTiersDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTiersDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, provides layout params only; attaching is done by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tiers_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTiersDriverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result breaks out with id holding that view's id, so
    // only the first missing one is reported.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // cvDialog is the root cast to CardView, not looked up by id, so it needs no null check and
      // is the same object as getRoot().
      CardView cvDialog = (CardView) rootView;

      id = R.id.rvTiers;
      RecyclerView rvTiers = ViewBindings.findChildViewById(rootView, id);
      if (rvTiers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once btnAccept, rvTiers and tvTitle have all been found non-null.
      return new DialogTiersDriverBinding((CardView) rootView, btnAccept, cvDialog, rvTiers,
          tvTitle);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
