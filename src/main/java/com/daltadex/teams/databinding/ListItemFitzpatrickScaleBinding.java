/*
 * Holds the view for a list item whose whole layout is a single AppCompatTextView named emoji. The
 * inflate methods build that view and bind wraps it, so getRoot and emoji return the same object.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class ListItemFitzpatrickScaleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView emoji;

  private ListItemFitzpatrickScaleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView emoji) {
    this.rootView = rootView;
    this.emoji = emoji;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFitzpatrickScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFitzpatrickScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand when attachToParent is true,
    // so a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.list_item_fitzpatrick_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFitzpatrickScaleBinding bind(@NonNull View rootView) {
    // This check keeps the explicit NullPointerException naming rootView, even though the
    // parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the emoji view itself, so there is no child lookup and both fields hold the same
    // reference.
    AppCompatTextView emoji = (AppCompatTextView) rootView;

    return new ListItemFitzpatrickScaleBinding((AppCompatTextView) rootView, emoji);
  }
}
