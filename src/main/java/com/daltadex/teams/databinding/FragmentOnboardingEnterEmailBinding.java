/*
 * Declares the typed holder for the enter-email onboarding layout, holding final references to its
 * email input and layout, buttons, texts, images, progress bar, ConstraintLayout helpers and the
 * binding of an included header layout. Construction stores each reference and links the header
 * binding to this one, while the static inflate and bind methods pass the
 * fragment_onboarding_enter_email layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

@SuppressWarnings("unchecked")
public abstract class FragmentOnboardingEnterEmailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenterVertical;

  /**
   * This and obEnterEmailProgressGroup are ConstraintLayout Groups: setting visibility on one
   * applies it to all views it references.
   */
  @NonNull
  public final Group obEnterEmailGroup;

  @NonNull
  public final MaterialButton obEnterEmailNextButton;

  @NonNull
  public final WebexProgressBar obEnterEmailProgressBar;

  @NonNull
  public final Group obEnterEmailProgressGroup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout obEnterEmailRootView;

  /**
   * Typed as a plain EditText; code using this field sees only EditText methods.
   */
  @NonNull
  public final EditText obEnterEmailTextInput;

  @NonNull
  public final TextInputLayout obEnterEmailTextInputLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView obEnterEmailTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView obEnterEmailTitleProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView obFedrampCustomerClickableText;

  /**
   * Declared as an image view, not a button; click handling is attached as on any View.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView obGoogleSignInButton;

  /**
   * Holds the included header's binding, not a view; the constructor registers it with
   * setContainedBinding.
   */
  @NonNull
  public final FragmentOnboardingHeaderBinding obHeaderRootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView obLogoCisco;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView obLogoCiscoProgress;

  /**
   * Takes views in alphabetical order of field name; _localFieldCount reserves the observed-field
   * slots a subclass tracks.
   */
  protected FragmentOnboardingEnterEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCenterVertical, Group obEnterEmailGroup,
      MaterialButton obEnterEmailNextButton, WebexProgressBar obEnterEmailProgressBar,
      Group obEnterEmailProgressGroup, androidx.constraintlayout.widget.ConstraintLayout obEnterEmailRootView,
      EditText obEnterEmailTextInput, TextInputLayout obEnterEmailTextInputLayout,
      androidx.appcompat.widget.AppCompatTextView obEnterEmailTitle,
      androidx.appcompat.widget.AppCompatTextView obEnterEmailTitleProgress,
      androidx.appcompat.widget.AppCompatTextView obFedrampCustomerClickableText,
      androidx.appcompat.widget.AppCompatImageView obGoogleSignInButton,
      FragmentOnboardingHeaderBinding obHeaderRootView,
      androidx.appcompat.widget.AppCompatImageView obLogoCisco,
      androidx.appcompat.widget.AppCompatImageView obLogoCiscoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.obEnterEmailGroup = obEnterEmailGroup;
    this.obEnterEmailNextButton = obEnterEmailNextButton;
    this.obEnterEmailProgressBar = obEnterEmailProgressBar;
    this.obEnterEmailProgressGroup = obEnterEmailProgressGroup;
    this.obEnterEmailRootView = obEnterEmailRootView;
    this.obEnterEmailTextInput = obEnterEmailTextInput;
    this.obEnterEmailTextInputLayout = obEnterEmailTextInputLayout;
    this.obEnterEmailTitle = obEnterEmailTitle;
    this.obEnterEmailTitleProgress = obEnterEmailTitleProgress;
    this.obFedrampCustomerClickableText = obFedrampCustomerClickableText;
    this.obGoogleSignInButton = obGoogleSignInButton;
    this.obHeaderRootView = obHeaderRootView;
    // Ties the header binding to this one right after assignment, so header rebinds are driven
    // through this binding.
    setContainedBinding(this.obHeaderRootView);
    this.obLogoCisco = obLogoCisco;
    this.obLogoCiscoProgress = obLogoCiscoProgress;
  }

  @NonNull
  public static FragmentOnboardingEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding DataBindingUtil creates, and the generic call types the
    // result as this class.
    return ViewDataBinding.<FragmentOnboardingEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_onboarding_enter_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the parent-less overload above.
    return ViewDataBinding.<FragmentOnboardingEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_onboarding_enter_email, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingEnterEmailBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingEnterEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnboardingEnterEmailBinding)bind(component, view, R.layout.fragment_onboarding_enter_email);
  }
}
