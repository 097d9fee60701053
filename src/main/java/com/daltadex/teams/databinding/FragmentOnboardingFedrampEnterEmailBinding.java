/*
 * Declares typed handles for the views of fragment_onboarding_fedramp_enter_email and the static
 * factories that produce them. Every inflate and bind overload ends in the data binding library
 * with this layout's id. The library builds the concrete subclass, which passes the found views to
 * the protected constructor to be stored in final fields. Callers then use the fields directly
 * instead of looking views up by id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

/**
 * Abstract, so callers obtain instances through inflate or bind rather than a constructor.
 */
public abstract class FragmentOnboardingFedrampEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final Guideline guidelineLogoTop;

  @NonNull
  public final AppCompatTextView obFedrampDisclaimerText;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references.
   */
  @NonNull
  public final Group obFedrampEnterEmailGroup;

  @NonNull
  public final MaterialButton obFedrampEnterEmailNextButton;

  @NonNull
  public final WebexProgressBar obFedrampEnterEmailProgressBar;

  @NonNull
  public final Group obFedrampEnterEmailProgressGroup;

  @NonNull
  public final ConstraintLayout obFedrampEnterEmailRootView;

  /**
   * Typed as EditText, so callers read the entered text from this field, separate from
   * obFedrampEnterEmailTextInputLayout.
   */
  @NonNull
  public final EditText obFedrampEnterEmailTextInput;

  @NonNull
  public final TextInputLayout obFedrampEnterEmailTextInputLayout;

  @NonNull
  public final AppCompatTextView obFedrampEnterEmailTitleProgress;

  @NonNull
  public final AppCompatImageView obFedrampLogo;

  @NonNull
  public final AppCompatCheckBox obFedrampTermsAndConditions;

  /**
   * A binding, not a view: header views are reached through it, e.g.
   * obHeaderRootView.obTextHeaderTeams.
   */
  @NonNull
  public final FragmentOnboardingHeaderBinding obHeaderRootView;

  @NonNull
  public final AppCompatImageView obLogoCisco;

  @NonNull
  public final AppCompatImageView obLogoCiscoProgress;

  @NonNull
  public final AppCompatTextView obNotFedrampCustomerClickableText;

  @NonNull
  public final Group obNotFedrampLinkGroup;

  /**
   * Parameters follow the fields' alphabetical order, and the subclass must pass its casts in
   * exactly this order.
   */
  protected FragmentOnboardingFedrampEnterEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCenterVertical, Guideline guidelineLogoTop,
      AppCompatTextView obFedrampDisclaimerText, Group obFedrampEnterEmailGroup,
      MaterialButton obFedrampEnterEmailNextButton,
      WebexProgressBar obFedrampEnterEmailProgressBar, Group obFedrampEnterEmailProgressGroup,
      ConstraintLayout obFedrampEnterEmailRootView, EditText obFedrampEnterEmailTextInput,
      TextInputLayout obFedrampEnterEmailTextInputLayout,
      AppCompatTextView obFedrampEnterEmailTitleProgress, AppCompatImageView obFedrampLogo,
      AppCompatCheckBox obFedrampTermsAndConditions,
      FragmentOnboardingHeaderBinding obHeaderRootView, AppCompatImageView obLogoCisco,
      AppCompatImageView obLogoCiscoProgress, AppCompatTextView obNotFedrampCustomerClickableText,
      Group obNotFedrampLinkGroup) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 1 for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.guidelineLogoTop = guidelineLogoTop;
    this.obFedrampDisclaimerText = obFedrampDisclaimerText;
    this.obFedrampEnterEmailGroup = obFedrampEnterEmailGroup;
    this.obFedrampEnterEmailNextButton = obFedrampEnterEmailNextButton;
    this.obFedrampEnterEmailProgressBar = obFedrampEnterEmailProgressBar;
    this.obFedrampEnterEmailProgressGroup = obFedrampEnterEmailProgressGroup;
    this.obFedrampEnterEmailRootView = obFedrampEnterEmailRootView;
    this.obFedrampEnterEmailTextInput = obFedrampEnterEmailTextInput;
    this.obFedrampEnterEmailTextInputLayout = obFedrampEnterEmailTextInputLayout;
    this.obFedrampEnterEmailTitleProgress = obFedrampEnterEmailTitleProgress;
    this.obFedrampLogo = obFedrampLogo;
    this.obFedrampTermsAndConditions = obFedrampTermsAndConditions;
    this.obHeaderRootView = obHeaderRootView;
    // Marks the header as contained by this binding so the library handles its rebinds through
    // this one; the field must already be assigned.
    setContainedBinding(this.obHeaderRootView);
    this.obLogoCisco = obLogoCisco;
    this.obLogoCiscoProgress = obLogoCiscoProgress;
    this.obNotFedrampCustomerClickableText = obNotFedrampCustomerClickableText;
    this.obNotFedrampLinkGroup = obNotFedrampLinkGroup;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the new tree is
   * added to it.
   */
  @NonNull
  public static FragmentOnboardingFedrampEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component explicitly; inflateInternal inflates this layout id and
   * returns the library's binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingFedrampEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingFedrampEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_onboarding_fedramp_enter_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is unattached.
   */
  @NonNull
  public static FragmentOnboardingFedrampEnterEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingFedrampEnterEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingFedrampEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_onboarding_fedramp_enter_email, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be this layout's root.
   */
  public static FragmentOnboardingFedrampEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingFedrampEnterEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's general ViewDataBinding result is cast to this type.
    return (FragmentOnboardingFedrampEnterEmailBinding)bind(component, view, R.layout.fragment_onboarding_fedramp_enter_email);
  }
}
