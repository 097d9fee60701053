/*
 * Binds the item_video_background layout: a FrameLayout root holding three image views, a text
 * view and a WebexProgressBar, each found by id. inflate builds the root detached, attaches it to
 * parent only when attachToParent is true, and passes it to bind. bind checks the five children in
 * a fixed order. On the first absent one it throws a NullPointerException naming its resource, so
 * a layout change that drops or renames any of these ids fails at bind time rather than later.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class ItemVideoBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final WebexProgressBar progressBar;

  private ItemVideoBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageCamera, @NonNull ImageView imageDownload,
      @NonNull ImageView imagePreview, @NonNull TextView itemText,
      @NonNull WebexProgressBar progressBar) {
    this.rootView = rootView;
    this.imageCamera = imageCamera;
    this.imageDownload = imageDownload;
    this.imagePreview = imagePreview;
    this.itemText = itemText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching in this method's hands; parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_video_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break out of this block carries the current id to the error below; for example, if
    // image_preview is missing, the two earlier lookups have passed and the message names
    // image_preview.
    missingId: {
      id = R.id.image_camera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.image_download;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      WebexProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast requires that root type.
      return new ItemVideoBackgroundBinding((FrameLayout) rootView, imageCamera, imageDownload,
          imagePreview, itemText, progressBar);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
