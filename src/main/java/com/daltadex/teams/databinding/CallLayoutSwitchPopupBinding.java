/*
 * Wraps the call_layout_switch_popup view tree, whose root must be a ConstraintLayout, and exposes
 * the tree's two radio buttons. Both inflate overloads end in bind. bind looks each button up by
 * id and returns a binding that holds the root and both buttons, or it throws a
 * NullPointerException naming the first id it could not find.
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
 * View binding for R.layout.call_layout_switch_popup.
 */
public final class CallLayoutSwitchPopupBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.RadioButton videoLayoutFull;

  @NonNull
  public final android.widget.RadioButton videoLayoutStage;

  private CallLayoutSwitchPopupBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RadioButton videoLayoutFull, @NonNull android.widget.RadioButton videoLayoutStage) {
    this.rootView = rootView;
    this.videoLayoutFull = videoLayoutFull;
    this.videoLayoutStage = videoLayoutStage;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLayoutSwitchPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLayoutSwitchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so parent only supplies layout params here.
    // Attaching is done explicitly afterwards, which means attachToParent must be false whenever
    // parent is null, because addView is called on parent.
    View root = inflater.inflate(R.layout.call_layout_switch_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLayoutSwitchPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before it searches. Breaking out of the block therefore
    // leaves id naming the first missing view. For example, if video_layout_full is found but
    // video_layout_stage is not, the exception message names video_layout_stage.
    missingId: {
      id = R.id.video_layout_full;
      android.widget.RadioButton videoLayoutFull = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutFull == null) {
        break missingId;
      }

      id = R.id.video_layout_stage;
      android.widget.RadioButton videoLayoutStage = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutStage == null) {
        break missingId;
      }

      // This line is reached only when both buttons were found. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new CallLayoutSwitchPopupBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, videoLayoutFull, videoLayoutStage);
    }
    // The numeric id is turned into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
