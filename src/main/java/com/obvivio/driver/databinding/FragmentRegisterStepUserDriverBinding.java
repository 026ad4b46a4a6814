/*
 * Holds direct references to the views of the fragment_register_step_user_driver layout so callers
 * skip repeated id lookups. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then calls bind. bind looks up 23 child views in a fixed order. The first
 * one that is missing ends the lookup with a NullPointerException that names its resource id.
 * Because the only constructor is private, every instance comes from bind and every field is
 * non-null.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontEdittextView;

public final class FragmentRegisterStepUserDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGoogleLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etRegisterDateBirth;

  @NonNull
  public final EditText etRegisterEmailId;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final MyFontEdittextView etZipCode;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvEmailInvalid;

  @NonNull
  public final TextView tvPassInvalid;

  @NonNull
  public final TextView tvPhoneInvalid;

  @NonNull
  public final EditText tvRegisterCityName;

  @NonNull
  public final EditText tvRegisterCountryName;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so every instance is built by bind after all 23 lookups have succeeded.
   */
  private FragmentRegisterStepUserDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGoogleLogin, @NonNull TextView btnRegister,
      @NonNull CheckBox cbTerms, @NonNull EditText etAddress, @NonNull EditText etContactNumber,
      @NonNull EditText etFirstName, @NonNull EditText etIdNumber, @NonNull EditText etLastName,
      @NonNull EditText etRegisterDateBirth, @NonNull EditText etRegisterEmailId,
      @NonNull EditText etRegisterPassword, @NonNull MyFontEdittextView etZipCode,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llCountry, @NonNull LinearLayout llPassword,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvCountryCode,
      @NonNull TextView tvEmailInvalid, @NonNull TextView tvPassInvalid,
      @NonNull TextView tvPhoneInvalid, @NonNull EditText tvRegisterCityName,
      @NonNull EditText tvRegisterCountryName, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnRegister = btnRegister;
    this.cbTerms = cbTerms;
    this.etAddress = etAddress;
    this.etContactNumber = etContactNumber;
    this.etFirstName = etFirstName;
    this.etIdNumber = etIdNumber;
    this.etLastName = etLastName;
    this.etRegisterDateBirth = etRegisterDateBirth;
    this.etRegisterEmailId = etRegisterEmailId;
    this.etRegisterPassword = etRegisterPassword;
    this.etZipCode = etZipCode;
    this.llCity = llCity;
    this.llCountry = llCountry;
    this.llPassword = llPassword;
    this.tilPassword = tilPassword;
    this.tvCountryCode = tvCountryCode;
    this.tvEmailInvalid = tvEmailInvalid;
    this.tvPassInvalid = tvPassInvalid;
    this.tvPhoneInvalid = tvPhoneInvalid;
    this.tvRegisterCityName = tvRegisterCityName;
    this.tvRegisterCountryName = tvRegisterCountryName;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepUserDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepUserDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs for its ConstraintLayout cast. When attachToParent is true the root
    // is added by hand, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register_step_user_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepUserDriverBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup skip the return with break and fall through to the
    // throw below. Only the path in which all 23 lookups succeed reaches the constructor.
    missingId: {
      id = R.id.btnGoogleLogin;
      // Searches the views below rootView for the id; null means the layout has no such view.
      ConstraintLayout btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.etIdNumber;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etRegisterDateBirth;
      EditText etRegisterDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterDateBirth == null) {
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

      id = R.id.etZipCode;
      // The generic lookup result is cast on assignment, so a view of another type throws
      // ClassCastException here rather than returning null.
      MyFontEdittextView etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      // Typed as the Material TextInputLayout, so the layout's view with this id must be that
      // class or a subclass.
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvEmailInvalid;
      TextView tvEmailInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInvalid == null) {
        break missingId;
      }

      id = R.id.tvPassInvalid;
      TextView tvPassInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvPassInvalid == null) {
        break missingId;
      }

      id = R.id.tvPhoneInvalid;
      TextView tvPhoneInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInvalid == null) {
        break missingId;
      }

      id = R.id.tvRegisterCityName;
      // Declared as EditText, so the view behind this id must be an EditText for the typed
      // assignment to succeed.
      EditText tvRegisterCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCityName == null) {
        break missingId;
      }

      id = R.id.tvRegisterCountryName;
      EditText tvRegisterCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCountryName == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // All locals are non-null at this point, which keeps the fields' @NonNull promise.
      return new FragmentRegisterStepUserDriverBinding((ConstraintLayout) rootView, btnGoogleLogin,
          btnRegister, cbTerms, etAddress, etContactNumber, etFirstName, etIdNumber, etLastName,
          etRegisterDateBirth, etRegisterEmailId, etRegisterPassword, etZipCode, llCity, llCountry,
          llPassword, tilPassword, tvCountryCode, tvEmailInvalid, tvPassInvalid, tvPhoneInvalid,
          tvRegisterCityName, tvRegisterCountryName, tvTerms);
    }
    // getResourceName gives the full resource name, ending in id/ and the entry name, for example
    // id/tvTerms when that lookup failed. id still holds the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at once means callers never receive a binding with a null view inside.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
