/*
 * Binds the text-annotation views, an editable text field and a close button, which are inflated
 * directly into a caller's parent. inflate requires that parent, inflates into it and binds the
 * parent itself, so getRoot returns the caller's own container.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class AnnotationTextLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText annotateText;

  @NonNull
  public final ImageButton closeBtn;

  private AnnotationTextLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatEditText annotateText, @NonNull ImageButton closeBtn) {
    this.rootView = rootView;
    this.annotateText = annotateText;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here at run time, since the @NonNull annotation alone does not
    // stop it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so bind finds their IDs under parent.
    inflater.inflate(R.layout.annotation_text_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AnnotationTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.annotate_text;
      AppCompatEditText annotateText = ViewBindings.findChildViewById(rootView, id);
      if (annotateText == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Stores rootView uncast, so any view holding both IDs below it can be bound.
      return new AnnotationTextLayoutBinding(rootView, annotateText, closeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
