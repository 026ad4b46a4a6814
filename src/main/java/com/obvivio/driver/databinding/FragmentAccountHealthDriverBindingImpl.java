/*
 * Keeps the account-health screen's eight views in step with a state object and three click
 * callbacks. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. The bits are 0x2 for the accepted click, 0x4 for the excellent click, 0x8 for state, 0x10
 * for the completed click and 0x20 for a full refresh. A full refresh also applies the fixed icons
 * and label strings of the three HealthItem rows. The constructor ends by requesting a full
 * refresh, so the first pass writes every view.
 */
package com.obvivio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvivio.driver.BR;
import com.obvivio.driver.R;
import com.obvivio.driver.screens.health.components.HealthItem;

public class FragmentAccountHealthDriverBindingImpl extends FragmentAccountHealthDriverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds no included layouts and no views beyond the eight it
        // maps by index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final HealthItem excellentItem;
    @NonNull
    private final HealthItem completedItem;
    @NonNull
    private final HealthItem acceptedItem;
    @NonNull
    private final android.widget.TextView foodTextView;
    /**
     * Every bit is set at first; invalidateAll in the constructor narrows this to 0x20. It is read
     * and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountHealthDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views of the inflated tree into an array whose indices match the
        // casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountHealthDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which agrees with
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Each view's layout tag is cleared once it has been taken from the array; the same step
        // follows every cast below.
        this.scrollView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.excellentItem = (HealthItem) bindings[4];
        this.excellentItem.setTag(null);
        this.completedItem = (HealthItem) bindings[5];
        this.completedItem.setTag(null);
        this.acceptedItem = (HealthItem) bindings[6];
        this.acceptedItem.setTag(null);
        this.foodTextView = (android.widget.TextView) bindings[7];
        this.foodTextView.setTag(null);
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Requests a full refresh, so the first executeBindings pass fills the fixed icons and
        // labels even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x20 alone satisfies every mask tested in
                // executeBindings (0x28, 0x20, 0x24, 0x30, 0x22), so the other bits would add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit; only executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR variable id to its typed setter. An id not listed leaves the binding
        // unchanged and returns false, while a value of the wrong type fails with
        // ClassCastException in the cast.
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

    @Override
    public void setModel(@Nullable com.obvivio.driver.screens.accountHealth.AccountHealthViewModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setOnAcceptedItemClick(@Nullable com.obvivio.driver.utils.Callback OnAcceptedItemClick) {
        this.mOnAcceptedItemClick = OnAcceptedItemClick;
        synchronized(this) {
            // Bit 0x2 is caught only by the 0x22 mask in executeBindings, so only the accepted
            // row's click handler is reapplied.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners on this binding, then requestRebind schedules
        // executeBindings; the other three setters follow the same order.
        notifyPropertyChanged(BR.onAcceptedItemClick);
        super.requestRebind();
    }
    @Override
    public void setOnExcellentItemClick(@Nullable com.obvivio.driver.utils.Callback OnExcellentItemClick) {
        this.mOnExcellentItemClick = OnExcellentItemClick;
        synchronized(this) {
            // Bit 0x4 matches only the 0x24 mask, so only the excellent row's click handler is
            // reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onExcellentItemClick);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.obvivio.driver.screens.accountHealth.AccountHealthViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 matches the 0x28 mask, which rewrites every state-driven view but not the
            // fixed icons and labels.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setOnCompletedItemClick(@Nullable com.obvivio.driver.utils.Callback OnCompletedItemClick) {
        this.mOnCompletedItemClick = OnCompletedItemClick;
        synchronized(this) {
            // Bit 0x10 matches only the 0x30 mask, so only the completed row's click handler is
            // reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onCompletedItemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets its bit again. That change is then handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvivio.driver.utils.Callback onAcceptedItemClick = mOnAcceptedItemClick;
        com.obvivio.driver.utils.Callback onExcellentItemClick = mOnExcellentItemClick;
        com.obvivio.driver.screens.accountHealth.AccountHealthViewModel.State state = mState;
        com.obvivio.driver.utils.Callback onCompletedItemClick = mOnCompletedItemClick;

        // These defaults are what the views receive when state is null: null strings, 0.0 rates
        // and false flags.
        boolean stateShowStatusIcon = false;
        int excellentIcon = 0;
        int excellentText = 0;
        int completedIcon = 0;
        int completedText = 0;
        int acceptedIcon = 0;
        int acceptedText = 0;
        double stateAcceptedMinRate = 0.0;
        double stateAcceptedRate = 0.0;
        double stateExcellentRate = 0.0;
        double stateCompletedRate = 0.0;
        double stateExcellentMinRate = 0.0;
        boolean stateAcceptedHealthy = false;
        java.lang.String stateIconUrl = null;
        double stateCompletedMinRate = 0.0;
        boolean stateExcellentHealthy = false;
        java.lang.String stateTitleColor = null;
        java.lang.String stateTitle = null;
        java.lang.String stateFoodText = null;
        java.lang.String stateDescription = null;
        boolean stateCompletedHealthy = false;

        // 0x28 is state (0x8) or full refresh (0x20). For example, after setState alone the flags
        // are 0x8, so 0x8 & 0x28 = 0x8 and the state is read. At the same time 0x8 & 0x20 = 0, so
        // the fixed icons and labels are skipped.
        if ((dirtyFlags & 0x28L) != 0) {

                // A null state skips every getter and leaves the defaults above.
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.excellentMinRate
                    stateExcellentMinRate = state.getExcellentMinRate();
                    // read state.excellentHealthy
                    stateExcellentHealthy = state.isExcellentHealthy();
                    // read state.showStatusIcon
                    stateShowStatusIcon = state.getShowStatusIcon();
                    // read state.excellentRate
                    stateExcellentRate = state.getExcellentRate();
                    // read state.acceptedHealthy
                    stateAcceptedHealthy = state.isAcceptedHealthy();
                    // read state.titleColor
                    stateTitleColor = state.getTitleColor();
                    // read state.foodText
                    stateFoodText = state.getFoodText();
                    // read state.acceptedRate
                    stateAcceptedRate = state.getAcceptedRate();
                    // read state.completedMinRate
                    stateCompletedMinRate = state.getCompletedMinRate();
                    // read state.iconUrl
                    stateIconUrl = state.getIconUrl();
                    // read state.completedHealthy
                    stateCompletedHealthy = state.isCompletedHealthy();
                    // read state.completedRate
                    stateCompletedRate = state.getCompletedRate();
                    // read state.description
                    stateDescription = state.getDescription();
                    // read state.acceptedMinRate
                    stateAcceptedMinRate = state.getAcceptedMinRate();
                }
        }
        // Only a full refresh loads the drawable and string resource ids for the three rows,
        // because they never depend on state.
        if ((dirtyFlags & 0x20L) != 0) {
            // read R.drawable.ic_health_accepted_driver
            acceptedIcon = R.drawable.ic_health_accepted_driver;
            // read R.drawable.ic_health_completed_driver
            completedIcon = R.drawable.ic_health_completed_driver;
            // read R.string.excellent_rate
            excellentText = R.string.excellent_rate;
            // read R.string.accepted_ratio
            acceptedText = R.string.accepted_ratio;
            // read R.drawable.ic_health_rating_driver
            excellentIcon = R.drawable.ic_health_rating_driver;
            // read R.string.completed_rate
            completedText = R.string.completed_rate;
        }

        if ((dirtyFlags & 0x28L) != 0) {

                // All state-driven views are written together, whether or not their own value
                // changed.
                com.obvivio.driver.utils.BindingAdaptersKt.setImageUrl(this.imageView, stateIconUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stateTitle);
                com.obvivio.driver.utils.BindingAdaptersKt.setTextColor(this.titleView, stateTitleColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, stateDescription);
                this.excellentItem.setHealthy(stateExcellentHealthy);
                this.excellentItem.setRate(stateExcellentRate);
                this.excellentItem.setMinRate(stateExcellentMinRate);
                // A single showStatusIcon value from state is applied to all three rows.
                this.excellentItem.showStatusIcon(stateShowStatusIcon);
                this.completedItem.setHealthy(stateCompletedHealthy);
                this.completedItem.setRate(stateCompletedRate);
                this.completedItem.setMinRate(stateCompletedMinRate);
                this.completedItem.showStatusIcon(stateShowStatusIcon);
                this.acceptedItem.setHealthy(stateAcceptedHealthy);
                this.acceptedItem.setRate(stateAcceptedRate);
                this.acceptedItem.setMinRate(stateAcceptedMinRate);
                this.acceptedItem.showStatusIcon(stateShowStatusIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodTextView, stateFoodText);
            }
        // Pairs with the 0x20 block above: the resource ids read there are pushed into the rows
        // only on a full refresh.
        if ((dirtyFlags & 0x20) != 0) {

            this.excellentItem.setIcon(excellentIcon);
            this.excellentItem.setText(excellentText);
            this.completedItem.setIcon(completedIcon);
            this.completedItem.setText(completedText);
            this.acceptedItem.setIcon(acceptedIcon);
            this.acceptedItem.setText(acceptedText);
        }
        // 0x24 is the excellent click (0x4) or a full refresh; the callback is passed on even when
        // null.
        if ((dirtyFlags & 0x24) != 0) {

            this.excellentItem.onClick(onExcellentItemClick);
        }
        // 0x30 is the completed click (0x10) or a full refresh.
        if ((dirtyFlags & 0x30) != 0) {

            this.completedItem.onClick(onCompletedItemClick);
        }
        // 0x22 is the accepted click (0x2) or a full refresh.
        if ((dirtyFlags & 0x22) != 0) {

            this.acceptedItem.onClick(onAcceptedItemClick);
        }
    }
}
