/*
 * Binds the views of the activity_profile layout to typed, final fields, so callers can reach each
 * widget without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child by id in a fixed order and stops at the
 * first one that is absent. Only when all 22 children are found does bind call the private
 * constructor, so an instance never holds a null view. The root must itself be a RelativeLayout,
 * and getRoot returns it.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.R;
import com.obvivio.ui.view.components.view.CustomCircularProgressView;
import com.obvivio.ui.view.components.view.MyFontEdittextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and exposed only through getRoot, so the
   * ViewBinding contract sees it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etNewPassword;

  /**
   * This field uses a custom edit-text class, but bind fetches it through the same generic lookup,
   * so a view with this id of another class fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final MyFontEdittextView etProfileAddress;

  @NonNull
  public final MyFontEdittextView etProfileCity;

  @NonNull
  public final EditText etProfileContactNumber;

  @NonNull
  public final EditText etProfileEmail;

  @NonNull
  public final EditText etProfileFirstName;

  @NonNull
  public final EditText etProfileLastName;

  @NonNull
  public final MyFontEdittextView etProfileZipCode;

  @NonNull
  public final EditText etRegisterDni;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final CustomCircularProgressView ivProgressBarProfile;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llNewPassword;

  @NonNull
  public final LinearLayout llSelectGender;

  @NonNull
  public final Spinner selectGender;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvProfileCountryCode;

  /**
   * The constructor is private so instances come only from bind, after every argument has passed
   * its null check. It stores references and does no lookups of its own.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnChangePassword,
      @NonNull EditText etGender, @NonNull EditText etNewPassword,
      @NonNull MyFontEdittextView etProfileAddress, @NonNull MyFontEdittextView etProfileCity,
      @NonNull EditText etProfileContactNumber, @NonNull EditText etProfileEmail,
      @NonNull EditText etProfileFirstName, @NonNull EditText etProfileLastName,
      @NonNull MyFontEdittextView etProfileZipCode, @NonNull EditText etRegisterDni,
      @NonNull CircleImageView ivProfileImage,
      @NonNull CustomCircularProgressView ivProgressBarProfile, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llNewPassword,
      @NonNull LinearLayout llSelectGender, @NonNull Spinner selectGender,
      @NonNull ScrollView svContent, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvProfileCountryCode) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etGender = etGender;
    this.etNewPassword = etNewPassword;
    this.etProfileAddress = etProfileAddress;
    this.etProfileCity = etProfileCity;
    this.etProfileContactNumber = etProfileContactNumber;
    this.etProfileEmail = etProfileEmail;
    this.etProfileFirstName = etProfileFirstName;
    this.etProfileLastName = etProfileLastName;
    this.etProfileZipCode = etProfileZipCode;
    this.etRegisterDni = etRegisterDni;
    this.ivProfileImage = ivProfileImage;
    this.ivProgressBarProfile = ivProgressBarProfile;
    this.llEmail = llEmail;
    this.llGender = llGender;
    this.llNewPassword = llNewPassword;
    this.llSelectGender = llSelectGender;
    this.selectGender = selectGender;
    this.svContent = svContent;
    this.tilPassword = tilPassword;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvProfileCountryCode = tvProfileCountryCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received; no new lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams that
    // fit the parent without adding the view yet. The add happens below only on request, and root
    // stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup so that, after a break, it
    // names the view that was not found.
    int id;
    // Labelled block: every lookup that returns null breaks out to the error path below, while
    // full success returns from inside and never reaches it.
    missingId: {
      // The order of these lookups decides which id gets reported. For example, if both
      // etProfileCity and tvDeleteAccount are absent, the block breaks at etProfileCity and
      // tvDeleteAccount is never searched.
      id = R.id.btnChangePassword;
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.etGender;
      EditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etProfileAddress;
      MyFontEdittextView etProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (etProfileAddress == null) {
        break missingId;
      }

      id = R.id.etProfileCity;
      MyFontEdittextView etProfileCity = ViewBindings.findChildViewById(rootView, id);
      if (etProfileCity == null) {
        break missingId;
      }

      id = R.id.etProfileContactNumber;
      EditText etProfileContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etProfileContactNumber == null) {
        break missingId;
      }

      id = R.id.etProfileEmail;
      EditText etProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (etProfileEmail == null) {
        break missingId;
      }

      id = R.id.etProfileFirstName;
      EditText etProfileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileFirstName == null) {
        break missingId;
      }

      id = R.id.etProfileLastName;
      EditText etProfileLastName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileLastName == null) {
        break missingId;
      }

      id = R.id.etProfileZipCode;
      MyFontEdittextView etProfileZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etProfileZipCode == null) {
        break missingId;
      }

      id = R.id.etRegisterDni;
      EditText etRegisterDni = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterDni == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ivProgressBarProfile;
      CustomCircularProgressView ivProgressBarProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBarProfile == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llNewPassword;
      LinearLayout llNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (llNewPassword == null) {
        break missingId;
      }

      id = R.id.llSelectGender;
      LinearLayout llSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGender == null) {
        break missingId;
      }

      id = R.id.selectGender;
      Spinner selectGender = ViewBindings.findChildViewById(rootView, id);
      if (selectGender == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvProfileCountryCode;
      TextView tvProfileCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCountryCode == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a RelativeLayout. Any other root type
      // throws ClassCastException here, even when all children were found.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnChangePassword, etGender,
          etNewPassword, etProfileAddress, etProfileCity, etProfileContactNumber, etProfileEmail,
          etProfileFirstName, etProfileLastName, etProfileZipCode, etRegisterDni, ivProfileImage,
          ivProgressBarProfile, llEmail, llGender, llNewPassword, llSelectGender, selectGender,
          svContent, tilPassword, tvDeleteAccount, tvProfileCountryCode);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id, for example the etProfileCity entry in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding; the message is the fixed prefix joined
    // to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
