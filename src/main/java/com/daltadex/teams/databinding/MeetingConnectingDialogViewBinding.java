/*
 * Holds typed references to the views of the meeting connecting dialog layout: a LinearLayout root
 * with a progress bar and a text view. Both inflate overloads inflate without attaching,
 * optionally add the view to the parent, and then call bind. bind resolves the two children by id
 * and throws a NullPointerException naming the first one it cannot find.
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

@SuppressWarnings("all")
public final class MeetingConnectingDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout prepareSharingView;

  @NonNull
  public final WebexProgressBar progress;

  @NonNull
  public final TextView textView;

  private MeetingConnectingDialogViewBinding(@NonNull LinearLayout rootView,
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
  public static MeetingConnectingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingConnectingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the dialog view itself, then added by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_connecting_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingConnectingDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as prepareSharingView, so only progress and textView need id lookups.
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

      return new MeetingConnectingDialogViewBinding((LinearLayout) rootView, prepareSharingView,
          progress, textView);
    }
    // Reached only through a break, with id set to the lookup that returned null; for example,
    // R.id.textView if progress was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
