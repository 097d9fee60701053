/*
 * View binding for the call webcast status layout, exposing a status image, a status text and a
 * webcast button found by id under a ConstraintLayout root. bind throws a NullPointerException
 * naming the first of the three children it cannot find. The inflate overloads inflate the layout
 * detached, optionally add it to the parent, and then delegate to bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallWebcastStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView webcastButton;

  /**
   * This field holds the same object as rootView, because bind assigns the root itself here
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout webcastStatusContainer;

  private CallWebcastStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusImg, @NonNull TextView statusText, @NonNull TextView webcastButton,
      @NonNull ConstraintLayout webcastStatusContainer) {
    this.rootView = rootView;
    this.statusImg = statusImg;
    this.statusText = statusText;
    this.webcastButton = webcastButton;
    this.webcastStatusContainer = webcastStatusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallWebcastStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallWebcastStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_webcast_status, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallWebcastStatusBinding bind(@NonNull View rootView) {
    int id;
    // The first absent child leaves its id in id and jumps past the return to the error path.
    missingId: {
      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.webcast_button;
      TextView webcastButton = ViewBindings.findChildViewById(rootView, id);
      if (webcastButton == null) {
        break missingId;
      }

      // No lookup is needed because the container is the layout root, so this step cannot break
      // out of the block; a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout webcastStatusContainer = (ConstraintLayout) rootView;

      return new CallWebcastStatusBinding((ConstraintLayout) rootView, statusImg, statusText,
          webcastButton, webcastStatusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
