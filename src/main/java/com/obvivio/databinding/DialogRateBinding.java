/*
 * Gives typed access to the dialog_rate layout: a CardView root with two ImageViews and one
 * TextView. The inflate overloads produce the tree and defer to bind. bind resolves the three
 * children by id and returns the holder only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHappy;

  @NonNull
  public final ImageView ivSad;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Called only from bind, once all three lookups have returned non-null views.
   */
  private DialogRateBinding(@NonNull CardView rootView, @NonNull ImageView ivHappy,
      @NonNull ImageView ivSad, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivHappy = ivHappy;
    this.ivSad = ivSad;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached so that bind gets the CardView. When attachToParent is true,
   * parent must not be null.
   */
  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is ivHappy, ivSad, tvQuestion. If ivSad is missing, tvQuestion is never looked up and
   * only ivSad is reported.
   */
  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivHappy;
      ImageView ivHappy = ViewBindings.findChildViewById(rootView, id);
      if (ivHappy == null) {
        break missingId;
      }

      id = R.id.ivSad;
      ImageView ivSad = ViewBindings.findChildViewById(rootView, id);
      if (ivSad == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DialogRateBinding((CardView) rootView, ivHappy, ivSad, tvQuestion);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
