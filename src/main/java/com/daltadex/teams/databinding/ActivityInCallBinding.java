/*
 * View binding for the in-call screen: bind resolves the fragment host, the moving-meeting banner
 * with its progress bar and text, and a Compose banner view, then stores them with the root.
 * Lookups run in a fixed order and stop at the first missing view, which is named in a
 * NullPointerException.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class ActivityInCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView inCallNavHostFragment;

  /**
   * Holds the same object as rootView, since bind assigns the root to it rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout inCallRoot;

  @NonNull
  public final ConstraintLayout movingYourMeetingBanner;

  @NonNull
  public final WebexProgressBar movingYourMeetingProgressBar;

  @NonNull
  public final TextView movingYourMeetingText;

  @NonNull
  public final ComposeView survivabilityBannerComposeView;

  private ActivityInCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView inCallNavHostFragment, @NonNull ConstraintLayout inCallRoot,
      @NonNull ConstraintLayout movingYourMeetingBanner,
      @NonNull WebexProgressBar movingYourMeetingProgressBar,
      @NonNull TextView movingYourMeetingText,
      @NonNull ComposeView survivabilityBannerComposeView) {
    this.rootView = rootView;
    this.inCallNavHostFragment = inCallNavHostFragment;
    this.inCallRoot = inCallRoot;
    this.movingYourMeetingBanner = movingYourMeetingBanner;
    this.movingYourMeetingProgressBar = movingYourMeetingProgressBar;
    this.movingYourMeetingText = movingYourMeetingText;
    this.survivabilityBannerComposeView = survivabilityBannerComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added to parent afterwards, so
    // parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.activity_in_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out on null; the stored id is what the error
    // path reports, so reordering these steps changes which view a message names when several are
    // missing.
    missingId: {
      id = R.id.in_call_nav_host_fragment;
      FragmentContainerView inCallNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (inCallNavHostFragment == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step can never fail and does not update
      // id.
      ConstraintLayout inCallRoot = (ConstraintLayout) rootView;

      id = R.id.moving_your_meeting_banner;
      ConstraintLayout movingYourMeetingBanner = ViewBindings.findChildViewById(rootView, id);
      if (movingYourMeetingBanner == null) {
        break missingId;
      }

      id = R.id.moving_your_meeting_progress_bar;
      WebexProgressBar movingYourMeetingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (movingYourMeetingProgressBar == null) {
        break missingId;
      }

      id = R.id.moving_your_meeting_text;
      TextView movingYourMeetingText = ViewBindings.findChildViewById(rootView, id);
      if (movingYourMeetingText == null) {
        break missingId;
      }

      id = R.id.survivability_banner_compose_view;
      ComposeView survivabilityBannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (survivabilityBannerComposeView == null) {
        break missingId;
      }

      // Reached only when all five child lookups have succeeded.
      return new ActivityInCallBinding((ConstraintLayout) rootView, inCallNavHostFragment,
          inCallRoot, movingYourMeetingBanner, movingYourMeetingProgressBar, movingYourMeetingText,
          survivabilityBannerComposeView);
    }
    // Example: if the progress bar is missing, id still holds moving_your_meeting_progress_bar,
    // and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
