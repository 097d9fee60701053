/*
 * Abstract binding for the call interstitial layout: a subclass looks up each view and hands it to
 * the constructor, which stores it in a final field, and the static inflate and bind methods
 * produce an instance for fragment_call_interstitial. Nine fields hold bindings of included
 * layouts, and the constructor registers seven of them with setContainedBinding; loading and
 * moreOptions are stored without that call. The two bindable values are set only through the
 * abstract setters and read back through plain getters.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.calls.interstitial.CallingInterstitialViewModel;

/**
 * Binding for fragment_call_interstitial. It holds the views as final fields and the two bindable
 * values, vm and avatar. Seven fields are bindings for included layouts rather than views.
 */
public abstract class FragmentCallInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout callDashboardContainer;

  @NonNull
  public final InterstitialCallMeBinding callInfoLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout callInterstitialLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton cameraSwapIcon;

  @NonNull
  public final TextView controlToast;

  @NonNull
  public final InterstitialCallDeviceBinding deviceInfoLayout;

  /**
   * Nullable, unlike most of the view fields, so code using it must check for null first.
   */
  @Nullable
  public final TextView dotIndicator;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView interstitialPreview;

  @NonNull
  public final LinearLayout joinWay;

  @NonNull
  public final InterstitialCallJoinVideoButtonBinding joinWithVideo;

  @NonNull
  public final InterstitialCallJoinAudioButtonBinding joinWithoutVideo;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loadingContainer;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton mirror;

  @NonNull
  public final InterstitialCallMoreOptionsBinding moreOptions;

  @NonNull
  public final InterstitialNewJoinButtonsBinding newJoinButtons;

  @NonNull
  public final InterstitialPairingOptionsBinding newPairingOptions;

  @NonNull
  public final InterstitialPhoneOptionsBinding phoneOptions;

  @NonNull
  public final AvatarView selfAvatarView;

  @NonNull
  public final com.daltadex.teams.ui.calls.video.VideoTextureView selfPreviewVideo;

  @NonNull
  public final TextView subject;

  /**
   * Also nullable; check before use.
   */
  @Nullable
  public final LinearLayout topic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton virtualBackground;

  @NonNull
  public final View simulatedBlurPane;

  /**
   * Null until the subclass's setVm stores a value.
   */
  @Bindable
  protected CallingInterstitialViewModel mVm;

  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * All parameters are positional, and several share a type such as TextView or LinearLayout, so a
   * swap in the subclass call would still compile and bind the wrong views.
   */
  protected FragmentCallInterstitialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout callDashboardContainer,
      InterstitialCallMeBinding callInfoLayout,
      androidx.constraintlayout.widget.ConstraintLayout callInterstitialLayout,
      androidx.appcompat.widget.AppCompatImageButton cameraSwapIcon,
      TextView controlToast,
      InterstitialCallDeviceBinding deviceInfoLayout,
      TextView dotIndicator,
      LinearLayout info,
      TextView interstitialPreview,
      LinearLayout joinWay,
      InterstitialCallJoinVideoButtonBinding joinWithVideo,
      InterstitialCallJoinAudioButtonBinding joinWithoutVideo,
      LoadingBinding loading,
      androidx.constraintlayout.widget.ConstraintLayout loadingContainer,
      TextView meetingTime,
      androidx.appcompat.widget.AppCompatImageButton mirror,
      InterstitialCallMoreOptionsBinding moreOptions,
      InterstitialNewJoinButtonsBinding newJoinButtons,
      InterstitialPairingOptionsBinding newPairingOptions,
      InterstitialPhoneOptionsBinding phoneOptions,
      AvatarView selfAvatarView,
      com.daltadex.teams.ui.calls.video.VideoTextureView selfPreviewVideo,
      TextView subject,
      LinearLayout topic,
      androidx.appcompat.widget.AppCompatImageButton virtualBackground,
      View simulatedBlurPane) {
    // _localFieldCount sizes the base class's table of observed fields, so it must cover every
    // observable the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.callDashboardContainer = callDashboardContainer;
    this.callInfoLayout = callInfoLayout;
    // Registering an included binding links it to this binding as its container.
    setContainedBinding(this.callInfoLayout);
    this.callInterstitialLayout = callInterstitialLayout;
    this.cameraSwapIcon = cameraSwapIcon;
    this.controlToast = controlToast;
    this.deviceInfoLayout = deviceInfoLayout;
    setContainedBinding(this.deviceInfoLayout);
    this.dotIndicator = dotIndicator;
    this.info = info;
    this.interstitialPreview = interstitialPreview;
    this.joinWay = joinWay;
    this.joinWithVideo = joinWithVideo;
    setContainedBinding(this.joinWithVideo);
    this.joinWithoutVideo = joinWithoutVideo;
    setContainedBinding(this.joinWithoutVideo);
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.meetingTime = meetingTime;
    this.mirror = mirror;
    this.moreOptions = moreOptions;
    this.newJoinButtons = newJoinButtons;
    setContainedBinding(this.newJoinButtons);
    this.newPairingOptions = newPairingOptions;
    setContainedBinding(this.newPairingOptions);
    this.phoneOptions = phoneOptions;
    setContainedBinding(this.phoneOptions);
    this.selfAvatarView = selfAvatarView;
    this.selfPreviewVideo = selfPreviewVideo;
    this.subject = subject;
    this.topic = topic;
    this.virtualBackground = virtualBackground;
    this.simulatedBlurPane = simulatedBlurPane;
  }

  /**
   * The subclass owns how mVm is stored; null is accepted.
   */
  public abstract void setVm(@Nullable CallingInterstitialViewModel vm);

  /**
   * Returns the field directly, so this is null until setVm has stored a value.
   */
  @Nullable
  public CallingInterstitialViewModel getVm() {
    return mVm;
  }

  /**
   * Accepts null, as setVm does; getAvatar returns whatever was stored last.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCallInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component argument reach this one with DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentCallInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallInterstitialBinding>inflateInternal(inflater, R.layout.fragment_call_interstitial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCallInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallInterstitialBinding>inflateInternal(inflater, R.layout.fragment_call_interstitial, null, false, component);
  }

  /**
   * Use for a view already inflated from this layout.
   */
  public static FragmentCallInterstitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallInterstitialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fragment_call_interstitial.
    return (FragmentCallInterstitialBinding)bind(component, view, R.layout.fragment_call_interstitial);
  }
}
