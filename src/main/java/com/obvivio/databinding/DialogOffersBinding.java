/*
 * Gives typed access to the views of the dialog_offers layout. Either inflate overload builds the
 * tree from that layout and hands its top view to bind. bind looks up nine child views by id and,
 * only if every one is found, wraps them with the root in a holder whose fields never change.
 * Callers then reach the children through the public final fields and the root through getRoot.
 * The first lookup that returns null ends the sequence with a NullPointerException naming that id,
 * so no instance ever holds a missing view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogOffersBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; it is the same view that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatusOfferClose;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final RelativeLayout rlStatusOffer;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStatusOfferDescription;

  @NonNull
  public final TextView tvStatusOfferTitle;

  @NonNull
  public final TextView tvToolbarPromoCode;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private DialogOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatusOfferClose, @NonNull ImageView ivToolbarIcon,
      @NonNull RelativeLayout rlStatusOffer, @NonNull RecyclerView rvOffers,
      @NonNull Toolbar toolbar, @NonNull TextView tvStatusOfferDescription,
      @NonNull TextView tvStatusOfferTitle, @NonNull TextView tvToolbarPromoCode,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivStatusOfferClose = ivStatusOfferClose;
    this.ivToolbarIcon = ivToolbarIcon;
    this.rlStatusOffer = rlStatusOffer;
    this.rvOffers = rvOffers;
    this.toolbar = toolbar;
    this.tvStatusOfferDescription = tvStatusOfferDescription;
    this.tvStatusOfferTitle = tvStatusOfferTitle;
    this.tvToolbarPromoCode = tvToolbarPromoCode;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and the
   * caller must add getRoot() to one itself.
   */
  @NonNull
  public static DialogOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view rather than parent, and
    // bind needs that view. Parent is still passed so that the root gets layout parameters from
    // it. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the nine ids, whether it came from inflate or elsewhere.
   * Lookups run in a fixed order and stop at the first miss. For example, with both rvOffers and
   * toolbar absent, only rvOffers is reported.
   */
  @NonNull
  public static DialogOffersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break leaves this block and skips the return, so control falls through to the throw
    // below it.
    missingId: {
      id = R.id.ivStatusOfferClose;
      ImageView ivStatusOfferClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusOfferClose == null) {
        break missingId;
      }

      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.rlStatusOffer;
      RelativeLayout rlStatusOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusOffer == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStatusOfferDescription;
      TextView tvStatusOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOfferDescription == null) {
        break missingId;
      }

      id = R.id.tvStatusOfferTitle;
      TextView tvStatusOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOfferTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarPromoCode;
      TextView tvToolbarPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarPromoCode == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires rootView itself to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new DialogOffersBinding((RelativeLayout) rootView, ivStatusOfferClose, ivToolbarIcon,
          rlStatusOffer, rvOffers, toolbar, tvStatusOfferDescription, tvStatusOfferTitle,
          tvToolbarPromoCode, tvToolbarTitle);
    }
    // Reached only through a break, so id names the missing view. The message carries its full
    // resource name, for example "com.obvivio:id/rvOffers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
