/*
 * Binds an ImageView that shows an icon and runs a callback when tapped. setIcon and setCb store
 * their value, set bits 0x1 and 0x2 under the lock and request a rebind, while invalidateAll sets
 * bit 0x4 alone. executeBindings applies the icon through BindingAdaptersKt.setIcon when bit 0x1
 * or 0x4 is set and attaches the click listener only on the 0x4 pass, after which taps reach
 * _internalCallbackOnClick.
 */
package com.obvivio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FavoriteButtonComponentBindingImpl extends FavoriteButtonComponentBinding implements com.obvivio.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FavoriteButtonComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // One slot, holding the ImageView that is itself the root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private FavoriteButtonComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, java.lang.Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback4 = new com.obvivio.generated.callback.OnClickListener(this, 1);
        // The full refresh applies the icon, 0 if unset, and attaches mCallback4 on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // The value is cast to Integer and unboxed, so a null value throws
            // NullPointerException.
            setIcon((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setCb((com.obvivio.utils.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setCb(@Nullable com.obvivio.utils.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so the rebind writes nothing for
            // it; a new callback works because the click handler reads mCb at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int icon = mIcon;
        com.obvivio.utils.Callback cb = mCb;
        // Example: setIcon alone leaves flags 0x1; 0x1 & 0x5 is nonzero so the icon is applied,
        // while 0x1 & 0x4 is zero so the listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {

            com.obvivio.utils.BindingAdaptersKt.setIcon(this.mboundView0, icon);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cb != null
        boolean cbJavaLangObjectNull = false;
        // cb
        com.obvivio.utils.Callback cb = mCb;



        // A null callback makes the tap do nothing; sourceId is ignored since mCallback4 is the
        // only listener created.
        cbJavaLangObjectNull = (cb) != (null);
        if (cbJavaLangObjectNull) {




            cb.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): cb
        flag 2 (0x4L): null
    flag mapping end*/
}
