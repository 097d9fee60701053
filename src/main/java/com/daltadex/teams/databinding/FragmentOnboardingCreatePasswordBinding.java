/*
 * Declares the typed holder for the create-password onboarding layout, with final references to
 * its input field and layout, button, texts, images, progress bar, ConstraintLayout helpers and
 * the binding of an included header layout. The constructor only stores what a subclass passes in
 * and links the header binding to this one. The static inflate and bind methods forward to
 * ViewDataBinding with the fragment_onboarding_create_password layout id, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

@SuppressWarnings("unchecked")
public abstract class FragmentOnboardingCreatePasswordBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A Guideline is never drawn; it only gives other views a line to constrain against.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole set; obCreatePasswordProgressGroup below works the same way.
   */
  @NonNull
  public final Group obCreatePasswordGroup;

  @NonNull
  public final MaterialButton obCreatePasswordNextButton;

  @NonNull
  public final WebexProgressBar obCreatePasswordProgressBar;

  @NonNull
  public final Group obCreatePasswordProgressGroup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout obCreatePasswordRootView;

  /**
   * A second ConstraintLayout besides obCreatePasswordRootView; the subclass fills the two from
   * different slots of the bindings array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout obCreatePasswordRuleRootView;

  @NonNull
  public final TextInputEditText obCreatePasswordTextInput;

  @NonNull
  public final TextInputLayout obCreatePasswordTextInputLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView obCreatePasswordTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView obCreatePasswordTitleProgress;

  /**
   * Not a view but the binding of the included header layout; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final FragmentOnboardingHeaderBinding obHeaderRootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView obLogoCisco;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView obLogoCiscoProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView obPasswordRequirements;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order of the
   * bindings array, so a subclass must cast each slot into the matching position.
   */
  protected FragmentOnboardingCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCenterVertical, Group obCreatePasswordGroup,
      MaterialButton obCreatePasswordNextButton, WebexProgressBar obCreatePasswordProgressBar,
      Group obCreatePasswordProgressGroup, androidx.constraintlayout.widget.ConstraintLayout obCreatePasswordRootView,
      androidx.constraintlayout.widget.ConstraintLayout obCreatePasswordRuleRootView,
      TextInputEditText obCreatePasswordTextInput, TextInputLayout obCreatePasswordTextInputLayout,
      androidx.appcompat.widget.AppCompatTextView obCreatePasswordTitle,
      androidx.appcompat.widget.AppCompatTextView obCreatePasswordTitleProgress,
      FragmentOnboardingHeaderBinding obHeaderRootView,
      androidx.appcompat.widget.AppCompatImageView obLogoCisco,
      androidx.appcompat.widget.AppCompatImageView obLogoCiscoProgress,
      androidx.appcompat.widget.AppCompatTextView obPasswordRequirements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.obCreatePasswordGroup = obCreatePasswordGroup;
    this.obCreatePasswordNextButton = obCreatePasswordNextButton;
    this.obCreatePasswordProgressBar = obCreatePasswordProgressBar;
    this.obCreatePasswordProgressGroup = obCreatePasswordProgressGroup;
    this.obCreatePasswordRootView = obCreatePasswordRootView;
    this.obCreatePasswordRuleRootView = obCreatePasswordRuleRootView;
    this.obCreatePasswordTextInput = obCreatePasswordTextInput;
    this.obCreatePasswordTextInputLayout = obCreatePasswordTextInputLayout;
    this.obCreatePasswordTitle = obCreatePasswordTitle;
    this.obCreatePasswordTitleProgress = obCreatePasswordTitleProgress;
    this.obHeaderRootView = obHeaderRootView;
    // Registers the header as a contained binding of this one, tying it to this binding's rebind
    // cycle.
    setContainedBinding(this.obHeaderRootView);
    this.obLogoCisco = obLogoCisco;
    this.obLogoCiscoProgress = obLogoCiscoProgress;
    this.obPasswordRequirements = obPasswordRequirements;
  }

  @NonNull
  public static FragmentOnboardingCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // it, typed to this class.
    return ViewDataBinding.<FragmentOnboardingCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_onboarding_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false, so the caller attaches the
    // returned root view.
    return ViewDataBinding.<FragmentOnboardingCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_onboarding_create_password, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingCreatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the result is cast from ViewDataBinding to
    // this type.
    return (FragmentOnboardingCreatePasswordBinding)bind(component, view, R.layout.fragment_onboarding_create_password);
  }
}
