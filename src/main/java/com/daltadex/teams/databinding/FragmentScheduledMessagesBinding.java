/*
 * Binds the scheduled-messages layout with plain view binding. Inflation always produces an
 * unattached root and hands it to bind. bind finds the one compose content view under the root or
 * throws with its resource name. The result pairs that view with the root, cast to
 * ConstraintLayout.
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
 * View binding for R.layout.fragment_scheduled_messages.
 */
public final class FragmentScheduledMessagesBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView scheduledMessagesContent;

  private FragmentScheduledMessagesBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.compose.ui.platform.ComposeView scheduledMessagesContent) {
    this.rootView = rootView;
    this.scheduledMessagesContent = scheduledMessagesContent;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is asked for; the parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_scheduled_messages, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledMessagesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still naming the
    // missing view.
    missingId: {
      id = R.id.scheduledMessagesContent;
      androidx.compose.ui.platform.ComposeView scheduledMessagesContent = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessagesContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentScheduledMessagesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, scheduledMessagesContent);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
