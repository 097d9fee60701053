/*
 * Inflates the call_escalate_meeting_join_now layout, or wraps a view already inflated from it,
 * and exposes its root and two TextViews as final fields. Both inflate overloads end in bind. bind
 * looks up each required child by id and throws if one is absent, so a returned binding never
 * holds a null view. The root ConstraintLayout also serves as the escalationInviteContainer field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallEscalateMeetingJoinNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout escalationInviteContainer;

  @NonNull
  public final TextView escalationInviteText;

  @NonNull
  public final TextView escalationJoinNow;

  private CallEscalateMeetingJoinNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout escalationInviteContainer, @NonNull TextView escalationInviteText,
      @NonNull TextView escalationJoinNow) {
    this.rootView = rootView;
    this.escalationInviteContainer = escalationInviteContainer;
    this.escalationInviteText = escalationInviteText;
    this.escalationJoinNow = escalationJoinNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallEscalateMeetingJoinNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallEscalateMeetingJoinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.call_escalate_meeting_join_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallEscalateMeetingJoinNowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id.
    // For example, if escalation_join_now is absent, the message names that resource.
    missingId: {
      ConstraintLayout escalationInviteContainer = (ConstraintLayout) rootView;

      id = R.id.escalation_invite_text;
      TextView escalationInviteText = ViewBindings.findChildViewById(rootView, id);
      if (escalationInviteText == null) {
        break missingId;
      }

      id = R.id.escalation_join_now;
      TextView escalationJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (escalationJoinNow == null) {
        break missingId;
      }

      return new CallEscalateMeetingJoinNowBinding((ConstraintLayout) rootView,
          escalationInviteContainer, escalationInviteText, escalationJoinNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
