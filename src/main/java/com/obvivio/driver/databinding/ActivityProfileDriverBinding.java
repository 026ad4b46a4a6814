/*
 * Binds the driver-profile layout to typed fields for its twenty-two child views, including edit
 * fields, a gender spinner, a password input layout and a profile image. inflate loads
 * activity_profile_driver and forwards the root to bind, and callers can also call bind on a root
 * they inflated themselves. bind walks the ids in a fixed order and records each one before
 * looking it up. On the first lookup that returns null it leaves the labeled block and throws,
 * naming that id. Otherwise it passes all twenty-two views to the private constructor, so a
 * returned binding never has an empty field.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.driver.R;
import com.obvivio.driver.components.CustomCircularProgressViewDriver;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontEdittextView;
import com.obvivio.driver.components.MyFontTextViewMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileDriverBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, which is cast to RelativeLayout, so a layout with a different
   * root type fails in bind with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyFontButton btnChangePassword;

  @NonNull
  public final MyFontEdittextView etGender;

  @NonNull
  public final MyFontEdittextView etIdNumber;

  @NonNull
  public final MyFontEdittextView etNewPassword;

  @NonNull
  public final MyFontEdittextView etProfileAddress;

  @NonNull
  public final MyFontEdittextView etProfileBio;

  @NonNull
  public final MyFontEdittextView etProfileContactNumber;

  @NonNull
  public final MyFontEdittextView etProfileEmail;

  @NonNull
  public final MyFontEdittextView etProfileFirstName;

  @NonNull
  public final MyFontEdittextView etProfileLastName;

  @NonNull
  public final MyFontEdittextView etProfileZipCode;

  /**
   * Declared as CircleImageView, so the view carrying this id in the layout must be that class or
   * a subclass of it.
   */
  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final CustomCircularProgressViewDriver ivProgressBarProfile;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llIdNumber;

  @NonNull
  public final LinearLayout llNewPassword;

  @NonNull
  public final LinearLayout llSelectGender;

  /**
   * Declared as a Spinner, unlike the gender field etGender, so the layout must contain both views
   * for bind to succeed.
   */
  @NonNull
  public final Spinner selectGender;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final MyFontTextViewMedium tvProfileCountryCode;

  /**
   * Private and reached only from bind after all twenty-two lookups have succeeded, which is what
   * makes the NonNull annotations on the fields hold.
   */
  private ActivityProfileDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull MyFontButton btnChangePassword, @NonNull MyFontEdittextView etGender,
      @NonNull MyFontEdittextView etIdNumber, @NonNull MyFontEdittextView etNewPassword,
      @NonNull MyFontEdittextView etProfileAddress, @NonNull MyFontEdittextView etProfileBio,
      @NonNull MyFontEdittextView etProfileContactNumber, @NonNull MyFontEdittextView etProfileEmail,
      @NonNull MyFontEdittextView etProfileFirstName, @NonNull MyFontEdittextView etProfileLastName,
      @NonNull MyFontEdittextView etProfileZipCode, @NonNull CircleImageView ivProfileImage,
      @NonNull CustomCircularProgressViewDriver ivProgressBarProfile, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llIdNumber,
      @NonNull LinearLayout llNewPassword, @NonNull LinearLayout llSelectGender,
      @NonNull Spinner selectGender, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvDeleteAccount, @NonNull MyFontTextViewMedium tvProfileCountryCode) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etGender = etGender;
    this.etIdNumber = etIdNumber;
    this.etNewPassword = etNewPassword;
    this.etProfileAddress = etProfileAddress;
    this.etProfileBio = etProfileBio;
    this.etProfileContactNumber = etProfileContactNumber;
    this.etProfileEmail = etProfileEmail;
    this.etProfileFirstName = etProfileFirstName;
    this.etProfileLastName = etProfileLastName;
    this.etProfileZipCode = etProfileZipCode;
    this.ivProfileImage = ivProfileImage;
    this.ivProgressBarProfile = ivProgressBarProfile;
    this.llEmail = llEmail;
    this.llGender = llGender;
    this.llIdNumber = llIdNumber;
    this.llNewPassword = llNewPassword;
    this.llSelectGender = llSelectGender;
    this.selectGender = selectGender;
    this.tilPassword = tilPassword;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvProfileCountryCode = tvProfileCountryCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, not a new one.
    return rootView;
  }

  @NonNull
  public static ActivityProfileDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. Attachment happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_profile_driver, parent, false);
    if (attachToParent) {
      // addView is called only when attachToParent is true, and a null parent in that case throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The lookups run in field order, and the first missing id decides the error, so reordering
      // these blocks changes which id is reported when several are missing.
      id = R.id.btnChangePassword;
      MyFontButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.etGender;
      MyFontEdittextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      MyFontEdittextView etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      MyFontEdittextView etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etProfileAddress;
      MyFontEdittextView etProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (etProfileAddress == null) {
        break missingId;
      }

      id = R.id.etProfileBio;
      MyFontEdittextView etProfileBio = ViewBindings.findChildViewById(rootView, id);
      if (etProfileBio == null) {
        break missingId;
      }

      id = R.id.etProfileContactNumber;
      MyFontEdittextView etProfileContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etProfileContactNumber == null) {
        break missingId;
      }

      id = R.id.etProfileEmail;
      MyFontEdittextView etProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (etProfileEmail == null) {
        break missingId;
      }

      id = R.id.etProfileFirstName;
      MyFontEdittextView etProfileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileFirstName == null) {
        break missingId;
      }

      id = R.id.etProfileLastName;
      MyFontEdittextView etProfileLastName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileLastName == null) {
        break missingId;
      }

      id = R.id.etProfileZipCode;
      MyFontEdittextView etProfileZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etProfileZipCode == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ivProgressBarProfile;
      // As with the other lookups, the generic result is cast on assignment, so a view with this
      // id that is not a CustomCircularProgressViewDriver throws ClassCastException here.
      CustomCircularProgressViewDriver ivProgressBarProfile = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llIdNumber;
      LinearLayout llIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdNumber == null) {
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
      MyFontTextViewMedium tvProfileCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCountryCode == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Several neighbours share the type
      // MyFontEdittextView, so swapping two of them would still compile but would bind the wrong
      // views.
      return new ActivityProfileDriverBinding((RelativeLayout) rootView, btnChangePassword,
          etGender, etIdNumber, etNewPassword, etProfileAddress, etProfileBio,
          etProfileContactNumber, etProfileEmail, etProfileFirstName, etProfileLastName,
          etProfileZipCode, ivProfileImage, ivProgressBarProfile, llEmail, llGender, llIdNumber,
          llNewPassword, llSelectGender, selectGender, tilPassword, tvDeleteAccount,
          tvProfileCountryCode);
    }
    // Converts the recorded id to its resource name. For example, if llEmail is the first missing
    // view, the name has the form package:id/llEmail, and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a checked exception, so
    // callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
