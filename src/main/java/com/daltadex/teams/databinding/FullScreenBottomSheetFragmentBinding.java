/*
 * Wraps a layout whose LinearLayout root holds one FragmentContainerView, giving direct access to
 * that container once inflate or bind has confirmed it exists. If the container id is not found
 * under the root, bind throws a NullPointerException naming it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FullScreenBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView bottomSheetNavHost;

  private FullScreenBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView bottomSheetNavHost) {
    this.rootView = rootView;
    this.bottomSheetNavHost = bottomSheetNavHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.full_screen_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // One required child: the block exits early only if the container is missing, leaving id set
    // for the message.
    missingId: {
      id = R.id.bottomSheetNavHost;
      FragmentContainerView bottomSheetNavHost = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavHost == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new FullScreenBottomSheetFragmentBinding((LinearLayout) rootView, bottomSheetNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
