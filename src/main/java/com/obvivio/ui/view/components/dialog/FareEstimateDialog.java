/*
 * Builds a title-less dialog that shows a fare estimate for one service type. It fills in the
 * vehicle image, name, capacity, distance, time and estimated fare. The window is full width and
 * as tall as its content. The pricing block is removed and the surge label is hidden. Cancel only
 * dismisses, and every construction logs an "Opened_Fare_Estimate" event through CleverTapUtils
 * with the activity's current trip and preference helper.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.obvivio.R;
import com.obvivio.models.kotlin.ServiceType;
import com.obvivio.ui.view.activity.MainDrawerActivity;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.Const;

/*
 * This class describe a Fare estimate
 *
 */
public class FareEstimateDialog extends Dialog {

    public FareEstimateDialog(MainDrawerActivity activity, ServiceType type, double distance, double timeEta, String currency) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fare_est_detail);
        // The attributes are edited in place and then written back with setAttributes further
        // down, after the background is set.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setAttributes(params);


        ImageView ivVehicleImage = findViewById(R.id.ivVehicleImage);
        // The image load is skipped when the activity is finishing or destroyed, and the view
        // keeps its layout default. The URL is IMAGE_BASE_URL followed by the type's image path.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Glide.with(activity).load(Const.IMAGE_BASE_URL + type.getTypeImageUrl()).
                    fallback(R.drawable.ellipse).into(ivVehicleImage);

        }

        ConstraintLayout clPricingFare = findViewById(R.id.clPricingFare);
        TextView tvVehicleTypeName = findViewById(R.id.tvVehicleTypeName);
        TextView tvCapacity = findViewById(R.id.tvCapacity);
        TextView tvFareDistance = findViewById(R.id.tvFareDistance);
        TextView tvEta = findViewById(R.id.tvEta);
        TextView tvMainFareEta = findViewById(R.id.tvMainFareEta);
        TextView tvSurgePricing = findViewById(R.id.tvSurgePricing);

        clPricingFare.setVisibility(View.GONE);
        tvVehicleTypeName.setText(type.getName());

        tvCapacity.setText(activity.getString(R.string.text_capacity, type.getMaxSpace()));
        // Distance is printed as the raw double (3.456 shows "3.456"). ETA is formatted with the
        // default locale to two decimals (12.0 shows "12.00", or "12,00" in comma locales).
        tvFareDistance.setText(String.valueOf(distance));
        tvEta.setText(String.format("%.2f", timeEta));
        // The currency string is joined to the fare with no separator.
        tvMainFareEta.setText(currency + type.getEstimatedFare());
        // INVISIBLE keeps the surge label's space in the layout, unlike the GONE pricing block
        // above.
        tvSurgePricing.setVisibility(View.INVISIBLE);

        Button btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> dismiss());

        CleverTapUtils.eventAction(activity, "Opened_Fare_Estimate", activity.currentTrip,
                activity.preferenceHelper, null, null,
                null, false, false);
    }


}
