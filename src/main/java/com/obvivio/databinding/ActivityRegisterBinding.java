/*
 * Gives typed, final references to the views of the activity_register layout, so callers can reach
 * its EditText, CheckBox and TextInputLayout fields directly. The inflate overloads build that
 * layout and pass its root to bind. bind resolves each required child by id, in declaration order,
 * and hands them to the private constructor only once every lookup has succeeded. Material
 * components and the app's HowDidYouKnowUsInput are resolved the same way as framework widgets. If
 * any id is absent, bind throws naming the first one not found, and no instance is made.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.R;
import com.obvivio.ui.view.components.view.HowDidYouKnowUsInput;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot. The private
 * constructor leaves inflate and bind as the only ways to get an instance.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the tree, typed as RelativeLayout because bind casts its argument to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnRegister;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etRegisterDni;

  @NonNull
  public final EditText etRegisterEmailId;

  @NonNull
  public final EditText etRegisterPassword;

  /**
   * Declared with the app's own view class, so the layout must place that class, or a subclass of
   * it, under this id.
   */
  @NonNull
  public final HowDidYouKnowUsInput howDidYouKnowUsInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final ScrollView svContent;

  /**
   * These TextInputLayout fields are resolved separately from the EditText fields above, so each
   * needs its own id in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilRegisterDni;

  @NonNull
  public final TextInputLayout tilRegisterEmailId;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTerms;

  /**
   * Only assigns; bind guarantees non-null arguments before calling it.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnRegister, @NonNull CheckBox cbTerms,
      @NonNull EditText etContactNumber, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etRegisterDni,
      @NonNull EditText etRegisterEmailId, @NonNull EditText etRegisterPassword,
      @NonNull HowDidYouKnowUsInput howDidYouKnowUsInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivSupport, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlSupport,
      @NonNull ScrollView svContent, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilRegisterDni, @NonNull TextInputLayout tilRegisterEmailId,
      @NonNull TextView tvCountryCode, @NonNull TextView tvSupport, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbTerms = cbTerms;
    this.etContactNumber = etContactNumber;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etRegisterDni = etRegisterDni;
    this.etRegisterEmailId = etRegisterEmailId;
    this.etRegisterPassword = etRegisterPassword;
    this.howDidYouKnowUsInput = howDidYouKnowUsInput;
    this.ivBack = ivBack;
    this.ivSupport = ivSupport;
    this.rlBar = rlBar;
    this.rlSupport = rlSupport;
    this.svContent = svContent;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPassword = tilPassword;
    this.tilRegisterDni = tilRegisterDni;
    this.tilRegisterEmailId = tilRegisterEmailId;
    this.tvCountryCode = tvCountryCode;
    this.tvSupport = tvSupport;
    this.tvTerms = tvTerms;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which is what
    // bind needs; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the root is bound the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the throw after this block, with id still naming
    // the failed lookup. The order of the sequence decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.btnRegister;
      // The generic result is cast to FloatingActionButton on assignment, so a view of another
      // class carrying this id raises ClassCastException instead of reaching the null check.
      FloatingActionButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etRegisterDni;
      EditText etRegisterDni = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterDni == null) {
        break missingId;
      }

      id = R.id.etRegisterEmailId;
      EditText etRegisterEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterEmailId == null) {
        break missingId;
      }

      id = R.id.etRegisterPassword;
      EditText etRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.howDidYouKnowUsInput;
      // Same lookup as for framework widgets; findChildViewById needs only a View subclass, so
      // custom components need no special handling.
      HowDidYouKnowUsInput howDidYouKnowUsInput = ViewBindings.findChildViewById(rootView, id);
      if (howDidYouKnowUsInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.rlBar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rlSupport;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilRegisterDni;
      TextInputLayout tilRegisterDni = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterDni == null) {
        break missingId;
      }

      id = R.id.tilRegisterEmailId;
      TextInputLayout tilRegisterEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterEmailId == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the cast fails with ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister, cbTerms,
          etContactNumber, etFirstName, etLastName, etRegisterDni, etRegisterEmailId,
          etRegisterPassword, howDidYouKnowUsInput, ivBack, ivSupport, rlBar, rlSupport, svContent,
          tilFirstName, tilLastName, tilPassword, tilRegisterDni, tilRegisterEmailId, tvCountryCode,
          tvSupport, tvTerms);
    }
    // getResourceName turns the raw int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
