package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obvivio.databinding.DialogFavAddressBinding;
import com.obvivio.models.datamodels.AddressItemEdit;
import com.obvivio.ui.view.activity.MainDrawerActivity;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;

import java.util.List;
import java.util.Locale;

/**
 * Picks a point on the map: the point under the pin at the map's centre, whose street address
 * fills the field as the map stops moving. Confirming hands the address and point on
 * (setSavedData, with addressType when the point is saved as a home or work address); an address
 * being edited can be deleted (deleteAddress).
 */
public abstract class AddressChooseDialog extends Dialog {

    private final MainDrawerActivity drawerActivity;
    private final DialogFavAddressBinding binding;
    private final boolean isPickUpSelected;
    private final String addressType;
    private GoogleMap googleMap;
    private LatLng latLngSelected;

    public AddressChooseDialog(MainDrawerActivity activity, LatLng latLng, String address, boolean isPickUpSelected,
                               String addressType, boolean isEditAddress) {
        super(activity);
        this.drawerActivity = activity;
        this.isPickUpSelected = isPickUpSelected;
        this.addressType = addressType;
        this.latLngSelected = latLng;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogFavAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }

        binding.acFavAddress.setText(address);
        binding.containerRcvAddress.setVisibility(View.GONE);
        binding.btnDeleteAddress.setVisibility(isEditAddress && addressType != null ? View.VISIBLE : View.GONE);
        binding.ivClearAddress.setOnClickListener(v -> binding.acFavAddress.setText(""));
        binding.ivDialogBack.setOnClickListener(v -> {
            closeDialog(false);
            dismiss();
        });
        binding.btnDeleteAddress.setOnClickListener(v -> {
            deleteAddress(addressType);
            dismiss();
        });
        binding.ivDialogLocation.setOnClickListener(v -> {
            AddressItemEdit gps = drawerActivity.addressUtils.getLatLngUserGPS();
            if (gps != null && googleMap != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(gps.getLat(), gps.getLng())));
            }
        });
        binding.btnConfirmFavAddress.setOnClickListener(v -> {
            String text = binding.acFavAddress.getText().toString().trim();
            // without a street name the point is named by its coordinates
            if (TextUtils.isEmpty(text)) text = coordinatesOf(latLngSelected);
            setSavedData(text, latLngSelected, this.isPickUpSelected, this.addressType);
            closeDialog(true);
            dismiss();
        });

        binding.favAddressMapView.onCreate(null);
        binding.favAddressMapView.getMapAsync(map -> {
            googleMap = map;
            if (latLngSelected != null) map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngSelected, 16f));
            map.setOnCameraIdleListener(() -> {
                latLngSelected = map.getCameraPosition().target;
                binding.acFavAddress.setText(addressOf(latLngSelected));
            });
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.favAddressMapView.onResume();
    }

    @Override
    protected void onStop() {
        binding.favAddressMapView.onPause();
        super.onStop();
    }

    private String addressOf(LatLng latLng) {
        try {
            List<Address> found = new Geocoder(drawerActivity, Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (found != null && !found.isEmpty()) return Utils.processAddressName(found.get(0));
        } catch (Exception e) {
            AppLog.exception("AddressChooseDialog", e);
        }
        return coordinatesOf(latLng);
    }

    private static String coordinatesOf(LatLng latLng) {
        return latLng == null ? "" : String.format(Locale.US, "%.5f, %.5f", latLng.latitude, latLng.longitude);
    }

    public abstract void setSavedData(String addressName, LatLng latLng, boolean isPickUpSelected, String addressType);

    public abstract void closeDialog(boolean isAddressChoose);

    public abstract void deleteAddress(String addressType);
}
