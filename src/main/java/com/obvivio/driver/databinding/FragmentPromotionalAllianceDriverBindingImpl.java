/*
 * Binds the promotional alliance layout to a PromotionalAllianceViewModel.State and an item-click
 * Callback. The constructor maps six views out of the root, then invalidateAll marks everything
 * dirty and asks for a rebind. setState and setOnItemClick each set their own bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, then updates
 * only the views whose bits are set. setModel only stores the model: it sets no bit, and
 * executeBindings never reads it.
 */
package com.obvivio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvivio.driver.BR;
import com.obvivio.driver.R;

public class FragmentPromotionalAllianceDriverBindingImpl extends FragmentPromotionalAllianceDriverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the slider is found by id, into slot 5; mapBindings fills slots 0 to 4 with the
        // views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_slider, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.obvivio.driver.screens.promotionalAlliance.components.BulletsPoints mboundView3;
    @NonNull
    private final com.obvivio.driver.screens.health.components.HealthItem mboundView4;

    public FragmentPromotionalAllianceDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the five bound views plus the slider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionalAllianceDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (com.denzcoskun.imageslider.ImageSlider) bindings[5]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag after mapping leaves the view's tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obvivio.driver.screens.promotionalAlliance.components.BulletsPoints) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obvivio.driver.screens.health.components.HealthItem) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root, so the binding can later be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because each mask tested in executeBindings
                // (0xa, 0x8, 0xc) includes bit 0x8, so all three blocks run.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a BR variable id to the matching typed setter and returns false for any other id, so
     * callers can tell the variable does not belong to this layout; a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obvivio.driver.screens.promotionalAlliance.PromotionalAllianceViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((com.obvivio.driver.screens.promotionalAlliance.PromotionalAllianceViewModel.State) variable);
        }
        else if (BR.onItemClick == variableId) {
            setOnItemClick((com.obvivio.driver.utils.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obvivio.driver.screens.promotionalAlliance.PromotionalAllianceViewModel Model) {
        // No dirty bit and no rebind request, so changing only the model leaves the views as they
        // are.
        this.mModel = Model;
    }

    @Override
    public void setState(@Nullable com.obvivio.driver.screens.promotionalAlliance.PromotionalAllianceViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of BR.state are notified before the rebind is queued.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(@Nullable com.obvivio.driver.utils.Callback OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // 0x4 marks onItemClick dirty; in executeBindings only the 0xc block reacts to it, so
            // the click callback is rebound without touching the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvivio.driver.screens.promotionalAlliance.PromotionalAllianceViewModel.State state = mState;
        com.obvivio.driver.utils.Callback onItemClick = mOnItemClick;

        int androidxDatabindingViewDataBindingSafeUnboxStateRateInt0 = 0;
        float stateRate = 0f;
        float stateMinRate = 0f;
        java.lang.Boolean stateBrandRepresentation = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateShowStatusIcon = false;
        java.lang.Float stateMinRate1 = null;
        java.lang.String stateTitle1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateBrandRepresentation = false;
        java.lang.Boolean stateShowStatusIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateRateRepresentedRateInt0 = 0;
        java.lang.Float stateRate1 = null;
        android.text.Spanned stateDescription1 = null;

        // 0xa is the state bit (0x2) or a full invalidation (0x8). With a null state the getters
        // are skipped and every boxed value stays null. safeUnbox then turns them into 0f and
        // false, so rate and minRate become 0 and the icon and health flags false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (state != null) {
                    // read state.rate
                    stateRate1 = state.getRate();
                    // read state.title
                    stateTitle1 = state.getTitle();
                    // read state.minRate
                    stateMinRate1 = state.getMinRate();
                    // read state.showStatusIcon
                    stateShowStatusIcon = state.getShowStatusIcon();
                    // read state.isBrandRepresentation()
                    stateBrandRepresentation = state.isBrandRepresentation();
                    // read state.description
                    stateDescription1 = state.getDescription();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.rate)
                stateRate = androidx.databinding.ViewDataBinding.safeUnbox(stateRate1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.minRate)
                stateMinRate = androidx.databinding.ViewDataBinding.safeUnbox(stateMinRate1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.showStatusIcon)
                androidxDatabindingViewDataBindingSafeUnboxStateShowStatusIcon = androidx.databinding.ViewDataBinding.safeUnbox(stateShowStatusIcon);
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.isBrandRepresentation())
                androidxDatabindingViewDataBindingSafeUnboxStateBrandRepresentation = androidx.databinding.ViewDataBinding.safeUnbox(stateBrandRepresentation);
        }
        // Resource ids that never change, so they are only loaded on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {



                // read R.string.represented_rate
                androidxDatabindingViewDataBindingSafeUnboxStateRateRepresentedRateInt0 = R.string.represented_rate;
                // read R.drawable.ic_health_rating_driver
                androidxDatabindingViewDataBindingSafeUnboxStateRateInt0 = R.drawable.ic_health_rating_driver;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateDescription1);
            // The whole state object, null included, goes to the bullets view.
            this.mboundView3.setAdFee(state);
            this.mboundView4.setHealthy(androidxDatabindingViewDataBindingSafeUnboxStateBrandRepresentation);
            this.mboundView4.setRate(stateRate);
            this.mboundView4.setMinRate(stateMinRate);
            this.mboundView4.showStatusIcon(androidxDatabindingViewDataBindingSafeUnboxStateShowStatusIcon);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setIcon(androidxDatabindingViewDataBindingSafeUnboxStateRateInt0);
            this.mboundView4.setText(androidxDatabindingViewDataBindingSafeUnboxStateRateRepresentedRateInt0);
        }
        // 0xc is onItemClick (0x4) or a full invalidation (0x8). For example, setOnItemClick alone
        // leaves flags at 0x4, so 0x4 & 0xa and 0x4 & 0x8 are 0 and only this call runs.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView4.onClick(onItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): state
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
