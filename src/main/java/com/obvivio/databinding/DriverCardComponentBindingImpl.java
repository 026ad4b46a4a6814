/*
 * Binds a driver card's avatar, name, vehicle model, plate, rating, favorite toggle and distance
 * and duration labels to ten bindable values kept in the base class. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock, reports the property change and asks for a
 * rebind. executeBindings later takes and clears the flags and writes only the views whose bits
 * are set. Bit 0x400 means a full refresh: invalidateAll sets it alone and every mask in
 * executeBindings includes it, so a full pass writes every view and also attaches the avatar's
 * click listener, which runs the profile callback held at tap time.
 */
package com.obvivio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DriverCardComponentBindingImpl extends DriverCardComponentBinding implements com.obvivio.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings is given no included layouts and no extra
     * id-only views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.obvivio.ui.view.components.view.RatingLabel mboundView5;
    @NonNull
    private final com.obvivio.ui.view.components.view.FavoriteButton mboundView6;
    @NonNull
    private final com.obvivio.ui.view.components.view.LabelTextIcon mboundView7;
    @NonNull
    private final com.obvivio.ui.view.components.view.LabelTextIcon mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DriverCardComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Asks mapBindings for 9 slots; the private constructor casts slots 0 to 8 to fixed view
        // types, so the layout must supply exactly those views in that order or a cast fails.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private DriverCardComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, java.lang.Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, roots[0]
            , 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obvivio.ui.view.components.view.RatingLabel) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.obvivio.ui.view.components.view.FavoriteButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.obvivio.ui.view.components.view.LabelTextIcon) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.obvivio.ui.view.components.view.LabelTextIcon) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this instance.
        setRootTag(roots);
        // listeners
        mCallback1 = new com.obvivio.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass it schedules finds every view field and mCallback1 already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, dropping the all-ones initial value and any
                // earlier bits, since 0x400 alone already passes every check in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after a setter or invalidateAll has run since
            // executeBindings last took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type throws ClassCastException; ids 14 and 45 are unboxed into
        // boolean and float, so a null value for either throws NullPointerException.
        boolean variableSet = true;
        if (42 == variableId) {
            setPlate((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setOnFavoritePress((com.obvivio.utils.BooleanCallback) variable);
        }
        else if (11 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setRating((java.lang.Float) variable);
        }
        else if (8 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setDistance((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setDriverName((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setVehicleModel((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setOnProfileClick((com.obvivio.utils.Callback) variable);
        }
        else {
            // An unknown id stores nothing and returns false so the caller can tell it was not
            // handled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: from clean flags, setPlate("AB") leaves 0x1, and on the next pass only the 0x401
     * check matches, so only mboundView4's text changes.
     */
    public void setPlate(@Nullable java.lang.String Plate) {
        this.mPlate = Plate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setOnFavoritePress(@Nullable com.obvivio.utils.BooleanCallback OnFavoritePress) {
        this.mOnFavoritePress = OnFavoritePress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setRating(float Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setDistance(@Nullable java.lang.String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setDriverName(@Nullable java.lang.String DriverName) {
        this.mDriverName = DriverName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setVehicleModel(@Nullable java.lang.String VehicleModel) {
        this.mVehicleModel = VehicleModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setOnProfileClick(@Nullable com.obvivio.utils.Callback OnProfileClick) {
        this.mOnProfileClick = OnProfileClick;
        synchronized(this) {
            // Bit 0x200 matches no mask in executeBindings; the new callback takes effect because
            // the click handler reads mOnProfileClick at tap time.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any field change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs after this point sets
            // its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals after the flags are taken, so a value stored by a
        // concurrent setter is picked up by the next pass through its re-set bit.
        java.lang.String plate = mPlate;
        boolean isFavorite = mIsFavorite;
        com.obvivio.utils.BooleanCallback onFavoritePress = mOnFavoritePress;
        java.lang.String imageUrl = mImageUrl;
        float rating = mRating;
        java.lang.String duration = mDuration;
        java.lang.String distance = mDistance;
        java.lang.String driverName = mDriverName;
        java.lang.String vehicleModel = mVehicleModel;
        com.obvivio.utils.Callback onProfileClick = mOnProfileClick;
        // The listener object never changes, so it is attached only on a full refresh and not on
        // later setter calls.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Example: after setImageUrl alone the flags are 0x8; 0x8 & 0x408 is nonzero so the image
        // reloads, while 0x8 & 0x480 is zero so the name text is left alone.
        if ((dirtyFlags & 0x408L) != 0) {

            com.obvivio.utils.BindingAdaptersKt.setImageUrl(this.mboundView1, imageUrl);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, driverName);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vehicleModel);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, plate);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.mboundView5.setRating(rating);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.mboundView6.setFavorite(isFavorite);
        }
        // Favorite state and press handler use separate bits, so changing one does not re-apply
        // the other to mboundView6.
        if ((dirtyFlags & 0x404L) != 0) {

            this.mboundView6.setOnPress(onFavoritePress);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.mboundView7.setText(distance);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.mboundView8.setText(duration);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onProfileClick
        com.obvivio.utils.Callback onProfileClick = mOnProfileClick;
        // onProfileClick != null
        boolean onProfileClickJavaLangObjectNull = false;



        // Reads mOnProfileClick at tap time rather than at bind time, so the latest callback runs
        // even before a rebind; a null callback makes the tap do nothing, and sourceId is not
        // checked because mCallback1 is the only listener created.
        onProfileClickJavaLangObjectNull = (onProfileClick) != (null);
        if (onProfileClickJavaLangObjectNull) {




            onProfileClick.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plate
        flag 1 (0x2L): isFavorite
        flag 2 (0x4L): onFavoritePress
        flag 3 (0x8L): imageUrl
        flag 4 (0x10L): rating
        flag 5 (0x20L): duration
        flag 6 (0x40L): distance
        flag 7 (0x80L): driverName
        flag 8 (0x100L): vehicleModel
        flag 9 (0x200L): onProfileClick
        flag 10 (0x400L): null
    flag mapping end*/
}
