/*
 * Maps this module's layouts to their binding classes in both directions, using view tags and
 * resource ids. getDataBinder turns an R.layout id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before building the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup. The three tables have to stay in step: each layout needs an index entry, a
 * switch case and a tag entry.
 */
package com.project.o2omodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.o2omodule.databinding.O2oCityActivityBindingImpl;
import com.project.o2omodule.databinding.O2oMovieActivityBindingImpl;
import com.project.o2omodule.databinding.O2oMovieDetailsActivityBindingImpl;
import com.project.o2omodule.databinding.O2oOrderActivityBindingImpl;
import com.project.o2omodule.databinding.O2oOrderDetailsActivityBindingImpl;
import com.project.o2omodule.databinding.O2oPoiActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_O2OCITYACTIVITY = 1;

  private static final int LAYOUT_O2OMOVIEACTIVITY = 2;

  private static final int LAYOUT_O2OMOVIEDETAILSACTIVITY = 3;

  private static final int LAYOUT_O2OORDERACTIVITY = 4;

  private static final int LAYOUT_O2OORDERDETAILSACTIVITY = 5;

  private static final int LAYOUT_O2OPOIACTIVITY = 6;

  /**
   * Keyed by R.layout id, valued by the local index; the capacity of 6 matches the six entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_city_activity, LAYOUT_O2OCITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_movie_activity, LAYOUT_O2OMOVIEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_movie_details_activity, LAYOUT_O2OMOVIEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_order_activity, LAYOUT_O2OORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_order_details_activity, LAYOUT_O2OORDERDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o2o_poi_activity, LAYOUT_O2OPOIACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.o2o_movie_activity gives 2, while R.layout.o2o_main_activity is absent
    // and gives 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout without a tag fails hard here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_O2OCITYACTIVITY: {
          // The tag must equal exactly "layout/<name>_0". Any other value, including a non-String
          // object, throws with the received tag in the message.
          if ("layout/o2o_city_activity_0".equals(tag)) {
            return new O2oCityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_city_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_O2OMOVIEACTIVITY: {
          if ("layout/o2o_movie_activity_0".equals(tag)) {
            return new O2oMovieActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_movie_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_O2OMOVIEDETAILSACTIVITY: {
          if ("layout/o2o_movie_details_activity_0".equals(tag)) {
            return new O2oMovieDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_movie_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_O2OORDERACTIVITY: {
          if ("layout/o2o_order_activity_0".equals(tag)) {
            return new O2oOrderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_order_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_O2OORDERDETAILSACTIVITY: {
          if ("layout/o2o_order_details_activity_0".equals(tag)) {
            return new O2oOrderDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_order_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_O2OPOIACTIVITY: {
          if ("layout/o2o_poi_activity_0".equals(tag)) {
            return new O2oPoiActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o2o_poi_activity is invalid. Received: " + tag);
        }
      }
    }
    // Returned for every layout id not in INTERNAL_LAYOUT_ID_LOOKUP.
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
      // Only views[0]'s tag is checked. A known layout whose first view has no tag throws; every
      // other case reaches the null return.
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
    // For example, "layout/o2o_poi_activity_0" gives R.layout.o2o_poi_activity, while
    // "layout/o2o_poi_activity_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so BR.click (1) and BR.vm (2) get null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapters mapper first and the commonlibrary mapper second; a fresh list is
    // built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the table is filled by Java class initialisation on the first access to
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table; its keys are the same literal tags that getDataBinder compares
   * against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/o2o_city_activity_0", com.project.o2omodule.R.layout.o2o_city_activity);
      sKeys.put("layout/o2o_movie_activity_0", com.project.o2omodule.R.layout.o2o_movie_activity);
      sKeys.put("layout/o2o_movie_details_activity_0", com.project.o2omodule.R.layout.o2o_movie_details_activity);
      sKeys.put("layout/o2o_order_activity_0", com.project.o2omodule.R.layout.o2o_order_activity);
      sKeys.put("layout/o2o_order_details_activity_0", com.project.o2omodule.R.layout.o2o_order_details_activity);
      sKeys.put("layout/o2o_poi_activity_0", com.project.o2omodule.R.layout.o2o_poi_activity);
    }
  }
}
