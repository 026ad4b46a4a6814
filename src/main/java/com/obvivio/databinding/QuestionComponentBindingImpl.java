/*
 * Binds a question card: two TextViews for title and description, an ImageView for the image URL,
 * a RadioGroup that receives the change callback, and three RadioButtons tinted by the selected
 * value. Each setter stores its field, sets one dirty bit and requests a rebind. executeBindings
 * takes and clears the bits and refreshes only the views tied to them. The bits are 0x1 image URL,
 * 0x2 description, 0x4 value, 0x8 callback, 0x10 title and 0x20 full rebind, which is part of
 * every mask tested.
 */
package com.obvivio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvivio.R;
import com.obvivio.utils.BindingAdaptersKt;
import com.obvivio.utils.IntCallback;

public class QuestionComponentBindingImpl extends QuestionComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final RadioGroup mboundView4;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public QuestionComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings gathers eight views: indices 0 to 4 become the private fields, and 5 to 7
        // the public radio buttons passed to the superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private QuestionComponentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            );
        // The tags hold each button's position as text, "0" to "2", the same numbers
        // executeBindings compares mValue with when it picks the highlighted button.
        this.item1.setTag("0");
        this.item2.setTag("1");
        this.item3.setTag("2");
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RadioGroup) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(roots);
        // Full invalidation makes the first pass run every branch with null texts, URL and
        // callback and value 0, which highlights item1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Each id here matches the one its setter notifies. A null variable for the value id
        // throws when unboxed to int.
        if (11 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setValue((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setOnCheckedChanged((IntCallback) variable);
        }
        else if (56 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setValue(int Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setOnCheckedChanged(@Nullable IntCallback OnCheckedChanged) {
        this.mOnCheckedChanged = OnCheckedChanged;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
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
        java.lang.String imageUrl = mImageUrl;
        java.lang.String description = mDescription;
        int value = mValue;
        IntCallback onCheckedChanged = mOnCheckedChanged;
        java.lang.String title = mTitle;
        boolean valueValueEqualsInt0 = false;
        boolean valueValueEqualsInt1 = false;
        boolean valueValueEqualsInt2 = false;
        int item1ButtonTint = 0;
        int item2ButtonTint = 0;
        int item3ButtonTint = 0;

        // value changed or full rebind: the checked item gets the stronger tint
        if ((dirtyFlags & 0x24L) != 0) {

                    // Example: value 1 makes only the second flag true, so item2 gets purple_light
                    // and item1 and item3 get purple_more_light; a value outside 0 to 2, such as
                    // -1, leaves all three lighter.
                    valueValueEqualsInt0 = (value) == (0);
                    valueValueEqualsInt1 = (value) == (1);
                    valueValueEqualsInt2 = (value) == (2);
                if((dirtyFlags & 0x24L) != 0) {
                    if(valueValueEqualsInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(valueValueEqualsInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(valueValueEqualsInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // getColorFromResource resolves each colour id through the given button's
                    // view.
                    item1ButtonTint = ((valueValueEqualsInt0) ? (getColorFromResource(this.item1, R.color.purple_light)) : (getColorFromResource(this.item1, R.color.purple_more_light)));
                    item2ButtonTint = ((valueValueEqualsInt1) ? (getColorFromResource(this.item2, R.color.purple_light)) : (getColorFromResource(this.item2, R.color.purple_more_light)));
                    item3ButtonTint = ((valueValueEqualsInt2) ? (getColorFromResource(this.item3, R.color.purple_light)) : (getColorFromResource(this.item3, R.color.purple_more_light)));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // setButtonTintList exists only from API 21, so on older devices the tints are
            // computed but never applied.
            if(getBuildSdkInt() >= 21) {
                this.item1.setButtonTintList(Converters.convertColorToColorStateList(item1ButtonTint));
                this.item2.setButtonTintList(Converters.convertColorToColorStateList(item2ButtonTint));
                this.item3.setButtonTintList(Converters.convertColorToColorStateList(item3ButtonTint));
            }
        }
        // Each mask pairs one value bit with the full-rebind bit: 0x30 title, 0x22 description,
        // 0x21 image URL, 0x28 callback.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, description);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The URL is handed to the project's adapter as it is, including null.
            BindingAdaptersKt.setImageUrl(this.mboundView3, imageUrl);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The listener is reinstalled only when the callback changes or on a full rebind, not
            // when the value changes.
            BindingAdaptersKt.setOnCheckedChangeListener(this.mboundView4, onCheckedChanged);
        }
    }
}
