/*
 * Wraps the breakout session dialog layout in a view binding exposing its root LinearLayout, a
 * progress bar and a timer text view. inflate creates the views detached, optionally adds them to
 * a parent, and passes the root to bind. bind checks the two children in a fixed order. It returns
 * a binding only when both exist; otherwise it throws with the resource name of the one that was
 * missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.TimerTextView;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class BreakoutSessionDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebexProgressBar progressImage;

  @NonNull
  public final TimerTextView timerView;

  private BreakoutSessionDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebexProgressBar progressImage, @NonNull TimerTextView timerView) {
    this.rootView = rootView;
    this.progressImage = progressImage;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakoutSessionDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller is responsible for placing
    // getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakoutSessionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root, which is
    // what bind expects. The manual addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.breakout_session_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakoutSessionDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress image is checked first. If it and the timer are both absent, the exception
      // names progressImage.
      id = R.id.progressImage;
      WebexProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerTextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout raises a
      // ClassCastException instead of the missing-view error.
      return new BreakoutSessionDialogViewBinding((LinearLayout) rootView, progressImage, timerView);
    }
    // Turns the numeric id held at the point of the break into its resource name, so the error
    // reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
