/*
 * Holds direct references to the toolbar and the ComposeView of the meeting settings layout, found
 * once by id. Both inflate overloads create the layout detached and hand its root to bind. bind
 * looks up each required child and either builds the binding or throws, naming the first id it
 * could not find.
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
 * View binding for R.layout.meeting_settings_fragment.
 */
public final class MeetingSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView meetingOptions;

  private MeetingSettingsFragmentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull androidx.compose.ui.platform.ComposeView meetingOptions) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.meetingOptions = meetingOptions;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching happens through addView, so bind receives the layout's own root
    // rather than the parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view.
    // For example, if toolbar is found but meeting_options is absent, id stays
    // R.id.meeting_options for the message.
    missingId: {
      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.meeting_options;
      androidx.compose.ui.platform.ComposeView meetingOptions = ViewBindings.findChildViewById(rootView, id);
      if (meetingOptions == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MeetingSettingsFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar, meetingOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
