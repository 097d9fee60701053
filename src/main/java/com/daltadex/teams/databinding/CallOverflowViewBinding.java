/*
 * Binds the call_overflow_view layout, a FrameLayout root holding an ImageButton and an ImageView
 * badge, to final fields. The inflate overloads build the tree and delegate to bind. bind requires
 * both children and otherwise throws a NullPointerException built from the missing resource name.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallOverflowViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton callOverflowButton;

  @NonNull
  public final ImageView embeddedAppBadge;

  private CallOverflowViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton callOverflowButton, @NonNull ImageView embeddedAppBadge) {
    this.rootView = rootView;
    this.callOverflowButton = callOverflowButton;
    this.embeddedAppBadge = embeddedAppBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallOverflowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallOverflowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. addView below attaches the view when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.call_overflow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallOverflowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up before the badge, so if both are absent only call_overflow_button
      // appears in the message.
      id = R.id.call_overflow_button;
      ImageButton callOverflowButton = ViewBindings.findChildViewById(rootView, id);
      if (callOverflowButton == null) {
        break missingId;
      }

      id = R.id.embedded_app_badge;
      ImageView embeddedAppBadge = ViewBindings.findChildViewById(rootView, id);
      if (embeddedAppBadge == null) {
        break missingId;
      }

      // The cast requires bind to receive this layout's FrameLayout root, and any other root type
      // throws ClassCastException.
      return new CallOverflowViewBinding((FrameLayout) rootView, callOverflowButton,
          embeddedAppBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
