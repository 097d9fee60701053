/*
 * Wraps the root of the item_video_fake layout, which has no named child views, so bind only
 * checks the root for null.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class ItemVideoFakeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemVideoFakeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent's layout params. It is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFakeBinding bind(@NonNull View rootView) {
    // With no lookups, this is the only failure bind can report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVideoFakeBinding(rootView);
  }
}
