/*
 * Pushes the three bound values into the views. Each setter stores its value, sets one dirty bit,
 * notifies observers and requests a rebind. executeBindings later takes and clears the bits under
 * a lock and updates only the views whose value changed. The bits are 0x1 label, 0x2 icon, 0x4
 * text and 0x8 for all; tvDistance shows the label, tvTripDistance the text, and boundView0 the
 * icon through BindingAdaptersKt.setIcon.
 */
package com.obvivio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvivio.utils.BindingAdaptersKt;

public class LabelTextIconComponentBindingImpl extends LabelTextIconComponentBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        sIncludes = null;
        sViewsWithIds = null;
        }

            @NonNull
            private final ImageView boundView0;
            @NonNull
            private final LinearLayout boundView1;

        /**
         * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
         */
        private long mDirtyFlags = -1L;

        public LabelTextIconComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
            // mapBindings collects the four views into an array indexed 0 to 3: the image, the
            // inner layout and the two text views, which the private constructor casts by
            // position.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private LabelTextIconComponentBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
            super(bindingComponent, root[0], 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
            this.boundView0 = (ImageView) bindings[0];
            this.boundView0.setTag(null);
            this.boundView1 = (LinearLayout) bindings[1];
            this.boundView1.setTag(null);
            this.tvDistance.setTag(null);
            this.tvTripDistance.setTag(null);
            setRootTag(root);
            // Marks everything dirty so the first executeBindings writes all three views, even
            // though no setter has run.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns rather than ORs: 0x8 is matched by all three masks in
                    // executeBindings, so any earlier bits add nothing.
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

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Routes a variable by id to its setter and returns false for ids this layout does not
            // use; for id 9 a null or non-Integer value throws on the cast to int.
            if (16 == variableId) {
                setLabel((String) variable);
            }
            else if (9 == variableId) {
                setIcon((int) variable);
            }
            else if (55 == variableId) {
                setText((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setLabel(@Nullable String Label) {
            this.mLabel = Label;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        @Override
        public void setIcon(int Icon) {
            this.mIcon = Icon;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        @Override
        public void setText(@Nullable String Text) {
            this.mText = Text;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, since the super constructor gets a local field
            // count of 0, so there is nothing to react to.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Snapshots and clears the bits together under the lock, so a setter that runs
                // during the view updates sets fresh bits and gets its own rebind instead of being
                // lost.
                mDirtyFlags = 0;
            }
            String label = mLabel;
            int icon = mIcon;
            String text = mText;
            // Each mask is one value's bit plus 0x8; after only setText the flags are 0x4, so 0x4
            // & 0x9 and 0x4 & 0xa are 0 and only tvTripDistance is written.
            long andResult = dirtyFlags & 0x9L;
            long andResult2 = dirtyFlags & 0xcL;

            if ((dirtyFlags & 0xaL) != 0) {
                BindingAdaptersKt.setIcon(this.boundView0, icon);
            }
            if (andResult != 0) {
                TextViewBindingAdapter.setText(this.tvDistance, label);
            }
            if (andResult2 != 0) {
                TextViewBindingAdapter.setText(this.tvTripDistance, text);
            }
        }
        /* flag mapping
            flag 0 (0x1L): label
            flag 1 (0x2L): icon
            flag 2 (0x4L): text
        flag mapping end*/
}
