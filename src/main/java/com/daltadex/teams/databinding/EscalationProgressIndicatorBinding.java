/*
 * View binding for the escalation progress indicator layout. It inflates the layout and resolves
 * two required views, the escalating_text label and the custom progress bar, under a LinearLayout
 * root. inflate always inflates detached and attaches by hand if asked. bind looks up the ids in
 * order and throws a NullPointerException naming the first one that is missing.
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

public final class EscalationProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView escalatingText;

  @NonNull
  public final WebexProgressBar escalationProgressBar;

  private EscalationProgressIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView escalatingText, @NonNull WebexProgressBar escalationProgressBar) {
    this.rootView = rootView;
    this.escalatingText = escalatingText;
    this.escalationProgressBar = escalationProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EscalationProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EscalationProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps the returned view the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.escalation_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EscalationProgressIndicatorBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so if escalation_progress_bar is missing after
    // escalating_text was found, the message names escalation_progress_bar.
    int id;
    missingId: {
      id = R.id.escalating_text;
      TextView escalatingText = ViewBindings.findChildViewById(rootView, id);
      if (escalatingText == null) {
        break missingId;
      }

      id = R.id.escalation_progress_bar;
      WebexProgressBar escalationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (escalationProgressBar == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new EscalationProgressIndicatorBinding((LinearLayout) rootView, escalatingText,
          escalationProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
