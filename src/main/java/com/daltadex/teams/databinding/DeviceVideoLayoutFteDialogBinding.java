/*
 * Inflates a layout and pairs its ConstraintLayout root with the required confirm_button
 * MaterialButton, using plain view binding with no expressions. Both inflate overloads end in
 * bind, which looks the button up under the root and then either builds the binding or throws
 * NullPointerException naming the missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * View binding for R.layout.device_video_layout_fte_dialog.
 */
public final class DeviceVideoLayoutFteDialogBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton confirmButton;

  private DeviceVideoLayoutFteDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceVideoLayoutFteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout params are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceVideoLayoutFteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, so bind receives the layout's own root; a
    // parent, when given, still supplies layout params. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.device_video_layout_fte_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceVideoLayoutFteDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the shared throw below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.confirm_button;
      com.google.android.material.button.MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DeviceVideoLayoutFteDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, confirmButton);
    }
    // getResourceName returns the full package:type/entry name, so a missing button produces a
    // message ending in that name, for example one ending id/confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
