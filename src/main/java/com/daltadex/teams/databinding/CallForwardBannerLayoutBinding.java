/*
 * Inflates the call_forward_banner_layout layout, or binds an existing view of it, and exposes two
 * ImageViews and a TextView under a ConstraintLayout root. The inflate overloads delegate to bind.
 * bind checks the three children in a fixed order and stops at the first missing one with a
 * NullPointerException naming its resource, so every field of a returned binding is non-null.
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

public final class CallForwardBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callForwardedIcon;

  @NonNull
  public final TextView forwardingText;

  @NonNull
  public final ImageView settingButton;

  private CallForwardBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callForwardedIcon, @NonNull TextView forwardingText,
      @NonNull ImageView settingButton) {
    this.rootView = rootView;
    this.callForwardedIcon = callForwardedIcon;
    this.forwardingText = forwardingText;
    this.settingButton = settingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallForwardBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallForwardBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it afterwards only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.call_forward_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallForwardBannerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the absent view. If
    // call_forwarded_icon is present but forwarding_text is missing, the error names
    // forwarding_text and setting_button is never searched.
    int id;
    missingId: {
      id = R.id.call_forwarded_icon;
      ImageView callForwardedIcon = ViewBindings.findChildViewById(rootView, id);
      if (callForwardedIcon == null) {
        break missingId;
      }

      id = R.id.forwarding_text;
      TextView forwardingText = ViewBindings.findChildViewById(rootView, id);
      if (forwardingText == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new CallForwardBannerLayoutBinding((ConstraintLayout) rootView, callForwardedIcon, forwardingText, settingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
