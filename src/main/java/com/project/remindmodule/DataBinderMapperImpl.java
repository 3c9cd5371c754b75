/*
 * Maps this module's three data-binding layouts to their binding classes. A layout resource id
 * becomes a local constant from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected "layout/<name>_0" string before the matching binding is built.
 * getLayoutId does the reverse lookup from tag to resource id, and collectDependencies lists the
 * mappers of three other packages.
 */
package com.project.remindmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.remindmodule.databinding.RemindActivityBindingImpl;
import com.project.remindmodule.databinding.RemindCirculationActivityBindingImpl;
import com.project.remindmodule.databinding.RemindUpdateActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_REMINDACTIVITY = 1;

  private static final int LAYOUT_REMINDCIRCULATIONACTIVITY = 2;

  private static final int LAYOUT_REMINDUPDATEACTIVITY = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.project.remindmodule.R.layout.remind_activity, LAYOUT_REMINDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.project.remindmodule.R.layout.remind_circulation_activity, LAYOUT_REMINDCIRCULATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.project.remindmodule.R.layout.remind_update_activity, LAYOUT_REMINDUPDATEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids not in the table give 0 and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout cannot be checked, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REMINDACTIVITY: {
          // Only the _0 tag is accepted. Any other tag on this layout throws
          // IllegalArgumentException.
          if("layout/remind_activity_0".equals(tag)) {
            return new RemindActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDCIRCULATIONACTIVITY: {
          if("layout/remind_circulation_activity_0".equals(tag)) {
            return new RemindCirculationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_circulation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDUPDATEACTIVITY: {
          if("layout/remind_update_activity_0".equals(tag)) {
            return new RemindUpdateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_update_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding from an array, so a
      // known layout with a tagged first view still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/remind_activity_0" yields R.layout.remind_activity, and any other tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Its holder class is
     * initialised only when getLayoutId first reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/remind_activity_0", com.project.remindmodule.R.layout.remind_activity);
      sKeys.put("layout/remind_circulation_activity_0", com.project.remindmodule.R.layout.remind_circulation_activity);
      sKeys.put("layout/remind_update_activity_0", com.project.remindmodule.R.layout.remind_update_activity);
    }
  }
}
