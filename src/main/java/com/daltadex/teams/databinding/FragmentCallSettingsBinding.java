/*
 * Plain view binding, with no data binding, for fragment_call_settings. It holds the root
 * ConstraintLayout and one PhoneServiceBannerView. Both inflate overloads end in bind, which looks
 * up the banner by id and builds the object, or throws if the banner is absent. The public fields
 * give direct view access, and getRoot returns the root.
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
 * View binding for R.layout.fragment_call_settings.
 */
public final class FragmentCallSettingsBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.daltadex.teams.ui.views.PhoneServiceBannerView phoneServiceIndicator;

  /**
   * Private, so instances are only made by bind after the required view has been found.
   */
  private FragmentCallSettingsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.daltadex.teams.ui.views.PhoneServiceBannerView phoneServiceIndicator) {
    this.rootView = rootView;
    this.phoneServiceIndicator = phoneServiceIndicator;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which gives the caller an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, and then adds the view by hand below. The parent
    // still goes to LayoutInflater, which can use it to build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_call_settings, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the throw that follows, while a complete
    // lookup returns from inside the block.
    missingId: {
      id = R.id.phone_service_indicator;
      com.daltadex.teams.ui.views.PhoneServiceBannerView phoneServiceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (phoneServiceIndicator == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new FragmentCallSettingsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, phoneServiceIndicator);
    }
    // id still holds the id that failed, so the error names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
