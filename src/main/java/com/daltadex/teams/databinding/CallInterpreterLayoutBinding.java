/*
 * Binds the call_interpreter_layout layout, a ConstraintLayout holding two language TextViews and
 * three ImageViews, to typed final fields. Both inflate overloads produce the view tree and pass
 * it to bind. bind checks the five children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The root is stored twice, as rootView and as
 * toolbarConstraintLayoutContainer, so either field gives the same container.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

// interpreter layout
public final class CallInterpreterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final TextView leftLanguageView;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final TextView rightLanguageView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind casts the root instead of
   * searching for a child with this name.
   */
  @NonNull
  public final ConstraintLayout toolbarConstraintLayoutContainer;

  private CallInterpreterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowView, @NonNull ImageView dividerView,
      @NonNull TextView leftLanguageView, @NonNull ImageView moreView,
      @NonNull TextView rightLanguageView,
      @NonNull ConstraintLayout toolbarConstraintLayoutContainer) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.dividerView = dividerView;
    this.leftLanguageView = leftLanguageView;
    this.moreView = moreView;
    this.rightLanguageView = rightLanguageView;
    this.toolbarConstraintLayoutContainer = toolbarConstraintLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallInterpreterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallInterpreterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching is done separately, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.call_interpreter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallInterpreterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent child. For example, a missing divider_view leaves id at
      // that value, and left_language_view, more_view and right_language_view are never searched.
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.left_language_view;
      TextView leftLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (leftLanguageView == null) {
        break missingId;
      }

      id = R.id.more_view;
      ImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.right_language_view;
      TextView rightLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (rightLanguageView == null) {
        break missingId;
      }

      // Taken from the root only after all five lookups succeed, so a missing child reports its id
      // before any cast can fail.
      ConstraintLayout toolbarConstraintLayoutContainer = (ConstraintLayout) rootView;

      return new CallInterpreterLayoutBinding((ConstraintLayout) rootView, arrowView, dividerView,
          leftLanguageView, moreView, rightLanguageView, toolbarConstraintLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
