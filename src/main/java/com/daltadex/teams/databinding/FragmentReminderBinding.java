/*
 * Binds the reminder layout with plain view binding, without data binding. Inflation always
 * produces an unattached root and then calls bind. bind looks up the single compose container
 * under that root. If the container is missing, bind throws with the view's resource name.
 * Otherwise it wraps the root, cast to ConstraintLayout, together with the container.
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
 * View binding for R.layout.fragment_reminder.
 */
public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeContainer;

  private FragmentReminderBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.compose.ui.platform.ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent only supplies
    // layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break to the shared error path with id still holding
    // the missing view's ID.
    missingId: {
      id = R.id.composeContainer;
      androidx.compose.ui.platform.ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentReminderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, composeContainer);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
