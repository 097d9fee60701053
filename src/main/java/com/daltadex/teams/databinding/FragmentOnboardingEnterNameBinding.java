/*
 * Declares the typed view fields of the enter-name onboarding layout and the static ways to get an
 * instance. inflate creates the layout's views, while bind wraps a view tree that already exists.
 * Every overload ends in the data binding library with layout id fragment_onboarding_enter_name. A
 * subclass hands the mapped views to the protected constructor, which stores them and registers
 * the included header binding as a child.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentOnboardingEnterNameBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenterVertical;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references together;
   * obEnterNameProgressGroup below works the same way.
   */
  @NonNull
  public final Group obEnterNameGroup;

  @NonNull
  public final MaterialButton obEnterNameNextButton;

  @NonNull
  public final WebexProgressBar obEnterNameProgressBar;

  @NonNull
  public final Group obEnterNameProgressGroup;

  @NonNull
  public final ConstraintLayout obEnterNameRootView;

  @NonNull
  public final AppCompatTextView obEnterNameSubtitle;

  @NonNull
  public final TextInputEditText obEnterNameTextInput;

  @NonNull
  public final TextInputLayout obEnterNameTextInputLayout;

  @NonNull
  public final AppCompatTextView obEnterNameTitle;

  @NonNull
  public final AppCompatTextView obEnterNameTitleProgress;

  /**
   * The binding of the included header layout, not a plain view, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final FragmentOnboardingHeaderBinding obHeaderRootView;

  @NonNull
  public final AppCompatImageView obLogoCisco;

  @NonNull
  public final AppCompatImageView obLogoCiscoProgress;

  /**
   * _localFieldCount is the number of observed local fields. The implementation passes 1, for the
   * header binding. Parameters follow the field order, and several share a type, so swapped
   * arguments would compile yet bind the wrong views.
   */
  protected FragmentOnboardingEnterNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCenterVertical, Group obEnterNameGroup,
      MaterialButton obEnterNameNextButton, WebexProgressBar obEnterNameProgressBar,
      Group obEnterNameProgressGroup, ConstraintLayout obEnterNameRootView,
      AppCompatTextView obEnterNameSubtitle, TextInputEditText obEnterNameTextInput,
      TextInputLayout obEnterNameTextInputLayout, AppCompatTextView obEnterNameTitle,
      AppCompatTextView obEnterNameTitleProgress,
      FragmentOnboardingHeaderBinding obHeaderRootView, AppCompatImageView obLogoCisco,
      AppCompatImageView obLogoCiscoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.obEnterNameGroup = obEnterNameGroup;
    this.obEnterNameNextButton = obEnterNameNextButton;
    this.obEnterNameProgressBar = obEnterNameProgressBar;
    this.obEnterNameProgressGroup = obEnterNameProgressGroup;
    this.obEnterNameRootView = obEnterNameRootView;
    this.obEnterNameSubtitle = obEnterNameSubtitle;
    this.obEnterNameTextInput = obEnterNameTextInput;
    this.obEnterNameTextInputLayout = obEnterNameTextInputLayout;
    this.obEnterNameTitle = obEnterNameTitle;
    this.obEnterNameTitleProgress = obEnterNameTitleProgress;
    this.obHeaderRootView = obHeaderRootView;
    // Registers the header as contained in this binding, so rebind requests raised by the header
    // are routed through this one.
    setContainedBinding(this.obHeaderRootView);
    this.obLogoCisco = obLogoCisco;
    this.obLogoCiscoProgress = obLogoCiscoProgress;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater: when true the new views are
   * added to root, and when false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOnboardingEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding for it, passing the component through
    // to the library.
    return ViewDataBinding.<FragmentOnboardingEnterNameBinding>inflateInternal(inflater, R.layout.fragment_onboarding_enter_name, root, attachToRoot, component)
    ;
  }

  @NonNull
  public static FragmentOnboardingEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot is false, so the caller attaches the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingEnterNameBinding>inflateInternal(inflater, R.layout.fragment_onboarding_enter_name, null, false, component)
    ;
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentOnboardingEnterNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingEnterNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id and view, and the cast narrows
    // it to this type.
    return (FragmentOnboardingEnterNameBinding)bind(component, view, R.layout.fragment_onboarding_enter_name);
  }
}
