/*
 * View binding for the participants layout. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the banner ComposeView and the participants RecyclerView by id under
 * that root, and it throws with the resource name of the first one it cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentMeetingContainerParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView bannerComposeView;

  @NonNull
  public final RecyclerView participants;

  private FragmentMeetingContainerParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView bannerComposeView, @NonNull RecyclerView participants) {
    this.rootView = rootView;
    this.bannerComposeView = bannerComposeView;
    this.participants = participants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingContainerParticipantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingContainerParticipantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for: parent is used only for
    // layout params, and the view is added by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_meeting_container_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingContainerParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup. Breaking out of this labelled block therefore
    // leaves exactly the missing view's id for the error message.
    missingId: {
      id = R.id.banner_compose_view;
      ComposeView bannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerComposeView == null) {
        break missingId;
      }

      id = R.id.participants;
      RecyclerView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentMeetingContainerParticipantsBinding((LinearLayout) rootView,
          bannerComposeView, participants);
    }
    // Turns the missing numeric id into its resource name so the exception names the view; if both
    // views are missing, only the banner is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
