/*
 * Wraps a tooltip popup layout whose root is a FrameLayout holding a message text and two arrow
 * images. The inflate overloads build the view tree and pass it to bind, which looks up each
 * required child and fails at once if one is missing, so a returned binding holds every child view
 * non-null.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class TooltipPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView horizontalArrowView;

  @NonNull
  public final TextView popMessage;

  @NonNull
  public final ImageView verticalArrowView;

  private TooltipPopupWindowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView horizontalArrowView, @NonNull TextView popMessage,
      @NonNull ImageView verticalArrowView) {
    this.rootView = rootView;
    this.horizontalArrowView = horizontalArrowView;
    this.popMessage = popMessage;
    this.verticalArrowView = verticalArrowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching is
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tooltip_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id always
    // holds the last id tried, the exception names exactly the missing view, checked in the order
    // horizontalArrowView, popMessage, verticalArrowView.
    missingId: {
      id = R.id.horizontalArrowView;
      ImageView horizontalArrowView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalArrowView == null) {
        break missingId;
      }

      id = R.id.popMessage;
      TextView popMessage = ViewBindings.findChildViewById(rootView, id);
      if (popMessage == null) {
        break missingId;
      }

      id = R.id.verticalArrowView;
      ImageView verticalArrowView = ViewBindings.findChildViewById(rootView, id);
      if (verticalArrowView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new TooltipPopupWindowLayoutBinding((FrameLayout) rootView, horizontalArrowView,
          popMessage, verticalArrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
