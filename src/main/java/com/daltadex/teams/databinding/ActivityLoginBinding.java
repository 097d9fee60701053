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
 * View binding for R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.View integrationEnvironmentBanner;

  @NonNull
  public final android.widget.TextView textviewNoNetworkBanner;

  private ActivityLoginBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.view.View integrationEnvironmentBanner, @NonNull android.widget.TextView textviewNoNetworkBanner) {
    this.rootView = rootView;
    this.integrationEnvironmentBanner = integrationEnvironmentBanner;
    this.textviewNoNetworkBanner = textviewNoNetworkBanner;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.integration_environment_banner;
      android.view.View integrationEnvironmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (integrationEnvironmentBanner == null) {
        break missingId;
      }
      id = R.id.textview_no_network_banner;
      android.widget.TextView textviewNoNetworkBanner = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoNetworkBanner == null) {
        break missingId;
      }

      return new ActivityLoginBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, integrationEnvironmentBanner, textviewNoNetworkBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
