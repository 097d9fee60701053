/*
 * Declares the typed view fields of the enter-PIN onboarding layout, plus the static factory
 * methods that inflate or bind it. inflate builds the views from layout
 * fragment_onboarding_enter_pin, and bind wraps a tree that is already inflated. Each path goes
 * through the data binding library with that layout id. A subclass supplies the mapped views to
 * the protected constructor, which stores each one and registers the included header binding as a
 * child of this binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentOnboardingEnterPinBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final AppCompatTextView obDidntGetTheCodeText;

  /**
   * A ConstraintLayout Group toggles visibility for all its referenced views at once;
   * obEnterPinProgressGroup does the same for its own set.
   */
  @NonNull
  public final Group obEnterPinGroup;

  @NonNull
  public final WebexProgressBar obEnterPinProgressBar;

  @NonNull
  public final Group obEnterPinProgressGroup;

  @NonNull
  public final ConstraintLayout obEnterPinRootView;

  @NonNull
  public final AppCompatTextView obEnterPinTitle;

  @NonNull
  public final AppCompatTextView obEnterPinTitleProgress;

  /**
   * The included header's binding, through which the header's views are reached.
   */
  @NonNull
  public final FragmentOnboardingHeaderBinding obHeaderRootView;

  @NonNull
  public final AppCompatImageView obIncorrectPinImage;

  @NonNull
  public final AppCompatTextView obIncorrectPinText;

  @NonNull
  public final AppCompatImageView obLogoCisco;

  @NonNull
  public final AppCompatImageView obLogoCiscoProgress;

  @NonNull
  public final MaterialButton obOpenEmailApp;

  @NonNull
  public final AppCompatTextView obPinConfirmationText;

  @NonNull
  public final OtpView obPinConfirmationView;

  @NonNull
  public final AppCompatTextView obSendPinAgainClickableText;

  @NonNull
  public final AppCompatTextView obUseDifferentEmailClickableText;

  /**
   * Parameters match the field order one for one. Many share AppCompatTextView or
   * AppCompatImageView, so a swapped pair would compile but assign the wrong views.
   */
  protected FragmentOnboardingEnterPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCenterVertical,
      AppCompatTextView obDidntGetTheCodeText, Group obEnterPinGroup,
      WebexProgressBar obEnterPinProgressBar, Group obEnterPinProgressGroup,
      ConstraintLayout obEnterPinRootView, AppCompatTextView obEnterPinTitle,
      AppCompatTextView obEnterPinTitleProgress,
      FragmentOnboardingHeaderBinding obHeaderRootView, AppCompatImageView obIncorrectPinImage,
      AppCompatTextView obIncorrectPinText, AppCompatImageView obLogoCisco,
      AppCompatImageView obLogoCiscoProgress, MaterialButton obOpenEmailApp,
      AppCompatTextView obPinConfirmationText, OtpView obPinConfirmationView,
      AppCompatTextView obSendPinAgainClickableText,
      AppCompatTextView obUseDifferentEmailClickableText) {
    // The local field count sets how many observed fields the base tracks; the included header
    // occupies one of them.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.obDidntGetTheCodeText = obDidntGetTheCodeText;
    this.obEnterPinGroup = obEnterPinGroup;
    this.obEnterPinProgressBar = obEnterPinProgressBar;
    this.obEnterPinProgressGroup = obEnterPinProgressGroup;
    this.obEnterPinRootView = obEnterPinRootView;
    this.obEnterPinTitle = obEnterPinTitle;
    this.obEnterPinTitleProgress = obEnterPinTitleProgress;
    this.obHeaderRootView = obHeaderRootView;
    // Registers the header as contained here, so the header's rebind requests are forwarded to
    // this binding.
    setContainedBinding(this.obHeaderRootView);
    this.obIncorrectPinImage = obIncorrectPinImage;
    this.obIncorrectPinText = obIncorrectPinText;
    this.obLogoCisco = obLogoCisco;
    this.obLogoCiscoProgress = obLogoCiscoProgress;
    this.obOpenEmailApp = obOpenEmailApp;
    this.obPinConfirmationText = obPinConfirmationText;
    this.obPinConfirmationView = obPinConfirmationView;
    this.obSendPinAgainClickableText = obSendPinAgainClickableText;
    this.obUseDifferentEmailClickableText = obUseDifferentEmailClickableText;
  }

  @NonNull
  public static FragmentOnboardingEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is true the inflated views join root, and
    // when false root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the matching binding, passing the component through to the
    // library.
    return ViewDataBinding.<FragmentOnboardingEnterPinBinding>inflateInternal(inflater, R.layout.fragment_onboarding_enter_pin, root, attachToRoot, component)
    ;
  }

  @NonNull
  public static FragmentOnboardingEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: root is null and attachToRoot is false, leaving the caller to attach the
    // returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingEnterPinBinding>inflateInternal(inflater, R.layout.fragment_onboarding_enter_pin, null, false, component)
    ;
  }

  public static FragmentOnboardingEnterPinBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingEnterPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id and view, and the cast returns it as
    // this type.
    return (FragmentOnboardingEnterPinBinding)bind(component, view, R.layout.fragment_onboarding_enter_pin);
  }
}
