/*
 * Turns an inflated root view, or an array of root views, into the binding object for one of eight
 * driver layouts, and answers the reverse lookups of tag string to layout id and of variable id to
 * name. Both getDataBinder overloads first translate the R.layout id into a local case number from
 * 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. They then require the first root's tag to equal that
 * layout's expected tag string before constructing the binding. Unknown layout ids give null,
 * while a known layout with a missing or different tag throws. The static tables are filled once
 * at class load and only read afterwards.
 */
package com.obvivio.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvivio.driver.databinding.ActivitySosPanaDriverBindingImpl;
import com.obvivio.driver.databinding.BulletPointComponentDriverBindingImpl;
import com.obvivio.driver.databinding.FragmentAccountHealthDriverBindingImpl;
import com.obvivio.driver.databinding.FragmentPromotionalAllianceDriverBindingImpl;
import com.obvivio.driver.databinding.HealthItemComponentDriverBindingImpl;
import com.obvivio.driver.databinding.IconButtonComponentDriverBindingImpl;
import com.obvivio.driver.databinding.SosItemComponentDriverBindingImpl;
import com.obvivio.driver.databinding.SosPanaButtonComponentDriverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from its static tables it keeps no state, so any number of instances give the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYSOSPANADRIVER = 1;

  private static final int LAYOUT_BULLETPOINTCOMPONENTDRIVER = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTHEALTHDRIVER = 3;

  private static final int LAYOUT_FRAGMENTPROMOTIONALALLIANCEDRIVER = 4;

  private static final int LAYOUT_HEALTHITEMCOMPONENTDRIVER = 5;

  private static final int LAYOUT_ICONBUTTONCOMPONENTDRIVER = 6;

  private static final int LAYOUT_SOSITEMCOMPONENTDRIVER = 7;

  private static final int LAYOUT_SOSPANABUTTONCOMPONENTDRIVER = 8;

  /**
   * Keyed by R.layout id, with the local case number as the value, and sized for its eight
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each put pairs one layout resource with its constant above. A layout left out here is never
    // bound by this mapper, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos_pana_driver, LAYOUT_ACTIVITYSOSPANADRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_point_component_driver, LAYOUT_BULLETPOINTCOMPONENTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_health_driver, LAYOUT_FRAGMENTACCOUNTHEALTHDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotional_alliance_driver, LAYOUT_FRAGMENTPROMOTIONALALLIANCEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_item_component_driver, LAYOUT_HEALTHITEMCOMPONENTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_button_component_driver, LAYOUT_ICONBUTTONCOMPONENTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sos_item_component_driver, LAYOUT_SOSITEMCOMPONENTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sos_pana_button_component_driver, LAYOUT_SOSPANABUTTONCOMPONENTDRIVER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of icon_button_component_driver yields 6, while any other layout id
    // yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts need no tag
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSOSPANADRIVER: {
          // The tag must match exactly. Because equals is called on the literal, a tag that is not
          // a String simply fails the test and reaches the throw below.
          if ("layout/activity_sos_pana_driver_0".equals(tag)) {
            // Activity and fragment layouts are built from the single root. The component layouts
            // receive it wrapped in a one-element array, the same form the views overload passes
            // along.
            return new ActivitySosPanaDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos_pana_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_BULLETPOINTCOMPONENTDRIVER: {
          if ("layout/bullet_point_component_driver_0".equals(tag)) {
            return new BulletPointComponentDriverBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bullet_point_component_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTHEALTHDRIVER: {
          if ("layout/fragment_account_health_driver_0".equals(tag)) {
            return new FragmentAccountHealthDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_health_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONALALLIANCEDRIVER: {
          if ("layout/fragment_promotional_alliance_driver_0".equals(tag)) {
            return new FragmentPromotionalAllianceDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotional_alliance_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMCOMPONENTDRIVER: {
          if ("layout/health_item_component_driver_0".equals(tag)) {
            return new HealthItemComponentDriverBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for health_item_component_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONBUTTONCOMPONENTDRIVER: {
          if ("layout/icon_button_component_driver_0".equals(tag)) {
            return new IconButtonComponentDriverBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for icon_button_component_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_SOSITEMCOMPONENTDRIVER: {
          if ("layout/sos_item_component_driver_0".equals(tag)) {
            return new SosItemComponentDriverBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for sos_item_component_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_SOSPANABUTTONCOMPONENTDRIVER: {
          if ("layout/sos_pana_button_component_driver_0".equals(tag)) {
            return new SosPanaButtonComponentDriverBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for sos_pana_button_component_driver is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, and no view tag is checked in that case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the remaining views are passed on untouched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the five component layouts have cases here. The activity and the two fragment layouts
      // map to 1, 3 and 4, match no case, and fall through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_BULLETPOINTCOMPONENTDRIVER: {
          if ("layout/bullet_point_component_driver_0".equals(tag)) {
            return new BulletPointComponentDriverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bullet_point_component_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMCOMPONENTDRIVER: {
          if ("layout/health_item_component_driver_0".equals(tag)) {
            return new HealthItemComponentDriverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for health_item_component_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONBUTTONCOMPONENTDRIVER: {
          if ("layout/icon_button_component_driver_0".equals(tag)) {
            return new IconButtonComponentDriverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for icon_button_component_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_SOSITEMCOMPONENTDRIVER: {
          if ("layout/sos_item_component_driver_0".equals(tag)) {
            return new SosItemComponentDriverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sos_item_component_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_SOSPANABUTTONCOMPONENTDRIVER: {
          if ("layout/sos_pana_button_component_driver_0".equals(tag)) {
            return new SosPanaButtonComponentDriverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sos_pana_button_component_driver is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layout ids and for the three single-root layouts noted above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked before unboxing, because an unknown tag gives null from the
    // HashMap and unboxing it would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id missing from InnerBrLookup, which holds only ids 0 to
    // 18.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as this mapper's one dependency, so its bindings are
    // resolved alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Uses its own numbering, with nineteen names at ids 0 to 18 in name order, and only
     * convertBrIdToString reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "icon");
      sKeys.put(2, "iconRes");
      sKeys.put(3, "isHealthy");
      sKeys.put(4, "label");
      sKeys.put(5, "minRate");
      sKeys.put(6, "model");
      sKeys.put(7, "onAcceptedItemClick");
      sKeys.put(8, "onCallClick");
      sKeys.put(9, "onClick");
      sKeys.put(10, "onCompletedItemClick");
      sKeys.put(11, "onExcellentItemClick");
      sKeys.put(12, "onItemClick");
      sKeys.put(13, "onLinkClick");
      sKeys.put(14, "onWhatsappClick");
      sKeys.put(15, "rate");
      sKeys.put(16, "showStatusIcon");
      sKeys.put(17, "state");
      sKeys.put(18, "text");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each expected tag string back to its R.layout id, the reverse of the tag checks in
     * getDataBinder. getLayoutId is its only reader.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_sos_pana_driver_0", R.layout.activity_sos_pana_driver);
      sKeys.put("layout/bullet_point_component_driver_0", R.layout.bullet_point_component_driver);
      sKeys.put("layout/fragment_account_health_driver_0", R.layout.fragment_account_health_driver);
      sKeys.put("layout/fragment_promotional_alliance_driver_0", R.layout.fragment_promotional_alliance_driver);
      sKeys.put("layout/health_item_component_driver_0", R.layout.health_item_component_driver);
      sKeys.put("layout/icon_button_component_driver_0", R.layout.icon_button_component_driver);
      sKeys.put("layout/sos_item_component_driver_0", R.layout.sos_item_component_driver);
      sKeys.put("layout/sos_pana_button_component_driver_0", R.layout.sos_pana_button_component_driver);
    }
  }
}
