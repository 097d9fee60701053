/*
 * Binds the in-call container layout, which wraps a nested in-call layout together with an
 * audio-only layout, an embedded fragment pane, a global notification layout and a touch switcher.
 * Callers inflate through the overloads, which end in bind, or call bind on an existing root. bind
 * resolves each child by ID in order and stops at the first one missing, reporting its resource
 * name in a NullPointerException. The nested layout is found as a plain view and handed to its own
 * binding's bind, so its inner views are resolved there, not here.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.TouchViewSwitcher;
import com.daltadex.teams.ui.calls.incall.audioonlymode.AudioOnlyModeLayout;
import com.daltadex.teams.ui.calls.incall.meetingglobalnotification.MeetingGlobalNotificationLayout;

public final class FragmentInCallContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioOnlyModeLayout audioOnlyModeLayout;

  @NonNull
  public final FragmentContainerView embeddedPaneContainer;

  /**
   * A nested binding, not a view. It is created from the included layout's root during bind.
   */
  @NonNull
  public final FragmentInCallBinding fragmentInCall;

  @NonNull
  public final MeetingGlobalNotificationLayout globalNotification;

  @NonNull
  public final TouchViewSwitcher touchSwitcher;

  private FragmentInCallContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AudioOnlyModeLayout audioOnlyModeLayout,
      @NonNull FragmentContainerView embeddedPaneContainer,
      @NonNull FragmentInCallBinding fragmentInCall,
      @NonNull MeetingGlobalNotificationLayout globalNotification,
      @NonNull TouchViewSwitcher touchSwitcher) {
    this.rootView = rootView;
    this.audioOnlyModeLayout = audioOnlyModeLayout;
    this.embeddedPaneContainer = embeddedPaneContainer;
    this.fragmentInCall = fragmentInCall;
    this.globalNotification = globalNotification;
    this.touchSwitcher = touchSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the inflated layout rather than the parent. addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_in_call_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInCallContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's ID.
    missingId: {
      id = R.id.audio_only_mode_layout;
      AudioOnlyModeLayout audioOnlyModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioOnlyModeLayout == null) {
        break missingId;
      }

      id = R.id.embedded_pane_container;
      FragmentContainerView embeddedPaneContainer = ViewBindings.findChildViewById(rootView, id);
      if (embeddedPaneContainer == null) {
        break missingId;
      }

      id = R.id.fragment_in_call;
      // Looked up as a plain View first, so a missing include is reported by this method's message
      // before any nested binding is built.
      View fragmentInCall = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInCall == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later
      // sibling is missing and the call then throws.
      FragmentInCallBinding binding_fragmentInCall = FragmentInCallBinding.bind(fragmentInCall);

      id = R.id.global_notification;
      MeetingGlobalNotificationLayout globalNotification = ViewBindings.findChildViewById(rootView, id);
      if (globalNotification == null) {
        break missingId;
      }

      id = R.id.touchSwitcher;
      TouchViewSwitcher touchSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (touchSwitcher == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a FrameLayout. It runs only
      // after every child has been found.
      return new FragmentInCallContainerBinding((FrameLayout) rootView, audioOnlyModeLayout,
          embeddedPaneContainer, binding_fragmentInCall, globalNotification, touchSwitcher);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
