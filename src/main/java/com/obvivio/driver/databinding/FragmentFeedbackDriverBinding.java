/*
 * Wraps the feedback layout, rooted at a LinearLayout, and exposes its seven child views, among
 * them a button, a comment field, a rating bar and a circular image. inflate creates the tree from
 * R.layout.fragment_feedback_driver and passes it to bind. bind finds each child by id in a fixed
 * order and throws on the first one absent.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontEdittextView;
import com.obvivio.driver.components.MyFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentFeedbackDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontButton btnFeedBackDone;

  @NonNull
  public final MyFontEdittextView etComment;

  @NonNull
  public final CircleImageView ivDriverImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MyFontTextView tvDriverFullName;

  @NonNull
  public final MyFontTextView tvTripDistance;

  @NonNull
  public final MyFontTextView tvTripTime;

  /**
   * Reachable only through bind, once all seven lookups have succeeded.
   */
  private FragmentFeedbackDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton btnFeedBackDone, @NonNull MyFontEdittextView etComment,
      @NonNull CircleImageView ivDriverImage, @NonNull RatingBar ratingBar,
      @NonNull MyFontTextView tvDriverFullName, @NonNull MyFontTextView tvTripDistance,
      @NonNull MyFontTextView tvTripTime) {
    this.rootView = rootView;
    this.btnFeedBackDone = btnFeedBackDone;
    this.etComment = etComment;
    this.ivDriverImage = ivDriverImage;
    this.ratingBar = ratingBar;
    this.tvDriverFullName = tvDriverFullName;
    this.tvTripDistance = tvTripDistance;
    this.tvTripTime = tvTripTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView after inflation, so getRoot returns the
    // LinearLayout itself rather than the parent. Passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_feedback_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackDriverBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labeled block with id still holding that view's
    // id, so the exception below names it.
    missingId: {
      id = R.id.btnFeedBackDone;
      MyFontButton btnFeedBackDone = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBackDone == null) {
        break missingId;
      }

      id = R.id.etComment;
      MyFontEdittextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivDriverImage;
      CircleImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDriverFullName;
      MyFontTextView tvDriverFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverFullName == null) {
        break missingId;
      }

      id = R.id.tvTripDistance;
      MyFontTextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tvTripTime;
      MyFontTextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new FragmentFeedbackDriverBinding((LinearLayout) rootView, btnFeedBackDone, etComment,
          ivDriverImage, ratingBar, tvDriverFullName, tvTripDistance, tvTripTime);
    }
    // The message carries the full resource name returned by getResourceName, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
