/*
 * Binds the one-drive-connected layout, whose root is a constraint layout holding a single button.
 * inflate creates the views and delegates to bind. bind looks up the button and either builds the
 * binding or throws an exception that names the missing id.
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
 * View binding for R.layout.fragment_one_drive_connected.
 */
public final class FragmentOneDriveConnectedBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button finish;

  private FragmentOneDriveConnectedBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button finish) {
    this.rootView = rootView;
    this.finish = finish;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneDriveConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneDriveConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so the parent only supplies layout params; the
    // view is attached separately below.
    View root = inflater.inflate(R.layout.fragment_one_drive_connected, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneDriveConnectedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.finish;
      android.widget.Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      // The root is cast to a constraint layout, so a root of any other type throws
      // ClassCastException.
      return new FragmentOneDriveConnectedBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, finish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
