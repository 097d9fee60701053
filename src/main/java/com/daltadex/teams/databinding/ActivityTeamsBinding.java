/*
 * View binding for the main Teams activity layout, rooted at a DrawerLayout. It exposes the
 * banners, Compose hosts, navigation views, sliding pane and two navigation fragment containers.
 * inflate produces the view tree, and bind resolves each required descendant by id in a fixed
 * order and passes them all to the private constructor. The first lookup that returns null stops
 * bind with a NullPointerException naming that view's resource id, and the root itself is reused
 * as drawerLayout instead of being looked up.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.CompleteTransferBannerView;
import com.daltadex.teams.ui.messages.MobileBannerView;
import com.daltadex.teams.ui.settings.TeamsNavigationView;

public final class ActivityTeamsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View bottomNavTransparentView;

  @NonNull
  public final CompleteTransferBannerView completeTransferBanner;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout drawerMain;

  @NonNull
  public final TextView integrationEnvironmentBanner;

  @NonNull
  public final MobileBannerView mobileBanner;

  @NonNull
  public final ComposeView navigationBar;

  @NonNull
  public final ComposeView navigationRail;

  @NonNull
  public final TeamsNavigationView navigationView;

  @NonNull
  public final SlidingPaneLayout slidingPaneLayout;

  @NonNull
  public final ComposeView survivabilityBannerComposeView;

  @NonNull
  public final ConstraintLayout teamsActivityFirstPane;

  @NonNull
  public final FragmentContainerView teamsNavFragment;

  @NonNull
  public final FragmentContainerView teamsNavFragmentDualPane;

  @NonNull
  public final FrameLayout ucSsoBackgroundSigninFrame;

  private ActivityTeamsBinding(@NonNull DrawerLayout rootView,
      @NonNull View bottomNavTransparentView,
      @NonNull CompleteTransferBannerView completeTransferBanner, @NonNull ComposeView composeView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout drawerMain,
      @NonNull TextView integrationEnvironmentBanner, @NonNull MobileBannerView mobileBanner,
      @NonNull ComposeView navigationBar, @NonNull ComposeView navigationRail,
      @NonNull TeamsNavigationView navigationView, @NonNull SlidingPaneLayout slidingPaneLayout,
      @NonNull ComposeView survivabilityBannerComposeView,
      @NonNull ConstraintLayout teamsActivityFirstPane,
      @NonNull FragmentContainerView teamsNavFragment,
      @NonNull FragmentContainerView teamsNavFragmentDualPane,
      @NonNull FrameLayout ucSsoBackgroundSigninFrame) {
    // Only bind calls this, after every lookup has succeeded, so every field is non-null.
    this.rootView = rootView;
    this.bottomNavTransparentView = bottomNavTransparentView;
    this.completeTransferBanner = completeTransferBanner;
    this.composeView = composeView;
    this.drawerLayout = drawerLayout;
    this.drawerMain = drawerMain;
    this.integrationEnvironmentBanner = integrationEnvironmentBanner;
    this.mobileBanner = mobileBanner;
    this.navigationBar = navigationBar;
    this.navigationRail = navigationRail;
    this.navigationView = navigationView;
    this.slidingPaneLayout = slidingPaneLayout;
    this.survivabilityBannerComposeView = survivabilityBannerComposeView;
    this.teamsActivityFirstPane = teamsActivityFirstPane;
    this.teamsNavFragment = teamsNavFragment;
    this.teamsNavFragmentDualPane = teamsNavFragmentDualPane;
    this.ucSsoBackgroundSigninFrame = ucSsoBackgroundSigninFrame;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the DrawerLayout root. Attachment is done
    // separately so the return value is always the inflated root.
    View root = inflater.inflate(R.layout.activity_teams, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out, id names exactly
    // that view.
    missingId: {
      id = R.id.bottom_nav_transparent_view;
      // findChildViewById searches the root's descendants, and a null result means the inflated
      // tree lacks this view.
      View bottomNavTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavTransparentView == null) {
        break missingId;
      }

      id = R.id.complete_transfer_banner;
      CompleteTransferBannerView completeTransferBanner = ViewBindings.findChildViewById(rootView, id);
      if (completeTransferBanner == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. The three lookups above run first, so a
      // tree missing compose_view fails with the missing-view NullPointerException. A
      // non-DrawerLayout root that has all three views fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_main;
      FrameLayout drawerMain = ViewBindings.findChildViewById(rootView, id);
      if (drawerMain == null) {
        break missingId;
      }

      id = R.id.integration_environment_banner;
      TextView integrationEnvironmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (integrationEnvironmentBanner == null) {
        break missingId;
      }

      id = R.id.mobile_banner;
      MobileBannerView mobileBanner = ViewBindings.findChildViewById(rootView, id);
      if (mobileBanner == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      ComposeView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigation_rail;
      ComposeView navigationRail = ViewBindings.findChildViewById(rootView, id);
      if (navigationRail == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // Lookups return the declared type through a generic cast, so a view of the wrong class
      // under a matching id fails with ClassCastException at this assignment, not with the
      // missing-view error.
      TeamsNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.sliding_pane_layout;
      SlidingPaneLayout slidingPaneLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingPaneLayout == null) {
        break missingId;
      }

      id = R.id.survivability_banner_compose_view;
      ComposeView survivabilityBannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (survivabilityBannerComposeView == null) {
        break missingId;
      }

      id = R.id.teams_activity_first_pane;
      ConstraintLayout teamsActivityFirstPane = ViewBindings.findChildViewById(rootView, id);
      if (teamsActivityFirstPane == null) {
        break missingId;
      }

      id = R.id.teams_nav_fragment;
      FragmentContainerView teamsNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (teamsNavFragment == null) {
        break missingId;
      }

      id = R.id.teams_nav_fragment_dual_pane;
      FragmentContainerView teamsNavFragmentDualPane = ViewBindings.findChildViewById(rootView, id);
      if (teamsNavFragmentDualPane == null) {
        break missingId;
      }

      id = R.id.uc_sso_background_signin_frame;
      FrameLayout ucSsoBackgroundSigninFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucSsoBackgroundSigninFrame == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the type
      // ComposeView or FrameLayout, so swapping two of them would still compile but bind the wrong
      // views.
      return new ActivityTeamsBinding((DrawerLayout) rootView, bottomNavTransparentView,
          completeTransferBanner, composeView, drawerLayout, drawerMain,
          integrationEnvironmentBanner, mobileBanner, navigationBar, navigationRail, navigationView,
          slidingPaneLayout, survivabilityBannerComposeView, teamsActivityFirstPane,
          teamsNavFragment, teamsNavFragmentDualPane, ucSsoBackgroundSigninFrame);
    }
    // Reached only through break. For example, if navigation_rail is absent, id still holds
    // R.id.navigation_rail and the message ends with "<package>:id/navigation_rail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
