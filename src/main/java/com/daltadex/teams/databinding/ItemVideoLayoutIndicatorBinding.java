/*
 * Binds the item_video_layout_indicator layout, where the root LinearLayout is also exposed as
 * VideoLayoutIndicatorContainer, and an image view and a text view are found by id. inflate
 * creates the root detached, attaches it only when asked, and calls bind, which throws naming the
 * first missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ItemVideoLayoutIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView VideoLayoutIndicator;

  @NonNull
  public final LinearLayout VideoLayoutIndicatorContainer;

  @NonNull
  public final TextView VideoLayoutIndicatorText;

  private ItemVideoLayoutIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView VideoLayoutIndicator,
      @NonNull LinearLayout VideoLayoutIndicatorContainer,
      @NonNull TextView VideoLayoutIndicatorText) {
    this.rootView = rootView;
    this.VideoLayoutIndicator = VideoLayoutIndicator;
    this.VideoLayoutIndicatorContainer = VideoLayoutIndicatorContainer;
    this.VideoLayoutIndicatorText = VideoLayoutIndicatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens below under attachToParent.
    View root = inflater.inflate(R.layout.item_video_layout_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return with id still set to the failing lookup; if
    // VideoLayoutIndicatorText is absent, id is R.id.VideoLayoutIndicatorText, not the container's
    // id.
    missingId: {
      id = R.id.VideoLayoutIndicator;
      ImageView VideoLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (VideoLayoutIndicator == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing; this is why
      // id is not updated here.
      LinearLayout VideoLayoutIndicatorContainer = (LinearLayout) rootView;

      id = R.id.VideoLayoutIndicatorText;
      TextView VideoLayoutIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (VideoLayoutIndicatorText == null) {
        break missingId;
      }

      // The root and the container are the same LinearLayout instance.
      return new ItemVideoLayoutIndicatorBinding((LinearLayout) rootView, VideoLayoutIndicator,
          VideoLayoutIndicatorContainer, VideoLayoutIndicatorText);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
