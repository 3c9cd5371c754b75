package com.project.chatmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.databinding.ActivityPptBindingImpl;
import com.project.chatmodule.databinding.ActivityWordBindingImpl;
import com.project.chatmodule.databinding.ActivityWordlistBindingImpl;
import com.project.chatmodule.databinding.ChatActivityBindingImpl;
import com.project.chatmodule.databinding.ChatNetErrorFragmentBindingImpl;
import com.project.chatmodule.databinding.ChatQaActivityBindingImpl;
import com.project.chatmodule.databinding.ChatTopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout resource ids and root-view tags to their binding classes for
 * androidx data binding. A layout id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal that layout's "layout/<name>_0"
 * string before the matching BindingImpl is built. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString turns BR numbers into names. collectDependencies lists the
 * mappers of the other modules this one depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0
   * is read as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYPPT = 1;

  private static final int LAYOUT_ACTIVITYWORD = 2;

  private static final int LAYOUT_ACTIVITYWORDLIST = 3;

  private static final int LAYOUT_CHATACTIVITY = 4;

  private static final int LAYOUT_CHATNETERRORFRAGMENT = 5;

  private static final int LAYOUT_CHATQAACTIVITY = 6;

  private static final int LAYOUT_CHATTOPLAYOUT = 7;

  /**
   * One entry per layout listed below; the capacity of 7 matches them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.project.chatmodule.R.layout.activity_ppt, LAYOUT_ACTIVITYPPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.project.chatmodule.R.layout.activity_word, LAYOUT_ACTIVITYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.project.chatmodule.R.layout.activity_wordlist, LAYOUT_ACTIVITYWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.project.chatmodule.R.layout.chat_activity, LAYOUT_CHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.project.chatmodule.R.layout.chat_net_error_fragment, LAYOUT_CHATNETERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.project.chatmodule.R.layout.chat_qa_activity, LAYOUT_CHATQAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.project.chatmodule.R.layout.chat_top_layout, LAYOUT_CHATTOPLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get returns 0, and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag throws instead of returning null. Only a view whose tag has the
      // expected form reaches a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPPT: {
          // Exact string match. A view of this layout whose tag holds any other value throws
          // IllegalArgumentException rather than returning null.
          if ("layout/activity_ppt_0".equals(tag)) {
            return new ActivityPptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ppt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORD: {
          if ("layout/activity_word_0".equals(tag)) {
            return new ActivityWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIST: {
          if ("layout/activity_wordlist_0".equals(tag)) {
            return new ActivityWordlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wordlist is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITY: {
          if ("layout/chat_activity_0".equals(tag)) {
            return new ChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATNETERRORFRAGMENT: {
          if ("layout/chat_net_error_fragment_0".equals(tag)) {
            return new ChatNetErrorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_net_error_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATQAACTIVITY: {
          if ("layout/chat_qa_activity_0".equals(tag)) {
            return new ChatQaActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_qa_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTOPLAYOUT: {
          if ("layout/chat_top_layout_0".equals(tag)) {
            return new ChatTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_top_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not own, because every known id either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The variant for several root views returns null for a null or empty array before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout with an untagged first view
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every id returns null once the first view has a tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means no layout for this tag; the null check comes before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0, 1 and 2 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.project.baselibrary.DataBinderMapperImpl());
    result.add(new com.project.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled the first time convertBrIdToString touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These numbers and names must match BR's constants; changing one side alone makes the names
      // wrong.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Same holder pattern for getLayoutId. Its keys are the same tag strings that getDataBinder
   * checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_ppt_0", com.project.chatmodule.R.layout.activity_ppt);
      sKeys.put("layout/activity_word_0", com.project.chatmodule.R.layout.activity_word);
      sKeys.put("layout/activity_wordlist_0", com.project.chatmodule.R.layout.activity_wordlist);
      sKeys.put("layout/chat_activity_0", com.project.chatmodule.R.layout.chat_activity);
      sKeys.put("layout/chat_net_error_fragment_0", com.project.chatmodule.R.layout.chat_net_error_fragment);
      sKeys.put("layout/chat_qa_activity_0", com.project.chatmodule.R.layout.chat_qa_activity);
      sKeys.put("layout/chat_top_layout_0", com.project.chatmodule.R.layout.chat_top_layout);
    }
  }
}
