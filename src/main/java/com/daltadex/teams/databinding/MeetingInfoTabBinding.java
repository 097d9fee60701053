/*
 * Holds the views of a tab: an image, a platform label and a title inside a LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind resolves the three children in order
 * and, if any cannot be found, throws an exception naming the first absent ID.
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

public final class MeetingInfoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView platformLabel;

  @NonNull
  public final TextView title;

  private MeetingInfoTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView platformLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.platformLabel = platformLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below with addView rather than by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_info_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingInfoTabBinding bind(@NonNull View rootView) {
    // Look up each required child; leaving the block keeps the ID of the first missing one.
    int id;
    // A lookup that returns null breaks out with id still set to it; for example, a missing
    // platformLabel is reported even if title is also absent.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.platformLabel;
      TextView platformLabel = ViewBindings.findChildViewById(rootView, id);
      if (platformLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new MeetingInfoTabBinding((LinearLayout) rootView, image, platformLabel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
