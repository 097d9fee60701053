/*
 * Exposes the twenty views of the calling list layout as public fields of a data binding. They
 * include two parallel sets of call container, caller name, subtitle, card switcher, badge, resume
 * button and secure icon. Unlike the call queues binding, it declares no bindable values or
 * setters, so it only hands the views to callers, who set them up themselves. Instances come from
 * the static inflate methods, which create the layout, or from bind, which attaches to a view
 * already inflated from fragment_calling_list.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.TimerTextView;

public abstract class FragmentCallingListBinding extends ViewDataBinding {
  @NonNull
  public final TimerTextView callTimer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout firstCallContainer;

  @NonNull
  public final TextView firstCaller;

  @NonNull
  public final TextView firstCallerSubTitle;

  /**
   * A ViewSwitcher holds two children and shows one at a time, so the caller chooses which face of
   * the first call card is visible.
   */
  @NonNull
  public final ViewSwitcher firstInCallCardSwitcher;

  /**
   * A ComposeView, so the badge is drawn by Compose content that the caller sets on this view
   * rather than by the layout.
   */
  @NonNull
  public final ComposeView firstMultilineBadge;

  @NonNull
  public final AppCompatButton firstResumeButton;

  @NonNull
  public final ImageView firstSecureImageView;

  @NonNull
  public final TextView meetingOnHold;

  @NonNull
  public final FrameLayout secondCallContainer;

  @NonNull
  public final TextView secondCaller;

  @NonNull
  public final TextView secondCallerSubTitle;

  @NonNull
  public final ViewSwitcher secondInCallCardSwitcher;

  @NonNull
  public final ComposeView secondMultilineBadge;

  @NonNull
  public final AppCompatButton secondResumeButton;

  @NonNull
  public final ImageView secondSecureImageView;

  @NonNull
  public final ImageView seperatorDot;

  @NonNull
  public final AppCompatButton stepAwayBackButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is passed in after the inflated tree has been mapped; the fields are final, so a
   * binding always points at the views it was created with.
   */
  protected FragmentCallingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimerTextView callTimer, LinearLayout container, FrameLayout firstCallContainer,
      TextView firstCaller, TextView firstCallerSubTitle,
      ViewSwitcher firstInCallCardSwitcher, ComposeView firstMultilineBadge,
      AppCompatButton firstResumeButton, ImageView firstSecureImageView, TextView meetingOnHold,
      FrameLayout secondCallContainer, TextView secondCaller, TextView secondCallerSubTitle,
      ViewSwitcher secondInCallCardSwitcher, ComposeView secondMultilineBadge,
      AppCompatButton secondResumeButton, ImageView secondSecureImageView,
      ImageView seperatorDot, AppCompatButton stepAwayBackButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callTimer = callTimer;
    this.container = container;
    this.firstCallContainer = firstCallContainer;
    this.firstCaller = firstCaller;
    this.firstCallerSubTitle = firstCallerSubTitle;
    this.firstInCallCardSwitcher = firstInCallCardSwitcher;
    this.firstMultilineBadge = firstMultilineBadge;
    this.firstResumeButton = firstResumeButton;
    this.firstSecureImageView = firstSecureImageView;
    this.meetingOnHold = meetingOnHold;
    this.secondCallContainer = secondCallContainer;
    this.secondCaller = secondCaller;
    this.secondCallerSubTitle = secondCallerSubTitle;
    this.secondInCallCardSwitcher = secondInCallCardSwitcher;
    this.secondMultilineBadge = secondMultilineBadge;
    this.secondResumeButton = secondResumeButton;
    this.secondSecureImageView = secondSecureImageView;
    this.seperatorDot = seperatorDot;
    this.stepAwayBackButton = stepAwayBackButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCallingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component; the four-argument form that takes an
    // explicit component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_calling_list and returns the binding for it; when
    // attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<FragmentCallingListBinding>inflateInternal(inflater, R.layout.fragment_calling_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root has no container layout parameters until it is
    // added to one.
    return ViewDataBinding.<FragmentCallingListBinding>inflateInternal(inflater, R.layout.fragment_calling_list, null, false, component);
  }

  public static FragmentCallingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id ties the binding to fragment_calling_list, so the view must have been
    // inflated from that layout.
    return (FragmentCallingListBinding)bind(component, view, R.layout.fragment_calling_list);
  }
}
