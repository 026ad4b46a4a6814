/*
 * Binds the camera-permission dialog layout, exposing its cancel and settings buttons and its
 * CardView root. inflate builds the tree and delegates to bind. bind finds both buttons by id and
 * throws naming the first one that is absent, so the binding is created only after both lookups
 * succeed.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogCameraPermissionDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSettings;

  /**
   * bind sets this to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView cvProductFilter;

  private DialogCameraPermissionDriverBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSettings, @NonNull CardView cvProductFilter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSettings = btnSettings;
    this.cvProductFilter = cvProductFilter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camera_permission_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionDriverBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This is reached only when btnCancel was found. If btnSettings is missing, id now names
      // btnSettings for the exception below.
      id = R.id.btnSettings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      CardView cvProductFilter = (CardView) rootView;

      return new DialogCameraPermissionDriverBinding((CardView) rootView, btnCancel, btnSettings,
          cvProductFilter);
    }
    // This is reached only through a break, so id is the one whose lookup returned null;
    // getResourceName turns it back into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
