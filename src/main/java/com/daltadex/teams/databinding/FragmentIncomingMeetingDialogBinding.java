/*
 * Binds the fragment_incoming_meeting_dialog layout, a LinearLayout root with a progress indicator
 * and a text view. bind treats the root itself as prepareSharingView and looks up the other two
 * children, throwing with the missing id if either is absent. The inflate overloads inflate the
 * layout and pass its root to bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class FragmentIncomingMeetingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes both from the cast root.
   */
  @NonNull
  public final LinearLayout prepareSharingView;

  @NonNull
  public final WebexProgressBar progress;

  @NonNull
  public final TextView textView;

  private FragmentIncomingMeetingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout prepareSharingView, @NonNull WebexProgressBar progress,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.prepareSharingView = prepareSharingView;
    this.progress = progress;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomingMeetingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomingMeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_incoming_meeting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomingMeetingDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // No id is assigned here because this is the root, not a child; a root that is not a
      // LinearLayout throws ClassCastException, not the missing-view error.
      LinearLayout prepareSharingView = (LinearLayout) rootView;

      id = R.id.progress;
      WebexProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentIncomingMeetingDialogBinding((LinearLayout) rootView, prepareSharingView,
          progress, textView);
    }
    // Only progress or textView can be named here, since they are the only lookups that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
