/*
 * Maps this module's six layout resources to their generated binding classes and back.
 * getDataBinder turns a resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view's tag names the same layout, and builds the matching binding.
 * getLayoutId goes the other way, from tag string to resource id. collectDependencies returns
 * mappers from three other packages, and convertBrIdToString names binding property ids.
 */
package com.project.device_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.databinding.AuthCodeFragmentBindingImpl;
import com.project.device_module.databinding.AuthSetPwdFragmentBindingImpl;
import com.project.device_module.databinding.DeviceFragmentRecodeBindingImpl;
import com.project.device_module.databinding.DeviceFragmentStartBindingImpl;
import com.project.device_module.databinding.DeviceFragmentSuccessBindingImpl;
import com.project.device_module.databinding.DeviceFragmentWifiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these six.
   */
  private static final int LAYOUT_AUTHCODEFRAGMENT = 1;

  private static final int LAYOUT_AUTHSETPWDFRAGMENT = 2;

  private static final int LAYOUT_DEVICEFRAGMENTRECODE = 3;

  private static final int LAYOUT_DEVICEFRAGMENTSTART = 4;

  private static final int LAYOUT_DEVICEFRAGMENTSUCCESS = 5;

  private static final int LAYOUT_DEVICEFRAGMENTWIFI = 6;

  /**
   * Sized for the six entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_code_fragment, LAYOUT_AUTHCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_set_pwd_fragment, LAYOUT_AUTHSETPWDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment_recode, LAYOUT_DEVICEFRAGMENTRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment_start, LAYOUT_DEVICEFRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment_success, LAYOUT_DEVICEFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment_wifi, LAYOUT_DEVICEFRAGMENTWIFI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.auth_code_fragment maps to 1, and the tag must then be exactly
    // "layout/auth_code_fragment_0"; any other layout id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws RuntimeException and a wrong non-null tag throws
      // IllegalArgumentException, so a known layout never yields null here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHCODEFRAGMENT: {
          if("layout/auth_code_fragment_0".equals(tag)) {
            return new AuthCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETPWDFRAGMENT: {
          if("layout/auth_set_pwd_fragment_0".equals(tag)) {
            return new AuthSetPwdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_set_pwd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTRECODE: {
          if("layout/device_fragment_recode_0".equals(tag)) {
            return new DeviceFragmentRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_recode is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTSTART: {
          if("layout/device_fragment_start_0".equals(tag)) {
            return new DeviceFragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTSUCCESS: {
          if("layout/device_fragment_success_0".equals(tag)) {
            return new DeviceFragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTWIFI: {
          if("layout/device_fragment_wifi_0".equals(tag)) {
            return new DeviceFragmentWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_wifi is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any of the six layouts this only checks for a null tag and
      // then returns null; none is built from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag both give 0; the null check on tmpVal avoids unboxing a null Integer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is registered, so ids such as BR.click and BR.vm give null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised on first access, so these tables are built only when
   * getLayoutId or convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Keys must match the tag strings checked in getDataBinder, or a view's tag would map to 0
      // here.
      sKeys.put("layout/auth_code_fragment_0", com.project.device_module.R.layout.auth_code_fragment);
      sKeys.put("layout/auth_set_pwd_fragment_0", com.project.device_module.R.layout.auth_set_pwd_fragment);
      sKeys.put("layout/device_fragment_recode_0", com.project.device_module.R.layout.device_fragment_recode);
      sKeys.put("layout/device_fragment_start_0", com.project.device_module.R.layout.device_fragment_start);
      sKeys.put("layout/device_fragment_success_0", com.project.device_module.R.layout.device_fragment_success);
      sKeys.put("layout/device_fragment_wifi_0", com.project.device_module.R.layout.device_fragment_wifi);
    }
  }
}
