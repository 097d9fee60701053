/*
 * Declares the data-binding base for the fragment_sign_out layout, exposing ten views as final
 * fields. These are two guidelines, two logo images, two ConstraintLayout groups, start and
 * completion texts, a progress bar and an inner ConstraintLayout. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding, which builds the concrete generated binding and
 * returns it as this type. Overloads without a component use DataBindingUtil's default component.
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

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentSignOutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final Guideline guidelineLogoTop;

  @NonNull
  public final AppCompatImageView logoCisco;

  @NonNull
  public final AppCompatImageView logoTeams;

  /**
   * A ConstraintLayout Group applies visibility to every view it references, so one call can show
   * or hide the completion views as a set.
   */
  @NonNull
  public final Group signOutCompleteGroup;

  @NonNull
  public final AppCompatTextView signOutCompleteText;

  @NonNull
  public final WebexProgressBar signOutProgressBar;

  /**
   * Despite its name, this is not the root that getRoot returns. The implementation maps the root,
   * slot 0, to a ScrollView and this ConstraintLayout to slot 1.
   */
  @NonNull
  public final ConstraintLayout signOutRootView;

  /**
   * Paired with signOutCompleteGroup, so the start and completion states can be switched by
   * toggling one group each.
   */
  @NonNull
  public final Group signOutStartGroup;

  @NonNull
  public final AppCompatTextView signOutStartText;

  /**
   * Parameters arrive in alphabetical field order from the subclass, which casts each slot to the
   * matching type. Reordering fields here requires the same reordering in the subclass's super
   * call.
   */
  protected FragmentSignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCenterVertical, Guideline guidelineLogoTop, AppCompatImageView logoCisco,
      AppCompatImageView logoTeams, Group signOutCompleteGroup,
      AppCompatTextView signOutCompleteText, WebexProgressBar signOutProgressBar,
      ConstraintLayout signOutRootView, Group signOutStartGroup,
      AppCompatTextView signOutStartText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.guidelineLogoTop = guidelineLogoTop;
    this.logoCisco = logoCisco;
    this.logoTeams = logoTeams;
    this.signOutCompleteGroup = signOutCompleteGroup;
    this.signOutCompleteText = signOutCompleteText;
    this.signOutProgressBar = signOutProgressBar;
    this.signOutRootView = signOutRootView;
    this.signOutStartGroup = signOutStartGroup;
    this.signOutStartText = signOutStartText;
  }

  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers avoid the deprecated overload while taking the same
    // inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_sign_out under the given parent and attach flag, and then
    // produces the binding registered for that layout.
    return ViewDataBinding.<FragmentSignOutBinding>inflateInternal(inflater, R.layout.fragment_sign_out, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent leaves the root detached and free of parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach means nothing is added to a view hierarchy here.
    return ViewDataBinding.<FragmentSignOutBinding>inflateInternal(inflater, R.layout.fragment_sign_out, null, false, component);
  }

  @NonNull
  public static FragmentSignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind resolves the binding from the layout id and binds it to the given
    // view. The cast narrows the result to this type.
    return (FragmentSignOutBinding)bind(component, view, R.layout.fragment_sign_out);
  }
}
