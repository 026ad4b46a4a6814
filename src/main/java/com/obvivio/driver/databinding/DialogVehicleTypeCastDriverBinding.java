/*
 * Binds the vehicle-type cast dialog layout to typed final fields: yes and no buttons, two
 * LinearLayout groups, and text views for the city, the label, the message and three price values.
 * Both inflate overloads end in bind, which looks up every child by id in field order. bind builds
 * an instance only when all ten lookups succeed; otherwise it throws, naming the first id that is
 * absent. The root CardView is bound a second time as cvProductFilter, so that field and getRoot()
 * return the same view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogVehicleTypeCastDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCastNo;

  @NonNull
  public final Button btnCastYes;

  @NonNull
  public final CardView cvProductFilter;

  /**
   * llFareValues and llTypeDetail are bound as the containers themselves, so callers can change
   * the whole group at once, for example its visibility, without going through each child.
   */
  @NonNull
  public final LinearLayout llFareValues;

  @NonNull
  public final LinearLayout llTypeDetail;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDialogLabel;

  @NonNull
  public final TextView tvDialogMessage;

  /**
   * The three price fields are separate TextViews, and each is required, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView tvTypeBasePriceValue;

  @NonNull
  public final TextView tvTypeDistancePriceValue;

  @NonNull
  public final TextView tvTypeTimePriceValue;

  private DialogVehicleTypeCastDriverBinding(@NonNull CardView rootView,
      @NonNull Button btnCastNo, @NonNull Button btnCastYes, @NonNull CardView cvProductFilter,
      @NonNull LinearLayout llFareValues, @NonNull LinearLayout llTypeDetail,
      @NonNull TextView tvCityName, @NonNull TextView tvDialogLabel,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvTypeBasePriceValue,
      @NonNull TextView tvTypeDistancePriceValue, @NonNull TextView tvTypeTimePriceValue) {
    this.rootView = rootView;
    this.btnCastNo = btnCastNo;
    this.btnCastYes = btnCastYes;
    this.cvProductFilter = cvProductFilter;
    this.llFareValues = llFareValues;
    this.llTypeDetail = llTypeDetail;
    this.tvCityName = tvCityName;
    this.tvDialogLabel = tvDialogLabel;
    this.tvDialogMessage = tvDialogMessage;
    this.tvTypeBasePriceValue = tvTypeBasePriceValue;
    this.tvTypeDistancePriceValue = tvTypeDistancePriceValue;
    this.tvTypeTimePriceValue = tvTypeTimePriceValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleTypeCastDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached; the
    // caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleTypeCastDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false at inflation, so attaching happens only through addView below;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vehicle_type_cast_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleTypeCastDriverBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still naming that view, which skips the
    // constructor and reaches the throw; later views are never looked up.
    missingId: {
      id = R.id.btnCastNo;
      Button btnCastNo = ViewBindings.findChildViewById(rootView, id);
      if (btnCastNo == null) {
        break missingId;
      }

      id = R.id.btnCastYes;
      Button btnCastYes = ViewBindings.findChildViewById(rootView, id);
      if (btnCastYes == null) {
        break missingId;
      }

      // The root doubles as cvProductFilter through a cast instead of a lookup, so no id is
      // checked for it; a root that is not a CardView fails at this cast.
      CardView cvProductFilter = (CardView) rootView;

      // id is assigned again only here, so the error for a missing view after this step never
      // names cvProductFilter; for example, a missing llFareValues is reported under its own id.
      id = R.id.llFareValues;
      LinearLayout llFareValues = ViewBindings.findChildViewById(rootView, id);
      if (llFareValues == null) {
        break missingId;
      }

      id = R.id.llTypeDetail;
      LinearLayout llTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTypeDetail == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvDialogLabel;
      TextView tvDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLabel == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvTypeBasePriceValue;
      TextView tvTypeBasePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBasePriceValue == null) {
        break missingId;
      }

      id = R.id.tvTypeDistancePriceValue;
      TextView tvTypeDistancePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDistancePriceValue == null) {
        break missingId;
      }

      id = R.id.tvTypeTimePriceValue;
      TextView tvTypeTimePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTimePriceValue == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, which keeps every NonNull
      // field filled.
      return new DialogVehicleTypeCastDriverBinding((CardView) rootView, btnCastNo, btnCastYes,
          cvProductFilter, llFareValues, llTypeDetail, tvCityName, tvDialogLabel, tvDialogMessage,
          tvTypeBasePriceValue, tvTypeDistancePriceValue, tvTypeTimePriceValue);
    }
    // Converts the id of the first missing view into its resource name for the exception message,
    // e.g. a name ending in tvTypeTimePriceValue when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
