/*
 * Binds the skill_fragment_search layout, a LinearLayout root holding an EditText, an ImageView
 * and a TagLinearLayout, and exposes those three as final fields. inflate builds the view tree and
 * delegates to bind, and bind also serves callers that already hold an inflated root. All three
 * children must be present, because construction happens only after every lookup succeeds.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.skill.R;
import com.project.skill.widget.TagLinearLayout;

public final class SkillFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText skillFgSearchEt;

  @NonNull
  public final ImageView skillFgSearchIv;

  @NonNull
  public final TagLinearLayout skillFgSearchTagTll;

  private SkillFragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText skillFgSearchEt, @NonNull ImageView skillFgSearchIv,
      @NonNull TagLinearLayout skillFgSearchTagTll) {
    this.rootView = rootView;
    this.skillFgSearchEt = skillFgSearchEt;
    this.skillFgSearchIv = skillFgSearchIv;
    this.skillFgSearchTagTll = skillFgSearchTagTll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skill_fragment_search, parent, false);
    // Adding here, after inflating with attach false, gives both cases one code path; a null
    // parent with attachToParent true cannot be attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillFragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits with id set to the current resource id; for example, a layout
    // lacking skill_fg_search_iv throws naming skill_fg_search_iv even though the EditText was
    // found.
    missingId: {
      id = R.id.skill_fg_search_et;
      EditText skillFgSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (skillFgSearchEt == null) {
        break missingId;
      }

      id = R.id.skill_fg_search_iv;
      ImageView skillFgSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (skillFgSearchIv == null) {
        break missingId;
      }

      id = R.id.skill_fg_search_tag_tll;
      TagLinearLayout skillFgSearchTagTll = ViewBindings.findChildViewById(rootView, id);
      if (skillFgSearchTagTll == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null views; the root must be a
      // LinearLayout for this cast to succeed.
      return new SkillFragmentSearchBinding((LinearLayout) rootView, skillFgSearchEt,
          skillFgSearchIv, skillFgSearchTagTll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
