/*
 * View binding for a layout whose root is a ConstraintLayout with one required TextView, title.
 * Both inflate overloads end in bind, which looks up title among the root's children and either
 * wraps root and title or throws naming the absent id.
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
 * View binding for R.layout.speech_enhancement_fragment_dialog.
 */
public final class SpeechEnhancementFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  private SpeechEnhancementFragmentDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechEnhancementFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechEnhancementFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that parent only supplies layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.speech_enhancement_fragment_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechEnhancementFragmentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path below can name the resource.
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpeechEnhancementFragmentDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
