/*
 * Wraps the practice-session-end popup layout with plain view binding. It holds the
 * ConstraintLayout root and the end_practice_session child. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves if asked, and then call bind. bind looks up the
 * child by id and builds the final holder. Unlike the data-binding classes here, this one keeps no
 * dirty state and does no rebinding.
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
 * View binding for R.layout.practice_session_end_popup_window_layout.
 */
public final class PracticeSessionEndPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a caller must cast it to reach anything more specific.
   */
  @NonNull
  public final android.view.View endPracticeSession;

  private PracticeSessionEndPopupWindowLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.view.View endPracticeSession) {
    this.rootView = rootView;
    this.endPracticeSession = endPracticeSession;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeSessionEndPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeSessionEndPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view separately, so binding works the same either
    // way. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.practice_session_end_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeSessionEndPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump straight to the error path below without a flag
    // variable.
    missingId: {
      id = R.id.end_practice_session;
      // Searches rootView's children by id; null means the inflated layout lacks that view.
      android.view.View endPracticeSession = ViewBindings.findChildViewById(rootView, id);
      if (endPracticeSession == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new PracticeSessionEndPopupWindowLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, endPracticeSession);
    }
    // Turns the numeric id into its resource name, so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
