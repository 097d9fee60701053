/*
 * Wraps a progress layout whose FrameLayout root has no child views referenced, so binding only
 * checks and casts the root.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class TransparentDialogProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TransparentDialogProgressViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentDialogProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentDialogProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.transparent_dialog_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentDialogProgressViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard before the FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TransparentDialogProgressViewBinding((FrameLayout) rootView);
  }
}
