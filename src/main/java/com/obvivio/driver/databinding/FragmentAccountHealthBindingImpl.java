/*
 * Binds the account health layout using a bit mask of pending changes. Each setter ORs in its own
 * bit and requests a rebind. executeBindings then takes and clears the mask under a lock and
 * updates only the views those bits cover. State values fill the icon image, title, description,
 * three HealthItem rows and footer text. Bit 0x20, set only by invalidateAll, also assigns each
 * row's fixed icon and label, and each callback bit wires one row's click handler. setModel stores
 * its value without setting a bit, so it never causes a view update.
 */
package com.obvivio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvivio.driver.BR;
import com.obvivio.driver.R;
import com.obvivio.driver.utils.Callback;

public class FragmentAccountHealthBindingImpl extends FragmentAccountHealthBinding {

    /**
     * Both are null, so mapBindings collects only the eight tagged views and no included layouts
     * or extra views with ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x2 onAcceptedItemClick, 0x4 onExcellentItemClick, 0x8 state, 0x10
     * onCompletedItemClick, 0x20 full refresh. The constructor's invalidateAll overwrites this
     * initial value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.obvivio.driver.screens.health.components.HealthItem mboundView4;
    @NonNull
    private final com.obvivio.driver.screens.health.components.HealthItem mboundView5;
    @NonNull
    private final com.obvivio.driver.screens.health.components.HealthItem mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentAccountHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of bound views. mapBindings returns them in an array indexed by the
        // number in each view's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so no observables are registered and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's tag was only used to locate it during mapBindings. Clearing it leaves the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obvivio.driver.screens.health.components.HealthItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obvivio.driver.screens.health.components.HealthItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.obvivio.driver.screens.health.components.HealthItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Schedules the first full pass, so fixed icons and labels are set even before any
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x20. Every mask
                // tested in executeBindings (0x20, 0x22, 0x24, 0x28, 0x30) includes 0x20, so this
                // one bit makes every section run.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view has not received its latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the BR id against the five declared variables. It returns false for any other id
        // and leaves nothing changed. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obvivio.driver.screens.accountHealth.AccountHealthViewModel) variable);
        }
        else if (BR.onAcceptedItemClick == variableId) {
            setOnAcceptedItemClick((com.obvivio.driver.utils.Callback) variable);
        }
        else if (BR.onExcellentItemClick == variableId) {
            setOnExcellentItemClick((com.obvivio.driver.utils.Callback) variable);
        }
        else if (BR.state == variableId) {
            setState((com.obvivio.driver.screens.accountHealth.AccountHealthViewModel.State) variable);
        }
        else if (BR.onCompletedItemClick == variableId) {
            setOnCompletedItemClick((com.obvivio.driver.utils.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit, no notifyPropertyChanged and no rebind. executeBindings
     * never reads mModel.
     */
    public void setModel(@Nullable com.obvivio.driver.screens.accountHealth.AccountHealthViewModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setOnAcceptedItemClick(@Nullable Callback OnAcceptedItemClick) {
        this.mOnAcceptedItemClick = OnAcceptedItemClick;
        synchronized(this) {
            // The lock is held only while changing the mask, so a concurrent executeBindings
            // either sees this bit or leaves it for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners registered on this binding that this BR variable
        // changed.
        notifyPropertyChanged(BR.onAcceptedItemClick);
        super.requestRebind();
    }
    @Override
    public void setOnExcellentItemClick(@Nullable Callback OnExcellentItemClick) {
        this.mOnExcellentItemClick = OnExcellentItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onExcellentItemClick);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.obvivio.driver.screens.accountHealth.AccountHealthViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setOnCompletedItemClick(@Nullable Callback OnCompletedItemClick) {
        this.mOnCompletedItemClick = OnCompletedItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onCompletedItemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local observable fields were registered, so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A setter that runs after this point sets its
        // bit again for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults go to the views when state is null: null strings, rates of 0 and false
        // flags.
        boolean modelState1IsHealthy = false;
        com.obvivio.driver.utils.Callback onAcceptedItemClick = mOnAcceptedItemClick;
        com.obvivio.driver.utils.Callback onExcellentItemClick = mOnExcellentItemClick;
        com.obvivio.driver.screens.accountHealth.AccountHealthViewModel.State state = mState;
        java.lang.String modelState1TitleColor = null;
        java.lang.String modelState1Description = null;
        double modelState1CompletedRate = 0;
        double modelState1AcceptedMinRate = 0;
        com.obvivio.driver.utils.Callback onCompletedItemClick = mOnCompletedItemClick;
        java.lang.String modelState1Title = null;
        boolean modelState1ExcellentIsHealthy = false;
        double modelState1ExcellentMinRate = 0;
        java.lang.String modelState1FoodText = null;
        boolean modelState1CompletedHealthy = false;
        java.lang.String modelState1IconUrl = null;
        double modelState1AcceptedRate = 0;
        double modelState1ExcellentRate = 0;
        double modelState1CompletedMinRate = 0;
        int javaLangStringExcellentRate = 0;
        int javaLangStringCompletedRate = 0;
        int iconExRate = 0;
        int iconAccRate = 0;
        int javaLangStringAcceptedRatio = 0;
        boolean modelState1ShowStatusIcon = false;
        int iconInProgress = 0;
        boolean modelState1AcceptedHealthy = false;

        // Nonzero only after invalidateAll, because no setter sets 0x20.
        long dirtyFlagsAndBtnExRATE = dirtyFlags & 0x20L;
        if (dirtyFlagsAndBtnExRATE != 0) {
            iconExRate = R.drawable.ic_health_rating_driver;
            javaLangStringExcellentRate = R.string.excellent_rate;
            iconAccRate = R.drawable.ic_health_completed_driver;
            javaLangStringCompletedRate = R.string.completed_rate;
            iconInProgress = R.drawable.ic_health_accepted_driver;
            javaLangStringAcceptedRatio = R.string.accepted_ratio;
        }
        // Each mask pairs one variable's bit with 0x20. For example, after setOnExcellentItemClick
        // alone the mask is 0x4, so 0x24 is nonzero and only mboundView4's click is rewired. After
        // invalidateAll the mask is 0x20, so all three callbacks are rewired.
        long dirtyFlagsAndBTONACCEPTEDITEMCLICK = dirtyFlags & 0x22L;
        long dirtyFlagsAndBTONEXCELLENTITEMCLICK = dirtyFlags & 0x24L;
        // For example, after setState alone the mask is 0x8. Then 0x28 & 0x8 is nonzero and the
        // state section runs, while 0x20 & 0x8 is 0, so the fixed icons and labels are left alone.
        long dirtyFlagsAndState = dirtyFlags & 0x28L;
        if (dirtyFlagsAndState != 0) {

                // With a null state the reads are skipped, and the defaults declared above clear
                // the title, description, footer and image URL and set every rate to 0.
                if (state != null) {
                    // read state.title
                    modelState1Title = state.getTitle();
                    // read state.excellentMinRate
                    modelState1ExcellentMinRate = state.getExcellentMinRate();
                    // read state.excellentHealthy
                    modelState1ExcellentIsHealthy = state.isExcellentHealthy();
                    // read state.showStatusIcon
                    modelState1ShowStatusIcon = state.getShowStatusIcon();
                    // read state.excellentRate
                    modelState1ExcellentRate = state.getExcellentRate();
                    // read state.completedRate
                    modelState1CompletedRate = state.getCompletedRate();
                    // read state.acceptedHealthy
                    modelState1AcceptedHealthy = state.isAcceptedHealthy();
                    // read state.titleColor
                    modelState1TitleColor = state.getTitleColor();
                    // read state.completedHealthy
                    modelState1CompletedHealthy = state.isCompletedHealthy();
                    // read state.foodText
                    modelState1FoodText = state.getFoodText();
                    // read state.acceptedRate
                    modelState1AcceptedRate = state.getAcceptedRate();
                    // read state.acceptedMinRate
                    modelState1AcceptedMinRate = state.getAcceptedMinRate();
                    // read state.iconUrl
                    modelState1IconUrl = state.getIconUrl();
                    // read state.completedMinRate
                    modelState1CompletedMinRate = state.getCompletedMinRate();
                    // read state.description
                    modelState1Description = state.getDescription();
                }
        }
        // Bit 0x10 is onCompletedItemClick, the callback that goes to mboundView5.
        long dirtyFlagsAndBTNCOMPLETEDITEMCLICK = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x28L) != 0) {
            // Same test as dirtyFlagsAndState. The image URL and title color are passed as strings
            // to the app's own binding adapters.
            com.obvivio.driver.utils.BindingAdaptersKt.setImageUrl(this.mboundView1, modelState1IconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelState1Title);
            com.obvivio.driver.utils.BindingAdaptersKt.setTextColor(this.mboundView2, modelState1TitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelState1Description);
            // Row mapping: mboundView4 takes the excellent values, mboundView5 the completed
            // values and mboundView6 the accepted values. All three share the single
            // showStatusIcon flag.
            this.mboundView4.setHealthy(modelState1ExcellentIsHealthy);
            this.mboundView4.setRate(modelState1ExcellentRate);
            this.mboundView4.setMinRate(modelState1ExcellentMinRate);
            this.mboundView4.showStatusIcon(modelState1ShowStatusIcon);
            this.mboundView5.setHealthy(modelState1CompletedHealthy);
            this.mboundView5.setRate(modelState1CompletedRate);
            this.mboundView5.setMinRate(modelState1CompletedMinRate);
            this.mboundView5.showStatusIcon(modelState1ShowStatusIcon);
            this.mboundView6.setHealthy(modelState1AcceptedHealthy);
            this.mboundView6.setRate(modelState1AcceptedRate);
            this.mboundView6.setMinRate(modelState1AcceptedMinRate);
            this.mboundView6.showStatusIcon(modelState1ShowStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelState1FoodText);
        }
        // These icons and labels are fixed resource ids, so they are applied only on a full
        // refresh, not on each state change.
        if (dirtyFlagsAndBtnExRATE != 0) {
            this.mboundView4.setIcon(iconExRate);
            this.mboundView4.setText(javaLangStringExcellentRate);
            this.mboundView5.setIcon(iconAccRate);
            this.mboundView5.setText(javaLangStringCompletedRate);
            this.mboundView6.setIcon(iconInProgress);
            this.mboundView6.setText(javaLangStringAcceptedRatio);
        }
        if (dirtyFlagsAndBTONEXCELLENTITEMCLICK != 0) {
            // The callback is passed even when null, so clearing a callback also reaches the row.
            this.mboundView4.onClick(onExcellentItemClick);
        }
        if (dirtyFlagsAndBTNCOMPLETEDITEMCLICK != 0) {
            this.mboundView5.onClick(onCompletedItemClick);
        }
        if (dirtyFlagsAndBTONACCEPTEDITEMCLICK != 0) {
            this.mboundView6.onClick(onAcceptedItemClick);
        }
    }
}
