/*
 * Wraps the breakout loading dialog layout in a view binding that holds typed references to its
 * root, its progress bar and its text view. inflate builds the views and hands the root to bind.
 * bind looks up each required child by id and then either builds the binding or throws an
 * exception that names the first id it could not find. The root LinearLayout is stored twice, as
 * the private rootView returned by getRoot and as the public prepareSharingView.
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

public final class BreakoutLoadingDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout prepareSharingView;

  @NonNull
  public final WebexProgressBar progress;

  @NonNull
  public final TextView textView;

  private BreakoutLoadingDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout prepareSharingView, @NonNull WebexProgressBar progress,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.prepareSharingView = prepareSharingView;
    this.progress = progress;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakoutLoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakoutLoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then attached by hand. This way bind receives the
    // layout's own root rather than the parent. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.breakout_loading_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakoutLoadingDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the prepareSharingView, so no lookup is done. The cast fails with a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout prepareSharingView = (LinearLayout) rootView;

      id = R.id.progress;
      WebexProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BreakoutLoadingDialogViewBinding((LinearLayout) rootView, prepareSharingView,
          progress, textView);
    }
    // id still holds the last id that was tried. For example, if the progress bar exists but the
    // text view does not, the message names R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
