/*
 * Looks up the one required TextView in the closed-captions text layout and wraps it with its
 * ConstraintLayout root. Both inflate overloads inflate the layout and defer to bind, which either
 * returns a complete binding or throws.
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
 * View binding for R.layout.layout_closed_captions_text.
 */
public final class LayoutClosedCaptionsTextBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView transcription;

  private LayoutClosedCaptionsTextBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView transcription) {
    this.rootView = rootView;
    this.transcription = transcription;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosedCaptionsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClosedCaptionsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
    // the view itself; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_closed_captions_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClosedCaptionsTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id, which the code after the block turns into a resource name for the message.
    missingId: {
      id = R.id.transcription;
      android.widget.TextView transcription = ViewBindings.findChildViewById(rootView, id);
      if (transcription == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException.
      return new LayoutClosedCaptionsTextBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, transcription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
