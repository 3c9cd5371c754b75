/*
 * Gives typed access to the tip screen layout. Its RelativeLayout root serves both as getRoot and
 * as fragmentContainer. Its only looked-up child, topRl, is typed as a plain View. bind throws a
 * NullPointerException naming topRl's id when that child is absent.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.u3dmodule.R;

/**
 * A view binding class for the layout 'u3dtip_activity.xml'.<br>
 * <b>Views:</b><ul><li>@+id/topRl (binder field: topRl): View</li>
 * </ul>
 */
public final class U3dtipActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  /**
   * Typed as a plain View, so callers must cast it to use any subclass methods.
   */
  @NonNull
  public final View topRl;

  private U3dtipActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull View topRl) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static U3dtipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static U3dtipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. It is added to parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.u3dtip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static U3dtipActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      // Taken from the root without a lookup. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout fragmentContainer = (RelativeLayout) rootView;

      id = R.id.topRl;
      View topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      return new U3dtipActivityBinding((RelativeLayout) rootView, fragmentContainer, topRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
