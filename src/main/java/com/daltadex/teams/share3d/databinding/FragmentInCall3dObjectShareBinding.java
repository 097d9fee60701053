/*
 * Wraps the layout fragment_in_call_3d_object_share in an object that exposes its two guidelines,
 * two image buttons, two text views, the surface view and the root ConstraintLayout. Both inflate
 * overloads pass the view they inflate to bind. bind resolves each child by id in a fixed order
 * and throws on the first one absent, so a returned binding has all eight public fields set. The
 * cameraContainer field and getRoot refer to the same root object.
 */
package com.daltadex.teams.share3d.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.share3d.R;

public final class FragmentInCall3dObjectShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline actionBarLine;

  @NonNull
  public final AppCompatImageButton btnRestart;

  /**
   * Same instance as rootView, taken from a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final Guideline controlBarLine;

  @NonNull
  public final AppCompatImageButton editAdd;

  @NonNull
  public final TextView glMessage;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvNotification;

  private FragmentInCall3dObjectShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline actionBarLine, @NonNull AppCompatImageButton btnRestart,
      @NonNull ConstraintLayout cameraContainer, @NonNull Guideline controlBarLine,
      @NonNull AppCompatImageButton editAdd, @NonNull TextView glMessage,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.actionBarLine = actionBarLine;
    this.btnRestart = btnRestart;
    this.cameraContainer = cameraContainer;
    this.controlBarLine = controlBarLine;
    this.editAdd = editAdd;
    this.glMessage = glMessage;
    this.surfaceView = surfaceView;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCall3dObjectShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCall3dObjectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so parent only supplies layout parameters.
    // The addView below attaches the view only when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_in_call_3d_object_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInCall3dObjectShareBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break out of the labelled block, it names the
    // view that was not found. For example, if gl_message is absent, the exception text ends with
    // that resource's name.
    int id;
    missingId: {
      id = R.id.action_bar_line;
      // findChildViewById searches the root's descendants and not the root itself, so each of
      // these ids must sit on a child of the layout.
      Guideline actionBarLine = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLine == null) {
        break missingId;
      }

      id = R.id.btnRestart;
      AppCompatImageButton btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      // The camera container is the root layout itself.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.control_bar_line;
      Guideline controlBarLine = ViewBindings.findChildViewById(rootView, id);
      if (controlBarLine == null) {
        break missingId;
      }

      id = R.id.edit_add;
      AppCompatImageButton editAdd = ViewBindings.findChildViewById(rootView, id);
      if (editAdd == null) {
        break missingId;
      }

      id = R.id.gl_message;
      TextView glMessage = ViewBindings.findChildViewById(rootView, id);
      if (glMessage == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. A root that is not a ConstraintLayout
      // has already failed with ClassCastException at the cameraContainer cast.
      return new FragmentInCall3dObjectShareBinding((ConstraintLayout) rootView, actionBarLine,
          btnRestart, cameraContainer, controlBarLine, editAdd, glMessage, surfaceView,
          tvNotification);
    }
    // getResourceName gives the package-qualified resource name, so the message points at the
    // exact entry. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
