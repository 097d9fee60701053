/*
 * Binds the audio-only end-meeting popup layout: its ConstraintLayout root and the FrameLayout
 * that holds the popup's items. The static inflate methods create the view tree and bind resolves
 * the container, so callers get a binding only when the layout has that child.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * View binding for R.layout.audio_only_end_meeting_popup_window_layout.
 */
public final class AudioOnlyEndMeetingPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.FrameLayout itemsContainer;

  private AudioOnlyEndMeetingPopupWindowLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.FrameLayout itemsContainer) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioOnlyEndMeetingPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioOnlyEndMeetingPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_only_end_meeting_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioOnlyEndMeetingPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.items_container;
      // Null when items_container is not in the root's subtree, which sends control past the
      // return to the exception below.
      android.widget.FrameLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      return new AudioOnlyEndMeetingPopupWindowLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, itemsContainer);
    }
    // The message carries the full resource name of the missing id, one ending in
    // id/items_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
