/*
 * Binds the item_share_file_page_preview layout, whose root view is itself the
 * AutoAdjustImageView, so no child lookup is done. inflate builds the view detached and adds it to
 * parent only when attachToParent is true; bind then wraps it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.startshare.AutoAdjustImageView;

public final class ItemShareFilePagePreviewBinding implements ViewBinding {
  @NonNull
  private final AutoAdjustImageView rootView;

  @NonNull
  public final AutoAdjustImageView imagePreview;

  private ItemShareFilePagePreviewBinding(@NonNull AutoAdjustImageView rootView,
      @NonNull AutoAdjustImageView imagePreview) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public AutoAdjustImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFilePagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFilePagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_file_page_preview, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFilePagePreviewBinding bind(@NonNull View rootView) {
    // There are no id lookups to fail, so a null root is reported directly instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imagePreview and the root are the same object; the cast fails if the view is not an
    // AutoAdjustImageView.
    AutoAdjustImageView imagePreview = (AutoAdjustImageView) rootView;

    return new ItemShareFilePagePreviewBinding((AutoAdjustImageView) rootView, imagePreview);
  }
}
