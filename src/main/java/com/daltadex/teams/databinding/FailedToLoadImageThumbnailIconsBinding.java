/*
 * View-binding holder for the failed-to-load image thumbnail overlay, whose ConstraintLayout root
 * holds three icon ImageViews. inflate always inflates unattached and then calls bind, which looks
 * up every icon by id and fails fast if any is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * A view binding class for the view group in @layout/failed_to_load_image_thumbnail_icons.xml.
 */
public final class FailedToLoadImageThumbnailIconsBinding implements ViewBinding {
  /**
   * The root view of the layout file that this binding corresponds to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three icons are all required; bind never builds an instance with any of them null.
   */
  @NonNull
  public final ImageView blockedIcon;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView warningIcon;

  private FailedToLoadImageThumbnailIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blockedIcon, @NonNull ImageView downloadIcon,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.blockedIcon = blockedIcon;
    this.downloadIcon = downloadIcon;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedToLoadImageThumbnailIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedToLoadImageThumbnailIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so the result is the layout root and
    // not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.failed_to_load_image_thumbnail_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedToLoadImageThumbnailIconsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was missing.
    missingId: {
      id = R.id.blockedIcon;
      ImageView blockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockedIcon == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FailedToLoadImageThumbnailIconsBinding((ConstraintLayout) rootView, blockedIcon,
          downloadIcon, warningIcon);
    }
    // Reached only through a break; example: with blockedIcon present but downloadIcon absent, id
    // holds R.id.downloadIcon and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
