/*
 * Binds a YummyClubViewModel.State and two click listeners onto a fixed tree of views. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies the property id and requests a rebind.
 * executeBindings then snapshots and clears those bits under the lock and writes only to the views
 * whose bits are set. Bit 0x1 is state, 0x2 the negative listener, 0x4 the positive listener, and
 * 0x8 marks a full invalidate that every mask includes.
 */
package com.obvivio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvivio.ui.view.components.view.TextList;
import com.obvivio.ui.view.components.view.Ticket;
import com.obvivio.ui.viewmodel.YummyClubViewModel;
import com.obvivio.utils.BindingAdaptersKt;

import java.util.List;

public class ActivityYummyClubBindingImpl extends ActivityYummyClubBinding {

    /**
     * Both are null, so there are no included layouts and no views located by id alone;
     * mapBindings only collects tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ScrollView mboundView0;
    private final TextView mboundView1;
    private final Ticket mboundView2;
    private final TextList mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;

    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityYummyClubBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // Ten slots: indices 0 to 8 fill the private view fields and index 9 is the view handed to
        // the superclass as tvNegativeButtonStrike.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityYummyClubBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag each view carried for lookup during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Ticket) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextList) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvNegativeButtonStrike.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set by no setter, but it falls inside every mask in executeBindings. For
                // example, 0x8 & 0x9 = 0x8, 0x8 & 0xc = 0x8 and 0x8 & 0xa = 0x8, so a full
                // invalidate refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll ran since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids 54, 35 and 36 are the same ones the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (54 == variableId) {
            setState((YummyClubViewModel.State) variable);
        }
        else if (35 == variableId) {
            setOnNegativeClick((View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setOnPositiveClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(YummyClubViewModel.State State) {
        // The field is written before its bit is set, so a pass that sees the bit also reads this
        // value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setOnNegativeClick(View.OnClickListener OnNegativeClick) {
        this.mOnNegativeClick = OnNegativeClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setOnPositiveClick(View.OnClickListener OnPositiveClick) {
        this.mOnPositiveClick = OnPositiveClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter called during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YummyClubViewModel.State state = mState;
        View.OnClickListener onNegativeClick = mOnNegativeClick;
        View.OnClickListener onPositiveClick = mOnPositiveClick;
        String stateGreeting = null;
        List<String> stateItems = null;
        String statePositiveButtonStrikeText = null;
        String stateNegativeButtonText = null;
        String stateNegativeButtonStrikeText = null;
        String statePositiveButtonText = null;
        String stateServiceImage = null;
        String stateServiceName = null;
        String stateRealPrice = null;
        String stateDiscountPrice = null;
        String stateDiscountRate = null;

        // 0x9 is the state bit or the invalidate bit. When state is null, every local stays null
        // and the views below are given nulls.
        if ((dirtyFlags & 0x9L) != 0) {
                if (state != null) {
                    // read state.greeting
                    stateGreeting = state.getGreeting();
                    // read state.items
                    stateItems = state.getItems();
                    // read state.positiveButtonStrikeText
                    statePositiveButtonStrikeText = state.getPositiveButtonStrikeText();
                    // read state.negativeButtonText
                    stateNegativeButtonText = state.getNegativeButtonText();
                    // read state.negativeButtonStrikeText
                    stateNegativeButtonStrikeText = state.getNegativeButtonStrikeText();
                    // read state.positiveButtonText
                    statePositiveButtonText = state.getPositiveButtonText();
                    // read state.serviceImage
                    stateServiceImage = state.getServiceImage();
                    // read state.serviceName
                    stateServiceName = state.getServiceName();
                    // read state.realPrice
                    stateRealPrice = state.getRealPrice();
                    // read state.discountPrice
                    stateDiscountPrice = state.getDiscountPrice();
                    // read state.discountRate
                    stateDiscountRate = state.getDiscountRate();
                }
        }
        // 0xc is the positive bit 0x4 plus 0x8. If only setOnNegativeClick ran, dirty is 0x2: 0x2
        // & 0xc = 0 skips this block, while 0x2 & 0xa = 0x2 rebinds the negative listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setOnClickListener(onPositiveClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView7.setOnClickListener(onNegativeClick);
        }
        // Same mask as the read block above, so these views always get the values just read, or
        // nulls when state is null.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stateGreeting);
            this.mboundView2.setServiceImage(stateServiceImage);
            this.mboundView2.setServiceName(stateServiceName);
            this.mboundView2.setDiscountRate(stateDiscountRate);
            this.mboundView2.setDiscountPrice(stateDiscountPrice);
            this.mboundView2.setRealPrice(stateRealPrice);
            this.mboundView3.setList(stateItems);
            this.mboundView5.setText(statePositiveButtonText);
            // The two strike-text values go through BindingAdaptersKt.setHtml rather than setText,
            // unlike the plain button labels.
            BindingAdaptersKt.setHtml(this.mboundView6, statePositiveButtonStrikeText);
            this.mboundView8.setText(stateNegativeButtonText);
            BindingAdaptersKt.setHtml(this.tvNegativeButtonStrike, stateNegativeButtonStrikeText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
    /* flag mapping
        0: state
        1: onNegativeClick
        2: onPositiveClick
    flag mapping end*/
}
