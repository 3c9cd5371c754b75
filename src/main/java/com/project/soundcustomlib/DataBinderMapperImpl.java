/*
 * Routes data-binding requests for this module's four layouts to their binding classes. A static
 * table turns a global layout resource id into a small local constant. getDataBinder switches on
 * that constant and checks the root view's tag before constructing a binding. getLayoutId and
 * convertBrIdToString do the reverse lookups, from tag to layout id and from BR int to name, using
 * holder classes that are filled on first access. Layouts not in the table give null, leaving them
 * to other mappers such as those returned by collectDependencies.
 */
package com.project.soundcustomlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.soundcustomlib.databinding.ActivitySpeakerListBindingImpl;
import com.project.soundcustomlib.databinding.FragmentCopyGuide2BindingImpl;
import com.project.soundcustomlib.databinding.FragmentCopyGuideBindingImpl;
import com.project.soundcustomlib.databinding.FragmentRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSPEAKERLIST = 1;

  private static final int LAYOUT_FRAGMENTCOPYGUIDE = 2;

  private static final int LAYOUT_FRAGMENTCOPYGUIDE2 = 3;

  private static final int LAYOUT_FRAGMENTRECORD = 4;

  /**
   * Keys are R.layout ids and values run from 1 to 4. SparseIntArray.get returns 0 for an unknown
   * key, which is why 0 is not used as a local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speaker_list, LAYOUT_ACTIVITYSPEAKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copy_guide, LAYOUT_FRAGMENTCOPYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copy_guide2, LAYOUT_FRAGMENTCOPYGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's four, so control falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPEAKERLIST: {
          // The tag must match this string exactly. A view whose tag names another layout fails
          // with IllegalArgumentException instead of being bound to the wrong class.
          if ("layout/activity_speaker_list_0".equals(tag)) {
            return new ActivitySpeakerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speaker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOPYGUIDE: {
          if ("layout/fragment_copy_guide_0".equals(tag)) {
            return new FragmentCopyGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_copy_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOPYGUIDE2: {
          if ("layout/fragment_copy_guide2_0".equals(tag)) {
            return new FragmentCopyGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_copy_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the multi-root form, after the empty check and tag check, this returns null for every
    // layout here. None of the four is bound from a view array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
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
    // This reverses the tag check in getDataBinder. For example, "layout/fragment_record_0" yields
    // R.layout.fragment_record, and any other tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers of the libraries this module uses. The capacity of 3 matches the three
    // mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class builds its table only when convertBrIdToString first uses it. Its entries
   * must match the constants in BR.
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
   * Holds the tag-to-layout table for getLayoutId. Its keys are the same strings that
   * getDataBinder compares against view tags.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_speaker_list_0", R.layout.activity_speaker_list);
      sKeys.put("layout/fragment_copy_guide_0", R.layout.fragment_copy_guide);
      sKeys.put("layout/fragment_copy_guide2_0", R.layout.fragment_copy_guide2);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
    }
  }
}
