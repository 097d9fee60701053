/*
 * Finds the views of side_sheet_dialog_fragment once and holds them: a LinearLayout root and the
 * FragmentContainerView sideSheetNavHost. Both inflate paths end in bind. bind throws a
 * NullPointerException naming the resource when the container is missing.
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

public final class SideSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView sideSheetNavHost;

  private SideSheetDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView sideSheetNavHost) {
    this.rootView = rootView;
    this.sideSheetNavHost = sideSheetNavHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.side_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideSheetDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to one shared throw, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.sideSheetNavHost;
      FragmentContainerView sideSheetNavHost = ViewBindings.findChildViewById(rootView, id);
      if (sideSheetNavHost == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, matching the type of the rootView field.
      return new SideSheetDialogFragmentBinding((LinearLayout) rootView, sideSheetNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
