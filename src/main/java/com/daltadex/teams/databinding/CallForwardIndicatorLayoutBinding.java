/*
 * Wraps the call_forward_indicator_layout view tree, a LinearLayout root holding an icon and a
 * text view, behind typed final fields. The inflate overloads create the tree and hand it to bind.
 * bind resolves both children by id before building the binding and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallForwardIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forwardInfoIcon;

  @NonNull
  public final TextView forwardInfoText;

  private CallForwardIndicatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forwardInfoIcon, @NonNull TextView forwardInfoText) {
    this.rootView = rootView;
    this.forwardInfoIcon = forwardInfoIcon;
    this.forwardInfoText = forwardInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallForwardIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallForwardIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_forward_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallForwardIndicatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so when both children are absent the error names
      // forward_info_icon.
      id = R.id.forward_info_icon;
      ImageView forwardInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardInfoIcon == null) {
        break missingId;
      }

      id = R.id.forward_info_text;
      TextView forwardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (forwardInfoText == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that bind receives this layout's root, not some other
      // view.
      return new CallForwardIndicatorLayoutBinding((LinearLayout) rootView, forwardInfoIcon,
          forwardInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
