/*
 * Wraps a video tile layout shown while waiting for others: a FrameLayout root holding one
 * required TextView. inflate builds the tree, and bind resolves the text view or throws with its
 * resource name if it is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class VideoItemWaitingForOthersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView waitingForOthersView;

  private VideoItemWaitingForOthersBinding(@NonNull FrameLayout rootView,
      @NonNull TextView waitingForOthersView) {
    this.rootView = rootView;
    this.waitingForOthersView = waitingForOthersView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemWaitingForOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemWaitingForOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then adds the view by hand; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.video_item_waiting_for_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemWaitingForOthersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the exception built after the labeled block can name
    // R.id.waiting_for_others_view through getResourceName.
    missingId: {
      id = R.id.waiting_for_others_view;
      TextView waitingForOthersView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForOthersView == null) {
        break missingId;
      }

      return new VideoItemWaitingForOthersBinding((FrameLayout) rootView, waitingForOthersView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
