/*
 * Binds the item_video_layout_title layout, whose root is a single TextView exposed as
 * VideoLayoutMenuTitle, so there is no child lookup.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class ItemVideoLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView VideoLayoutMenuTitle;

  private ItemVideoLayoutTitleBinding(@NonNull TextView rootView,
      @NonNull TextView VideoLayoutMenuTitle) {
    this.rootView = rootView;
    this.VideoLayoutMenuTitle = VideoLayoutMenuTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; the add to parent is left to attachToParent.
    View root = inflater.inflate(R.layout.item_video_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutTitleBinding bind(@NonNull View rootView) {
    // The null check comes first, since the cast below would not reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Title and root are the same TextView; the cast throws ClassCastException if the root is any
    // other view type.
    TextView VideoLayoutMenuTitle = (TextView) rootView;

    return new ItemVideoLayoutTitleBinding((TextView) rootView, VideoLayoutMenuTitle);
  }
}
