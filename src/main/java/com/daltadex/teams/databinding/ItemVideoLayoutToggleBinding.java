/*
 * Wraps the item_video_layout_toggle layout, whose root view is itself a MaterialSwitch, and gives
 * typed access to it; both inflate overloads build the view and then hand it to bind, so every
 * path ends in the same bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.daltadex.teams.R;

public final class ItemVideoLayoutToggleBinding implements ViewBinding {

  @NonNull
  private final MaterialSwitch rootView;

  @NonNull
  public final MaterialSwitch VideoLayoutMenuToggle;

  private ItemVideoLayoutToggleBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch VideoLayoutMenuToggle) {
    this.rootView = rootView;
    this.VideoLayoutMenuToggle = VideoLayoutMenuToggle;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLayoutToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_layout_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutToggleBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView; a view that is not a
    // MaterialSwitch fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialSwitch VideoLayoutMenuToggle = (MaterialSwitch) rootView;

    return new ItemVideoLayoutToggleBinding((MaterialSwitch) rootView, VideoLayoutMenuToggle);
  }
}
