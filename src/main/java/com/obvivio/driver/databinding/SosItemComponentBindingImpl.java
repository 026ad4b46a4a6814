/*
 * Implements the sos_item_component binding over four views: a LinearLayout root, an ImageView and
 * two TextViews. Each setter stores its value, sets its own bit in mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings later reads and clears the flags and updates only the
 * views whose inputs changed. Bit 0x8 marks a full refresh, and every update mask includes it.
 */
package com.obvivio.driver.databinding;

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

import com.obvivio.driver.BR;
import com.obvivio.driver.utils.BindingAdaptersKt;

public class SosItemComponentBindingImpl extends SosItemComponentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static  {
    ViewDataBinding.IncludedLayouts includes = null;
    sIncludes = includes;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * Bit layout: 0x1 label, 0x2 icon, 0x4 text, 0x8 everything; all reads and writes happen under
   * the instance lock.
   */
  private long mDirtyFlags;

  public SosItemComponentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The 4 is the number of views mapBindings collects into the bindings array, indexed 0 to 3 in
    // the order used below.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private SosItemComponentBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0);
    // The constructor starts with every bit set, and invalidateAll at the end narrows the flags to
    // 0x8, which executeBindings still treats as a change to all three inputs.
    this.mDirtyFlags = -1L;

    this.mboundView0 = (LinearLayout) bindings[0];
    // Each view's tag is reset after mapping, so the views are left without a tag set by the
    // binding layer.
    this.mboundView0.setTag(null);

    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);

    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);

    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);

    setRootTag(roots);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for an id other than label, icon or text, so the caller can tell the variable
    // does not belong to this layout.
    boolean variableSet = true;
    if (BR.label == variableId) {
      setLabel((String) variable);
    } else if (BR.icon == variableId) {
      setIcon((Integer) variable);
    } else if (BR.text == variableId) {
      setText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.mLabel = label;
    synchronized (this) {
      // The flag is set before requestRebind so the scheduled executeBindings sees that the label
      // has changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }

  @Override
  public void setIcon(int icon) {
    this.mIcon = icon;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String text) {
    this.mText = text;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags together under the lock means a setter running during the
    // update marks a new change rather than having it lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    int icon = mIcon;
    java.lang.String text = mText;
    boolean jLabelJavaLangObjectNull = false;

    // The masks pair each input with the full-refresh bit: 0x9 is label or 0x8, 0xa is icon or
    // 0x8, 0xc is text or 0x8; after setIcon alone the flags are 0x2, so only the icon branch
    // runs.
    if ((dirtyFlags & 0x9L) != 0) {
      // read label != null
      jLabelJavaLangObjectNull = (label) != (null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdaptersKt.setIcon(this.mboundView1, icon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, text);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The third view receives the label text and, through setShow, whether the label is
      // non-null; for example, a null label passes false and sets null text.
      BindingAdaptersKt.setShow(this.mboundView3, jLabelJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.mboundView3, label);
    }
  }
}
