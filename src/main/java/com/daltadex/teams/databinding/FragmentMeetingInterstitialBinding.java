/*
 * Declares the typed fields of the meeting interstitial screen and the static entry points that
 * create them. Concrete subclasses fill these fields from the inflated layout. Every inflate and
 * bind overload routes through the data-binding runtime, using either the process-wide default
 * component or one the caller supplies. The runtime returns a concrete subclass for the layout.
 * Fields typed as other binding classes hold nested bindings for included layouts rather than raw
 * views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.video.VideoTextureView;

public abstract class FragmentMeetingInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView autoDetectDeviceLayout;

  @NonNull
  public final LayoutInterstitialBannerBinding banners;

  @NonNull
  public final ConstraintLayout callInterstitialLayout;

  @NonNull
  public final AppCompatImageButton cameraSwapIcon;

  @NonNull
  public final TextView controlToast;

  @NonNull
  public final InterstitialCallDeviceBinding deviceInfoLayout;

  @NonNull
  public final ConstraintLayout interpreterContainer;

  @NonNull
  public final TextView interpreterTextView;

  @NonNull
  public final TextView interstitialPreview;

  /**
   * loading is the only field marked nullable. The subclasses pass null for it when the view array
   * has no entry in its slot.
   */
  @Nullable
  public final LoadingBinding loading;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final AppCompatImageButton mirror;

  @NonNull
  public final TextView moderatedModeIndicator;

  @NonNull
  public final InterstitialNewJoinButtonsBinding newJoinButtons;

  @NonNull
  public final InterstitialPairingOptionsBinding newPairingOptions;

  @NonNull
  public final ComposeView selfAvatarView;

  @NonNull
  public final VideoTextureView selfPreviewVideo;

  @NonNull
  public final FrameLayout selfViewContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton virtualBackground;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The
   * subclasses pass 3, one for each included binding whose changes they listen to.
   */
  protected FragmentMeetingInterstitialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView autoDetectDeviceLayout,
      LayoutInterstitialBannerBinding banners, ConstraintLayout callInterstitialLayout,
      AppCompatImageButton cameraSwapIcon, TextView controlToast,
      InterstitialCallDeviceBinding deviceInfoLayout, ConstraintLayout interpreterContainer,
      TextView interpreterTextView, TextView interstitialPreview, LoadingBinding loading,
      ConstraintLayout loadingContainer, AppCompatImageButton mirror,
      TextView moderatedModeIndicator, InterstitialNewJoinButtonsBinding newJoinButtons,
      InterstitialPairingOptionsBinding newPairingOptions, ComposeView selfAvatarView,
      VideoTextureView selfPreviewVideo, FrameLayout selfViewContainer, TextView subtitle,
      TextView title, LinearLayout toolBarTitle, Toolbar toolbar,
      AppCompatImageButton virtualBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDetectDeviceLayout = autoDetectDeviceLayout;
    this.banners = banners;
    this.callInterstitialLayout = callInterstitialLayout;
    this.cameraSwapIcon = cameraSwapIcon;
    this.controlToast = controlToast;
    this.deviceInfoLayout = deviceInfoLayout;
    this.interpreterContainer = interpreterContainer;
    this.interpreterTextView = interpreterTextView;
    this.interstitialPreview = interstitialPreview;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.mirror = mirror;
    this.moderatedModeIndicator = moderatedModeIndicator;
    this.newJoinButtons = newJoinButtons;
    this.newPairingOptions = newPairingOptions;
    this.selfAvatarView = selfAvatarView;
    this.selfPreviewVideo = selfPreviewVideo;
    this.selfViewContainer = selfViewContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
    this.virtualBackground = virtualBackground;
  }

  @NonNull
  public static FragmentMeetingInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload supplies the default component, so callers need not pass one. The deprecated
    // four-argument overload does the actual work.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_meeting_interstitial, attaches the result to
    // parent only when attachToParent is true, and returns the binding built over the new root.
    return ViewDataBinding.<FragmentMeetingInterstitialBinding>inflateInternal(inflater, R.layout.fragment_meeting_interstitial, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMeetingInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The resulting root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is false, so the root stays detached, and layout
    // parameters that would come from a parent are not applied.
    return ViewDataBinding.<FragmentMeetingInterstitialBinding>inflateInternal(inflater, R.layout.fragment_meeting_interstitial, null, false, component);
  }

  @NonNull
  public static FragmentMeetingInterstitialBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingInterstitialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime maps the layout ID to its concrete binding class, and the cast narrows the
    // result to this type. The view passed in should come from that layout.
    return (FragmentMeetingInterstitialBinding)bind(component, view, R.layout.fragment_meeting_interstitial);
  }
}
