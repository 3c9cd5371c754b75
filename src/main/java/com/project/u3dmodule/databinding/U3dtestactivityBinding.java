/*
 * Gives typed access to the four TextViews of the test screen, which sit under a LinearLayout
 * root. inflate loads the layout unattached and passes its root to bind. bind resolves createNew,
 * openFg, openShare and openWindow in that order and builds the holder only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.u3dmodule.R;

/**
 * A view binding class for the layout 'u3dtestactivity.xml'.<br>
 * <b>Views:</b><ul><li>@+id/createNew (binder field: createNew): TextView</li>
 * <li>@+id/openFg (binder field: openFg): TextView</li>
 * <li>@+id/openShare (binder field: openShare): TextView</li>
 * <li>@+id/openWindow (binder field: openWindow): TextView</li>
 * </ul>
 */
public final class U3dtestactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createNew;

  @NonNull
  public final TextView openFg;

  @NonNull
  public final TextView openShare;

  @NonNull
  public final TextView openWindow;

  /**
   * Private, so only bind can create an instance, and only after its null checks pass.
   */
  private U3dtestactivityBinding(@NonNull LinearLayout rootView, @NonNull TextView createNew,
      @NonNull TextView openFg, @NonNull TextView openShare, @NonNull TextView openWindow) {
    this.rootView = rootView;
    this.createNew = createNew;
    this.openFg = openFg;
    this.openShare = openShare;
    this.openWindow = openWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static U3dtestactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static U3dtestactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind receives the layout root rather than
    // the parent. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.u3dtestactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static U3dtestactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // A failed lookup breaks out with id set to that view's id, and any views already found are
    // discarded.
    missingId: {
      id = R.id.createNew;
      TextView createNew = ViewBindings.findChildViewById(rootView, id);
      if (createNew == null) {
        break missingId;
      }

      id = R.id.openFg;
      TextView openFg = ViewBindings.findChildViewById(rootView, id);
      if (openFg == null) {
        break missingId;
      }

      id = R.id.openShare;
      TextView openShare = ViewBindings.findChildViewById(rootView, id);
      if (openShare == null) {
        break missingId;
      }

      id = R.id.openWindow;
      TextView openWindow = ViewBindings.findChildViewById(rootView, id);
      if (openWindow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new U3dtestactivityBinding((LinearLayout) rootView, createNew, openFg, openShare,
          openWindow);
    }
    // The last id tried is the first missing one; it is converted into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
