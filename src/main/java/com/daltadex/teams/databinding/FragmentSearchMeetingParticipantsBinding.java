/*
 * Binds fragment_search_meeting_participants, whose ConstraintLayout root holds one ComposeView.
 * Inflation goes through bind, which fetches the ComposeView by id and throws a
 * NullPointerException naming that id when it is missing; otherwise it returns a binding holding
 * the root and the ComposeView.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentSearchMeetingParticipantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentSearchMeetingParticipantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself; because attaching happens by
    // hand afterwards, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_meeting_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMeetingParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here and falls through to the throw with id set to the missing view's
    // id.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new FragmentSearchMeetingParticipantsBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
