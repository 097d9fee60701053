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
 * View binding for R.layout.fragment_stage_sharing.
 */
public final class FragmentStageSharingBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.View callConstrain;

  private FragmentStageSharingBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.view.View callConstrain) {
    this.rootView = rootView;
    this.callConstrain = callConstrain;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStageSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStageSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stage_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStageSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callConstrain;
      android.view.View callConstrain = ViewBindings.findChildViewById(rootView, id);
      if (callConstrain == null) {
        break missingId;
      }

      return new FragmentStageSharingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, callConstrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
