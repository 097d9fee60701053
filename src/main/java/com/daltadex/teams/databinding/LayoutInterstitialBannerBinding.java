/*
 * Binds the interstitial banner layout, whose ConstraintLayout root holds two required TextViews.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up the two views
 * in turn and either builds the binding or throws, naming the first id it could not find.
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
 * View binding for R.layout.layout_interstitial_banner.
 */
public final class LayoutInterstitialBannerBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView crossEnvBanner;

  @NonNull
  public final android.widget.TextView customizedNameBanner;

  private LayoutInterstitialBannerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView crossEnvBanner,
      @NonNull android.widget.TextView customizedNameBanner) {
    this.rootView = rootView;
    this.crossEnvBanner = crossEnvBanner;
    this.customizedNameBanner = customizedNameBanner;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterstitialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterstitialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters, then adds the view
    // itself; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_interstitial_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterstitialBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so if cross_env_banner is found but
    // customized_name_banner is not, the exception names customized_name_banner.
    missingId: {
      id = R.id.cross_env_banner;
      android.widget.TextView crossEnvBanner = ViewBindings.findChildViewById(rootView, id);
      if (crossEnvBanner == null) {
        break missingId;
      }

      id = R.id.customized_name_banner;
      android.widget.TextView customizedNameBanner = ViewBindings.findChildViewById(rootView, id);
      if (customizedNameBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutInterstitialBannerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, crossEnvBanner, customizedNameBanner);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
