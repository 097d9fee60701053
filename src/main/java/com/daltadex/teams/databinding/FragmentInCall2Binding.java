/*
 * Holds typed, final references to the views in the fragment_in_call2 layout, with three included
 * layouts exposed as their own binding objects, and offers static factories that create the
 * concrete binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_in_call2, and each bind overload ends in the base class bind with the same
 * layout id, so all six return the subclass registered for that layout. The constructor only
 * stores the references it is handed and links the park include to this binding; it finds no views
 * itself.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.CallIndicatorLayout;
import com.daltadex.teams.ui.calls.incall.CallVideoLayout2;
import com.daltadex.teams.ui.calls.incall.InCallToolbar;
import com.daltadex.teams.ui.calls.incall.ParticipantFilmStrip;
import com.daltadex.teams.ui.calls.incall.SelfView;
import com.daltadex.teams.ui.calls.incall.TouchViewSwitcher;
import com.daltadex.teams.ui.calls.incall.audioonlymode.AudioOnlyModeLayout;
import com.daltadex.teams.ui.calls.incall.closedcaption.TranscriptionLayout;

public abstract class FragmentInCall2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton associationButton;

  @NonNull
  public final AudioOnlyModeLayout audioOnlyModeLayout;

  @NonNull
  public final ConstraintLayout callConnectingIndicator;

  @NonNull
  public final CallControlBar2Binding callControlBar;

  @NonNull
  public final CallVideoLayout2 callVideoLayout;

  @NonNull
  public final View callingProgressIndicator;

  @NonNull
  public final TranscriptionLayout closedCaptionsLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final TextView controlToast;

  @NonNull
  public final ConstraintLayout dvoContainer;

  @NonNull
  public final View dvoLayout;

  @NonNull
  public final ImageView endpointIcon;

  @NonNull
  public final RelativeLayout endpointLayout;

  @NonNull
  public final TextView endpointName;

  @NonNull
  public final ConstraintLayout escalationContainer;

  @NonNull
  public final CallEscalateMeetingJoinNowBinding escalationLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ParticipantFilmStrip inCallFilmstrip;

  @NonNull
  public final CallIndicatorLayout indicatorLayout;

  @NonNull
  public final SelfView localSelfVideoView;

  @NonNull
  public final RelativeLayout pairedCallInfo;

  @NonNull
  public final ConstraintLayout parkContainer;

  /**
   * The one included layout backed by a data binding; FragmentInCall2BindingImpl forwards
   * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings to it.
   */
  @NonNull
  public final CallParkBinding parkLayout;

  @NonNull
  public final AppCompatButton resumeButton;

  @NonNull
  public final InCallToolbar toolbar;

  @NonNull
  public final TouchViewSwitcher touchSwitcher;

  @NonNull
  public final TextView waitingForOthersTextView;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the concrete subclass
   * passes 3 and observes only id 2, the park include. The view arguments must come in exactly
   * this order, because the subclass fills them by position from its mapBindings array, and
   * swapping two arguments of the same type, such as two ConstraintLayouts, would still compile
   * but wire the wrong views.
   */
  protected FragmentInCall2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton associationButton, AudioOnlyModeLayout audioOnlyModeLayout,
      ConstraintLayout callConnectingIndicator, CallControlBar2Binding callControlBar,
      CallVideoLayout2 callVideoLayout, View callingProgressIndicator,
      TranscriptionLayout closedCaptionsLayout, ConstraintLayout constraintLayoutContainer,
      TextView controlToast, ConstraintLayout dvoContainer, View dvoLayout, ImageView endpointIcon,
      RelativeLayout endpointLayout, TextView endpointName, ConstraintLayout escalationContainer,
      CallEscalateMeetingJoinNowBinding escalationLayout, Guideline guideline,
      ParticipantFilmStrip inCallFilmstrip, CallIndicatorLayout indicatorLayout,
      SelfView localSelfVideoView, RelativeLayout pairedCallInfo, ConstraintLayout parkContainer,
      CallParkBinding parkLayout, AppCompatButton resumeButton, InCallToolbar toolbar,
      TouchViewSwitcher touchSwitcher, TextView waitingForOthersTextView) {
    // Java requires the super call first, so the base class holds the root view and component
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.associationButton = associationButton;
    this.audioOnlyModeLayout = audioOnlyModeLayout;
    this.callConnectingIndicator = callConnectingIndicator;
    this.callControlBar = callControlBar;
    this.callVideoLayout = callVideoLayout;
    this.callingProgressIndicator = callingProgressIndicator;
    this.closedCaptionsLayout = closedCaptionsLayout;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.controlToast = controlToast;
    this.dvoContainer = dvoContainer;
    this.dvoLayout = dvoLayout;
    this.endpointIcon = endpointIcon;
    this.endpointLayout = endpointLayout;
    this.endpointName = endpointName;
    this.escalationContainer = escalationContainer;
    this.escalationLayout = escalationLayout;
    this.guideline = guideline;
    this.inCallFilmstrip = inCallFilmstrip;
    this.indicatorLayout = indicatorLayout;
    this.localSelfVideoView = localSelfVideoView;
    this.pairedCallInfo = pairedCallInfo;
    this.parkContainer = parkContainer;
    this.parkLayout = parkLayout;
    // Ties the included data binding to this one right after its field is set, so it is handled
    // as part of this binding and not as a separate root. callControlBar and escalationLayout are
    // view bindings and have no bindings of their own to run.
    setContainedBinding(this.parkLayout);
    this.resumeButton = resumeButton;
    this.toolbar = toolbar;
    this.touchSwitcher = touchSwitcher;
    this.waitingForOthersTextView = waitingForOthersTextView;
  }

  /**
   * Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
   * none was set.
   */
  @NonNull
  public static FragmentInCall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInCall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, root only supplies layout
    // parameters, and with a null root the view stays detached.
    return ViewDataBinding.<FragmentInCall2Binding>inflateInternal(inflater, R.layout.fragment_in_call2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInCall2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout parameters from one and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInCall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInCall2Binding>inflateInternal(inflater, R.layout.fragment_in_call2, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_in_call2 that still carries that layout's tag;
   * bind matches it against the layout id to choose the binding class.
   */
  @NonNull
  public static FragmentInCall2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInCall2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this type.
    return (FragmentInCall2Binding)bind(component, view, R.layout.fragment_in_call2);
  }
}
