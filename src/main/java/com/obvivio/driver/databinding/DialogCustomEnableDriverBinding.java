/*
 * Binds the card root of dialog_custom_enable_driver and its three required children (two buttons
 * and a message text) into final fields. inflate builds the tree and hands the root to bind. bind
 * finds each child in order and either constructs the binding with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontTextView;

public final class DialogCustomEnableDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnDisable;

  @NonNull
  public final MyFontButton btnEnable;

  /**
   * Not a separate child: bind stores the root card itself here, so this field and rootView hold
   * the same object.
   */
  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final MyFontTextView tvDialogMessageEnable;

  private DialogCustomEnableDriverBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnDisable, @NonNull MyFontButton btnEnable,
      @NonNull CardView cvProductFilter, @NonNull MyFontTextView tvDialogMessageEnable) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.cvProductFilter = cvProductFilter;
    this.tvDialogMessageEnable = tvDialogMessageEnable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEnableDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEnableDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. Attaching, if
    // requested, is done by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_enable_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEnableDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnDisable;
      MyFontButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MyFontButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // Cast instead of looked up, because the root is the card with this id. id still holds
      // R.id.btnEnable, and no null check follows until id is reassigned.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.tvDialogMessageEnable;
      MyFontTextView tvDialogMessageEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageEnable == null) {
        break missingId;
      }

      return new DialogCustomEnableDriverBinding((CardView) rootView, btnDisable, btnEnable,
          cvProductFilter, tvDialogMessageEnable);
    }
    // Example: if only tvDialogMessageEnable is absent, both buttons are found, id ends at
    // R.id.tvDialogMessageEnable, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
