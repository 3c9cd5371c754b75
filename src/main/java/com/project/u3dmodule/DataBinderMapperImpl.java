/*
 * Turns a layout resource id plus an inflated root view into a binding object for three layouts,
 * and turns a layout tag string back into a resource id. getDataBinder first maps the resource id
 * to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to
 * equal that layout's expected string before it builds the matching binding class. getLayoutId and
 * convertBrIdToString read the two nested lookup tables, and collectDependencies returns mappers
 * from the base adapters library and two other packages.
 */
package com.project.u3dmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.u3dmodule.databinding.U3dactivityBindingImpl;
import com.project.u3dmodule.databinding.U3dcreateActivityBindingImpl;
import com.project.u3dmodule.databinding.U3dshareActivtyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout not handled here.
   */
  private static final int LAYOUT_U3DACTIVITY = 1;

  private static final int LAYOUT_U3DCREATEACTIVITY = 2;

  private static final int LAYOUT_U3DSHAREACTIVTY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u3dactivity, LAYOUT_U3DACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u3dcreate_activity, LAYOUT_U3DCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u3dshare_activty, LAYOUT_U3DSHAREACTIVTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not put in the static block this yields 0, so the switch is skipped and null
    // is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails at once rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_U3DACTIVITY: {
          // The tag must match exactly; any other non-null tag throws IllegalArgumentException
          // naming the received value.
          if ("layout/u3dactivity_0".equals(tag)) {
            return new U3dactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u3dactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_U3DCREATEACTIVITY: {
          if ("layout/u3dcreate_activity_0".equals(tag)) {
            return new U3dcreateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u3dcreate_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_U3DSHAREACTIVTY: {
          if ("layout/u3dshare_activty_0".equals(tag)) {
            return new U3dshareActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u3dshare_activty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; with no case below, a known layout whose first view is
    // tagged still falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value used for no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to a name, so ids such as BR.click return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/u3dactivity_0", com.project.u3dmodule.R.layout.u3dactivity);
      sKeys.put("layout/u3dcreate_activity_0", com.project.u3dmodule.R.layout.u3dcreate_activity);
      sKeys.put("layout/u3dshare_activty_0", com.project.u3dmodule.R.layout.u3dshare_activty);
    }
  }
}
