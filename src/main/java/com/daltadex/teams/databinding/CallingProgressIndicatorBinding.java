/*
 * Inflates the calling progress indicator layout, whose root is a LinearLayout, and binds its
 * progress bar and text. inflate always inflates without attaching, adds the root to the parent
 * only when asked, then calls bind on that root. bind looks up the progress bar and then the text;
 * the first missing id throws a NullPointerException naming its resource.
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

public final class CallingProgressIndicatorBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the given view to it only after both lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebexProgressBar connectingProgressBar;

  @NonNull
  public final TextView connectingText;

  private CallingProgressIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull WebexProgressBar connectingProgressBar, @NonNull TextView connectingText) {
    this.rootView = rootView;
    this.connectingProgressBar = connectingProgressBar;
    this.connectingText = connectingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // adding the view, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.calling_progress_indicator, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingProgressIndicatorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out with id still holding the missing view's id; success returns
    // inside the block.
    missingId: {
      id = R.id.connecting_progress_bar;
      WebexProgressBar connectingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (connectingProgressBar == null) {
        break missingId;
      }

      id = R.id.connecting_text;
      TextView connectingText = ViewBindings.findChildViewById(rootView, id);
      if (connectingText == null) {
        break missingId;
      }

      return new CallingProgressIndicatorBinding((LinearLayout) rootView, connectingProgressBar,
          connectingText);
    }
    // For example, if connecting_text is absent, id is R.id.connecting_text and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
