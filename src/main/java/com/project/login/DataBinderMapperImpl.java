/*
 * Turns this module's nine layout resource ids into binding objects for inflated views, and maps
 * tags and property ids back again. getDataBinder converts an R.layout id into a local code from 1
 * to 9 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the
 * expected "layout/<name>_0" string before building the matching binding class. getLayoutId does
 * the reverse, from tag string to resource id, and convertBrIdToString gives the name for a BR
 * property id. collectDependencies returns the mappers of the base adapters library and of two
 * other project modules.
 */
package com.project.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.login.databinding.FragmentChooseVersionBindingImpl;
import com.project.login.databinding.FragmentLoginPwdBindingImpl;
import com.project.login.databinding.FragmentLoginVercodeBindingImpl;
import com.project.login.databinding.FragmentNewUserRegisterBindingImpl;
import com.project.login.databinding.KugouFragmentLoginBindingImpl;
import com.project.login.databinding.UserFragmentBindBindingImpl;
import com.project.login.databinding.UserFragmentForgetPwdBindingImpl;
import com.project.login.databinding.UserFragmentRegisterBindingImpl;
import com.project.login.databinding.UserFragmentSetpwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTCHOOSEVERSION = 1;

  private static final int LAYOUT_FRAGMENTLOGINPWD = 2;

  private static final int LAYOUT_FRAGMENTLOGINVERCODE = 3;

  private static final int LAYOUT_FRAGMENTNEWUSERREGISTER = 4;

  private static final int LAYOUT_KUGOUFRAGMENTLOGIN = 5;

  private static final int LAYOUT_USERFRAGMENTBIND = 6;

  private static final int LAYOUT_USERFRAGMENTFORGETPWD = 7;

  private static final int LAYOUT_USERFRAGMENTREGISTER = 8;

  private static final int LAYOUT_USERFRAGMENTSETPWD = 9;

  /**
   * Sized for the nine layouts put into it below; each resource id maps to exactly one local code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_version, LAYOUT_FRAGMENTCHOOSEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_pwd, LAYOUT_FRAGMENTLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_vercode, LAYOUT_FRAGMENTLOGINVERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_user_register, LAYOUT_FRAGMENTNEWUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kugou_fragment_login, LAYOUT_KUGOUFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_bind, LAYOUT_USERFRAGMENTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_forget_pwd, LAYOUT_USERFRAGMENTFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_register, LAYOUT_USERFRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_setpwd, LAYOUT_USERFRAGMENTSETPWD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that belongs to no layout here gives 0, skips the whole block and ends in the
    // null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before the layout is even checked, with a plain RuntimeException
      // rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHOOSEVERSION: {
          // The tag must match this exact string, including the "_0" suffix. Any other tag for a
          // known layout throws instead of falling back to null.
          if ("layout/fragment_choose_version_0".equals(tag)) {
            return new FragmentChooseVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPWD: {
          if ("layout/fragment_login_pwd_0".equals(tag)) {
            return new FragmentLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINVERCODE: {
          if ("layout/fragment_login_vercode_0".equals(tag)) {
            return new FragmentLoginVercodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_vercode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWUSERREGISTER: {
          if ("layout/fragment_new_user_register_0".equals(tag)) {
            return new FragmentNewUserRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_user_register is invalid. Received: " + tag);
        }
        case  LAYOUT_KUGOUFRAGMENTLOGIN: {
          if ("layout/kugou_fragment_login_0".equals(tag)) {
            return new KugouFragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kugou_fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTBIND: {
          if ("layout/user_fragment_bind_0".equals(tag)) {
            return new UserFragmentBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTFORGETPWD: {
          if ("layout/user_fragment_forget_pwd_0".equals(tag)) {
            return new UserFragmentForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTREGISTER: {
          if ("layout/user_fragment_register_0".equals(tag)) {
            return new UserFragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTSETPWD: {
          if ("layout/user_fragment_setpwd_0".equals(tag)) {
            return new UserFragmentSetpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_setpwd is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null. For a known layout, only the first
   * view's tag is checked, and a null tag throws. No layout here builds a binding in this form, so
   * every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/user_fragment_bind_0" yields R.layout.user_fragment_bind, while an
    // unlisted tag misses the map and gives 0 through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 2, so an unknown id such as 3 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added; the list is rebuilt on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the id-to-name table is filled only when the class is first used; keys and
   * names mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Keys must be the same tag strings that getDataBinder compares against, or getLayoutId and
   * getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_choose_version_0", R.layout.fragment_choose_version);
      sKeys.put("layout/fragment_login_pwd_0", R.layout.fragment_login_pwd);
      sKeys.put("layout/fragment_login_vercode_0", R.layout.fragment_login_vercode);
      sKeys.put("layout/fragment_new_user_register_0", R.layout.fragment_new_user_register);
      sKeys.put("layout/kugou_fragment_login_0", R.layout.kugou_fragment_login);
      sKeys.put("layout/user_fragment_bind_0", R.layout.user_fragment_bind);
      sKeys.put("layout/user_fragment_forget_pwd_0", R.layout.user_fragment_forget_pwd);
      sKeys.put("layout/user_fragment_register_0", R.layout.user_fragment_register);
      sKeys.put("layout/user_fragment_setpwd_0", R.layout.user_fragment_setpwd);
    }
  }
}
