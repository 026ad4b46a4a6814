/*
 * Sheet layer style that draws controls at a fixed alpha of 0.25 and returns the shared empty view
 * model for every color type.
 */
package com.google.android.libraries.navigation.internal.navui;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.color.ColorType;
import com.google.android.libraries.navigation.internal.bk.ControlDefaults;
import com.google.android.libraries.navigation.internal.navcontract.NavUiLayer;

public class NavUiSheetBehavior extends ControlDefaults
    implements NavUiLayer {

  private boolean expanded;

  @Override
  public Float getAlpha() {
    final float SHEET_CONTROL_ALPHA = 0.25f;
    return SHEET_CONTROL_ALPHA;
  }

  @Override
  public ViewModel2.NullViewModel resolveColor(ColorType type) {
    // The color type is ignored, so every type resolves the same way.
    return ViewModel2.NullViewModel.instance;
  }

  @Override
  protected final boolean useCachedAnchor() {
    throw new NoSuchMethodError();
  }

  public void setExpanded(boolean expanded) {
    // Setting the same value again is a no-op; only a real change of state updates the field.
    if (this.expanded != expanded) {
      this.expanded = expanded;

      throw new NoSuchMethodError();
    }
  }
}
