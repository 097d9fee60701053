/*
 * Binds the call_im_screen_screen_layout layout, whose ConstraintLayout root contains one
 * ShareLayout child exposed as shareContainer. Both inflate overloads end in bind. If that child
 * is not found, bind throws a NullPointerException carrying the resource name, so callers get
 * either a complete binding or an exception.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.ShareLayout;

public final class CallImScreenScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShareLayout shareContainer;

  private CallImScreenScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShareLayout shareContainer) {
    this.rootView = rootView;
    this.shareContainer = shareContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallImScreenScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallImScreenScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true needs a non-null parent, because
    // the view is then added to it directly.
    View root = inflater.inflate(R.layout.call_im_screen_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallImScreenScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id stays set to shareContainer, so the message after the block can name it when the lookup
      // returns null.
      id = R.id.shareContainer;
      ShareLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      return new CallImScreenScreenLayoutBinding((ConstraintLayout) rootView, shareContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
