/*
 * Binds the dialog_select_gander_driver layout: a LinearLayout root holding a button, two
 * CheckBoxes and a label. inflate creates the tree and passes it to bind, which resolves the four
 * children by ID. The binding only exposes the views; it sets no listeners and does not link the
 * two check boxes to each other.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontButton;

public final class DialogSelectGanderDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontButton btnYes;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final MyAppTitleFontTextView tvDialogLabel;

  private DialogSelectGanderDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton btnYes, @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale,
      @NonNull MyAppTitleFontTextView tvDialogLabel) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.tvDialogLabel = tvDialogLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGanderDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGanderDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a parent only shapes layout params. attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_select_gander_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGanderDriverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each of the four lookups, so a break leaves it holding the ID that
      // failed. For example, a missing cbMale is reported even when tvDialogLabel is missing too.
      id = R.id.btnYes;
      MyFontButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cbFemale;
      CheckBox cbFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R.id.cbMale;
      CheckBox cbMale = ViewBindings.findChildViewById(rootView, id);
      if (cbMale == null) {
        break missingId;
      }

      id = R.id.tvDialogLabel;
      MyAppTitleFontTextView tvDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLabel == null) {
        break missingId;
      }

      // No field aliases the root here, and the only root cast is the one at construction. A
      // non-LinearLayout root passes every lookup and then throws ClassCastException at this line.
      return new DialogSelectGanderDriverBinding((LinearLayout) rootView, btnYes, cbFemale, cbMale,
          tvDialogLabel);
    }
    // This converts the failed ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
