package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;
import com.obvivio.utils.BooleanCallback;
import com.obvivio.utils.Callback;

/**
 * Data binding class for driver card view component.
 * 
 * This binding class encapsulates a reusable view for displaying driver information.
 * It includes details such as the driver's name, vehicle model, plate number, rating,
 * and a profile image. It also provides methods to inflate and bind the layout.
 * 
 * @property driverName The name of the driver.
 * @property vehicleModel The model of the driver's vehicle.
 * @property plate The license plate of the driver's vehicle.
 * @property imageUrl The image URL of the driver.
 * @property rating The rating of the driver.
 */
public abstract class DriverCardComponentBinding extends ViewDataBinding {
  /**
   * Each bindable field is written by the generated setter, which then schedules a rebind of the
   * card views.
   */
  @Bindable
  protected String mDriverName;

  @Bindable
  protected String mVehicleModel;

  @Bindable
  protected String mPlate;

  @Bindable
  protected String mImageUrl;

  /**
   * Rating is a primitive float, so it defaults to 0 rather than null before the first set.
   */
  @Bindable
  protected float mRating;

  @Bindable
  protected String mDistance;

  @Bindable
  protected String mDuration;

  /**
   * Callback invoked on favorite presses; it takes a boolean argument, unlike the plain profile
   * callback.
   */
  @Bindable
  protected BooleanCallback mOnFavoritePress;

  @Bindable
  protected Callback mOnProfileClick;

  /**
   * Primitive boolean defaulting to false until set, so a card starts in the non-favorite state.
   */
  @Bindable
  protected boolean mIsFavorite;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected DriverCardComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getDriverName() {
    return mDriverName;
  }

  public abstract void setDriverName( String driverName);

  public String getVehicleModel() {
    return mVehicleModel;
  }

  public abstract void setVehicleModel( String vehicleModel);

  public String getPlate() {
    return mPlate;
  }

  public abstract void setPlate( String plate);

  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageUrl( String imageUrl);

  public float getRating() {
    return mRating;
  }

  public abstract void setRating( float rating);

  public String getDistance() {
    return mDistance;
  }

  public abstract void setDistance( String distance);

  public String getDuration() {
    return mDuration;
  }

  public abstract void setDuration( String duration);

  public com.obvivio.utils.BooleanCallback getOnFavoritePress() {
    return mOnFavoritePress;
  }

  public abstract void setOnFavoritePress( BooleanCallback onFavoritePress);

  public com.obvivio.utils.Callback getOnProfileClick() {
    return mOnProfileClick;
  }

  public abstract void setOnProfileClick( Callback onProfileClick);

  public boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setIsFavorite( boolean isFavorite);

  @NonNull
  public static DriverCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when none is supplied by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id driver_card_component selects the generated implementation that
    // inflateInternal returns.
    return ViewDataBinding.<DriverCardComponentBinding>inflateInternal(inflater, R.layout.driver_card_component, root, attachToRoot, component);
  }

  @NonNull
  public static DriverCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached and carries no parent layout
    // params.
    return ViewDataBinding.<DriverCardComponentBinding>inflateInternal(inflater, R.layout.driver_card_component, null, false, component);
  }

  @NonNull
  public static DriverCardComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverCardComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from driver_card_component; other layouts fail the
    // lookup.
    return (DriverCardComponentBinding)bind(component, view, R.layout.driver_card_component);
  }
}
