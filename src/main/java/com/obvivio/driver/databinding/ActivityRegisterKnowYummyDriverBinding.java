/*
 * Gives typed access to a form layout with a send button, a free-text EditText, a RadioGroup with
 * six RadioButtons, support views and a toolbar title. inflate reads
 * R.layout.activity_register_know_yummy_driver and passes the tree to bind. bind looks up fifteen
 * ids in order and stops at the first absent one with a NullPointerException naming it. When all
 * are found, the constructor stores them with the ConstraintLayout root. Every field is final, so
 * the binding never points at a different view after construction.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ActivityRegisterKnowYummyDriverBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here, so the layout's top node
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText editKnowYummyOther;

  @NonNull
  public final ImageView ivSupport;

  /**
   * Held alongside the six buttons; bind finds each button from rootView by its own id rather than
   * through this group, so a button placed outside the group would still bind.
   */
  @NonNull
  public final RadioGroup radioGroupKnowYummy;

  /**
   * Six RadioButton fields of the same type follow, so the constructor parameters and the
   * arguments in bind must stay in the same order for each to land on its own field.
   */
  @NonNull
  public final RadioButton rbKnowYummyFacebook;

  @NonNull
  public final RadioButton rbKnowYummyGoogleAdds;

  @NonNull
  public final RadioButton rbKnowYummyInstagram;

  @NonNull
  public final RadioButton rbKnowYummyRadio;

  @NonNull
  public final RadioButton rbKnowYummyThroughFriendFamily;

  @NonNull
  public final RadioButton rbKnowYummyTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTittleToolbar;

  /**
   * Plain assignment with no checks; being private, the constructor is reached only from bind,
   * which has already rejected every null.
   */
  private ActivityRegisterKnowYummyDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSend, @NonNull EditText editKnowYummyOther, @NonNull ImageView ivSupport,
      @NonNull RadioGroup radioGroupKnowYummy, @NonNull RadioButton rbKnowYummyFacebook,
      @NonNull RadioButton rbKnowYummyGoogleAdds, @NonNull RadioButton rbKnowYummyInstagram,
      @NonNull RadioButton rbKnowYummyRadio, @NonNull RadioButton rbKnowYummyThroughFriendFamily,
      @NonNull RadioButton rbKnowYummyTv, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlSupport, @NonNull TextView textView7, @NonNull TextView tvSupport,
      @NonNull TextView tvTittleToolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editKnowYummyOther = editKnowYummyOther;
    this.ivSupport = ivSupport;
    this.radioGroupKnowYummy = radioGroupKnowYummy;
    this.rbKnowYummyFacebook = rbKnowYummyFacebook;
    this.rbKnowYummyGoogleAdds = rbKnowYummyGoogleAdds;
    this.rbKnowYummyInstagram = rbKnowYummyInstagram;
    this.rbKnowYummyRadio = rbKnowYummyRadio;
    this.rbKnowYummyThroughFriendFamily = rbKnowYummyThroughFriendFamily;
    this.rbKnowYummyTv = rbKnowYummyTv;
    this.relativeLayout = relativeLayout;
    this.rlSupport = rlSupport;
    this.textView7 = textView7;
    this.tvSupport = tvSupport;
    this.tvTittleToolbar = tvTittleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterKnowYummyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterKnowYummyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is deferred to addView below so that bind always receives the
    // inflated root, not the parent; passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_register_know_yummy_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterKnowYummyDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The fifteen checks run in this order. If rbKnowYummyInstagram is missing, the first six
    // succeed, id is left at R.id.rbKnowYummyInstagram, and the remaining eight lookups never run.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editKnowYummyOther;
      EditText editKnowYummyOther = ViewBindings.findChildViewById(rootView, id);
      if (editKnowYummyOther == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.radioGroupKnowYummy;
      RadioGroup radioGroupKnowYummy = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupKnowYummy == null) {
        break missingId;
      }

      id = R.id.rbKnowYummyFacebook;
      RadioButton rbKnowYummyFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rbKnowYummyFacebook == null) {
        break missingId;
      }

      id = R.id.rbKnowYummyGoogleAdds;
      RadioButton rbKnowYummyGoogleAdds = ViewBindings.findChildViewById(rootView, id);
      if (rbKnowYummyGoogleAdds == null) {
        break missingId;
      }

      id = R.id.rbKnowYummyInstagram;
      RadioButton rbKnowYummyInstagram = ViewBindings.findChildViewById(rootView, id);
      if (rbKnowYummyInstagram == null) {
        break missingId;
      }

      id = R.id.rbKnowYummyRadio;
      RadioButton rbKnowYummyRadio = ViewBindings.findChildViewById(rootView, id);
      if (rbKnowYummyRadio == null) {
        break missingId;
      }

      id = R.id.rbKnowYummyThroughFriendFamily;
      RadioButton rbKnowYummyThroughFriendFamily = ViewBindings.findChildViewById(rootView, id);
      if (rbKnowYummyThroughFriendFamily == null) {
        break missingId;
      }

      id = R.id.rbKnowYummyTv;
      RadioButton rbKnowYummyTv = ViewBindings.findChildViewById(rootView, id);
      if (rbKnowYummyTv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlSupport;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTittleToolbar;
      TextView tvTittleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleToolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the six RadioButtons and the
      // trailing TextViews share types, so a transposition would compile and bind the wrong views.
      return new ActivityRegisterKnowYummyDriverBinding((ConstraintLayout) rootView, btnSend,
          editKnowYummyOther, ivSupport, radioGroupKnowYummy, rbKnowYummyFacebook,
          rbKnowYummyGoogleAdds, rbKnowYummyInstagram, rbKnowYummyRadio,
          rbKnowYummyThroughFriendFamily, rbKnowYummyTv, relativeLayout, rlSupport, textView7,
          tvSupport, tvTittleToolbar);
    }
    // getResourceName converts the id left by the break into a readable package, type and entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
