/*
 * Binds the dialog_account_health_driver layout to typed references so callers need no
 * findViewById calls of their own. inflate turns the layout into a view tree and hands it to bind.
 * bind looks up each required child by id and only then calls the private constructor, which
 * stores the views in final fields. Callers reach the root through getRoot and the children
 * through the public fields. A binding exists only when every child was found; otherwise bind
 * throws, naming the first absent id. The root fills two slots, rootView and clHealth.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance is returned.
 */
public final class DialogAccountHealthDriverBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same ConstraintLayout object that clHealth
   * refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bContactSupport;

  /**
   * Not a separate child: bind fills this with the root view itself, so anything done through
   * clHealth also affects the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clHealth;

  @NonNull
  public final ConstraintLayout clHealthAccepted;

  @NonNull
  public final ConstraintLayout clHealthAcceptedTitle;

  @NonNull
  public final ConstraintLayout clHealthCompleted;

  @NonNull
  public final ConstraintLayout clHealthCompletedTitle;

  @NonNull
  public final ConstraintLayout clHealthRating;

  @NonNull
  public final ConstraintLayout clHealthRatingTitle;

  @NonNull
  public final ImageButton ivBackMenu;

  @NonNull
  public final ImageView ivHealth;

  @NonNull
  public final ImageView ivHealthLocked;

  @NonNull
  public final RelativeLayout rlHealthTitle;

  @NonNull
  public final TextView tvHealthAcceptedLeft;

  @NonNull
  public final TextView tvHealthAcceptedLeftDanger;

  @NonNull
  public final TextView tvHealthAcceptedRight;

  @NonNull
  public final TextView tvHealthCompletedLeft;

  @NonNull
  public final TextView tvHealthCompletedLeftDanger;

  @NonNull
  public final TextView tvHealthCompletedRight;

  @NonNull
  public final TextView tvHealthDescription;

  @NonNull
  public final TextView tvHealthDescriptionLocked;

  @NonNull
  public final TextView tvHealthRatingLeft;

  @NonNull
  public final TextView tvHealthRatingLeftDanger;

  @NonNull
  public final TextView tvHealthRatingRight;

  @NonNull
  public final TextView tvHealthTitle;

  @NonNull
  public final TextView tvHealthTitleLocked;

  @NonNull
  public final TextView tvValueCalculatedBased;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs, which is
   * why nothing is checked here.
   */
  private DialogAccountHealthDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bContactSupport, @NonNull ConstraintLayout clHealth,
      @NonNull ConstraintLayout clHealthAccepted,
      @NonNull ConstraintLayout clHealthAcceptedTitle,
      @NonNull ConstraintLayout clHealthCompleted,
      @NonNull ConstraintLayout clHealthCompletedTitle,
      @NonNull ConstraintLayout clHealthRating,
      @NonNull ConstraintLayout clHealthRatingTitle, @NonNull ImageButton ivBackMenu,
      @NonNull ImageView ivHealth, @NonNull ImageView ivHealthLocked,
      @NonNull RelativeLayout rlHealthTitle, @NonNull TextView tvHealthAcceptedLeft,
      @NonNull TextView tvHealthAcceptedLeftDanger, @NonNull TextView tvHealthAcceptedRight,
      @NonNull TextView tvHealthCompletedLeft, @NonNull TextView tvHealthCompletedLeftDanger,
      @NonNull TextView tvHealthCompletedRight, @NonNull TextView tvHealthDescription,
      @NonNull TextView tvHealthDescriptionLocked, @NonNull TextView tvHealthRatingLeft,
      @NonNull TextView tvHealthRatingLeftDanger, @NonNull TextView tvHealthRatingRight,
      @NonNull TextView tvHealthTitle, @NonNull TextView tvHealthTitleLocked,
      @NonNull TextView tvValueCalculatedBased) {
    this.rootView = rootView;
    this.bContactSupport = bContactSupport;
    this.clHealth = clHealth;
    this.clHealthAccepted = clHealthAccepted;
    this.clHealthAcceptedTitle = clHealthAcceptedTitle;
    this.clHealthCompleted = clHealthCompleted;
    this.clHealthCompletedTitle = clHealthCompletedTitle;
    this.clHealthRating = clHealthRating;
    this.clHealthRatingTitle = clHealthRatingTitle;
    this.ivBackMenu = ivBackMenu;
    this.ivHealth = ivHealth;
    this.ivHealthLocked = ivHealthLocked;
    this.rlHealthTitle = rlHealthTitle;
    this.tvHealthAcceptedLeft = tvHealthAcceptedLeft;
    this.tvHealthAcceptedLeftDanger = tvHealthAcceptedLeftDanger;
    this.tvHealthAcceptedRight = tvHealthAcceptedRight;
    this.tvHealthCompletedLeft = tvHealthCompletedLeft;
    this.tvHealthCompletedLeftDanger = tvHealthCompletedLeftDanger;
    this.tvHealthCompletedRight = tvHealthCompletedRight;
    this.tvHealthDescription = tvHealthDescription;
    this.tvHealthDescriptionLocked = tvHealthDescriptionLocked;
    this.tvHealthRatingLeft = tvHealthRatingLeft;
    this.tvHealthRatingLeftDanger = tvHealthRatingLeftDanger;
    this.tvHealthRatingRight = tvHealthRatingRight;
    this.tvHealthTitle = tvHealthTitle;
    this.tvHealthTitleLocked = tvHealthTitleLocked;
    this.tvValueCalculatedBased = tvValueCalculatedBased;
  }

  /**
   * Returns the view that inflate produced or that was passed to bind, already typed as
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogAccountHealthDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountHealthDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params,
    // and the returned view is the layout's own root rather than the parent; attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_account_health_driver, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first absent one, so when several are
   * missing only the earliest in this order is reported.
   */
  @NonNull
  public static DialogAccountHealthDriverBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the exception can name it.
    int id;
    // The labeled block is the single exit for every failed lookup: the return inside it means
    // success, and falling out of it means id holds the id of the lookup that failed.
    missingId: {
      id = R.id.bContactSupport;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when nothing matches, which is why each result is tested; the result is cast to the
      // variable's type, so a view with the right id but an incompatible class throws
      // ClassCastException instead.
      Button bContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (bContactSupport == null) {
        break missingId;
      }

      // No lookup and no id change for this step; if the root is not a ConstraintLayout this cast
      // throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout clHealth = (ConstraintLayout) rootView;

      id = R.id.clHealthAccepted;
      ConstraintLayout clHealthAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clHealthAccepted == null) {
        break missingId;
      }

      id = R.id.clHealthAcceptedTitle;
      ConstraintLayout clHealthAcceptedTitle = ViewBindings.findChildViewById(rootView, id);
      if (clHealthAcceptedTitle == null) {
        break missingId;
      }

      id = R.id.clHealthCompleted;
      ConstraintLayout clHealthCompleted = ViewBindings.findChildViewById(rootView, id);
      if (clHealthCompleted == null) {
        break missingId;
      }

      id = R.id.clHealthCompletedTitle;
      ConstraintLayout clHealthCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (clHealthCompletedTitle == null) {
        break missingId;
      }

      id = R.id.clHealthRating;
      ConstraintLayout clHealthRating = ViewBindings.findChildViewById(rootView, id);
      if (clHealthRating == null) {
        break missingId;
      }

      id = R.id.clHealthRatingTitle;
      ConstraintLayout clHealthRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (clHealthRatingTitle == null) {
        break missingId;
      }

      id = R.id.ivBackMenu;
      ImageButton ivBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMenu == null) {
        break missingId;
      }

      id = R.id.ivHealth;
      ImageView ivHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivHealth == null) {
        break missingId;
      }

      id = R.id.ivHealthLocked;
      ImageView ivHealthLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthLocked == null) {
        break missingId;
      }

      id = R.id.rlHealthTitle;
      RelativeLayout rlHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHealthTitle == null) {
        break missingId;
      }

      id = R.id.tvHealthAcceptedLeft;
      TextView tvHealthAcceptedLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthAcceptedLeft == null) {
        break missingId;
      }

      id = R.id.tvHealthAcceptedLeftDanger;
      TextView tvHealthAcceptedLeftDanger = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthAcceptedLeftDanger == null) {
        break missingId;
      }

      id = R.id.tvHealthAcceptedRight;
      TextView tvHealthAcceptedRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthAcceptedRight == null) {
        break missingId;
      }

      id = R.id.tvHealthCompletedLeft;
      TextView tvHealthCompletedLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCompletedLeft == null) {
        break missingId;
      }

      id = R.id.tvHealthCompletedLeftDanger;
      TextView tvHealthCompletedLeftDanger = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCompletedLeftDanger == null) {
        break missingId;
      }

      id = R.id.tvHealthCompletedRight;
      TextView tvHealthCompletedRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCompletedRight == null) {
        break missingId;
      }

      id = R.id.tvHealthDescription;
      TextView tvHealthDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthDescription == null) {
        break missingId;
      }

      id = R.id.tvHealthDescriptionLocked;
      TextView tvHealthDescriptionLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthDescriptionLocked == null) {
        break missingId;
      }

      id = R.id.tvHealthRatingLeft;
      TextView tvHealthRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthRatingLeft == null) {
        break missingId;
      }

      id = R.id.tvHealthRatingLeftDanger;
      TextView tvHealthRatingLeftDanger = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthRatingLeftDanger == null) {
        break missingId;
      }

      id = R.id.tvHealthRatingRight;
      TextView tvHealthRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthRatingRight == null) {
        break missingId;
      }

      id = R.id.tvHealthTitle;
      TextView tvHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTitle == null) {
        break missingId;
      }

      id = R.id.tvHealthTitleLocked;
      TextView tvHealthTitleLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTitleLocked == null) {
        break missingId;
      }

      id = R.id.tvValueCalculatedBased;
      TextView tvValueCalculatedBased = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCalculatedBased == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeeded; rootView is cast again for the private field,
      // and clHealth is that same object.
      return new DialogAccountHealthDriverBinding((ConstraintLayout) rootView, bContactSupport,
          clHealth, clHealthAccepted, clHealthAcceptedTitle, clHealthCompleted,
          clHealthCompletedTitle, clHealthRating, clHealthRatingTitle, ivBackMenu, ivHealth,
          ivHealthLocked, rlHealthTitle, tvHealthAcceptedLeft, tvHealthAcceptedLeftDanger,
          tvHealthAcceptedRight, tvHealthCompletedLeft, tvHealthCompletedLeftDanger,
          tvHealthCompletedRight, tvHealthDescription, tvHealthDescriptionLocked,
          tvHealthRatingLeft, tvHealthRatingLeftDanger, tvHealthRatingRight, tvHealthTitle,
          tvHealthTitleLocked, tvValueCalculatedBased);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form; for
    // example, if ivHealth is absent, id was last set to R.id.ivHealth, so the message names that
    // id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
