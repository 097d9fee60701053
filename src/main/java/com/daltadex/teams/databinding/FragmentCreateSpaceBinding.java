/*
 * Declares the binding for the create-space layout: ten public view fields and the static
 * factories. The fields cover a loading indicator, a header description, two Compose hosts, a list
 * and the public-space row with its title, description, switch and group. It declares no bindable
 * variables, so after inflation callers work with these fields directly. Every inflate and bind
 * overload resolves to R.layout.fragment_create_space, and the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentCreateSpaceBinding extends ViewDataBinding {
  /**
   * Hosts Compose content that the caller sets on it; the layout supplies only the container.
   */
  @NonNull
  public final ComposeView bottomDialogNavigation;

  @NonNull
  public final ComposeView createSpaceInputName;

  @NonNull
  public final TextView headerItemDescription;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final WebexProgressBar loading;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group publicSpaceGroup;

  @NonNull
  public final ConstraintLayout publicSpaceLayout;

  @NonNull
  public final MaterialSwitch publicSpaceToggle;

  @NonNull
  public final TextView publicSpaceToggleDescription;

  @NonNull
  public final TextView publicSpaceToggleTitle;

  /**
   * Stores each view as given; the subclass decides which bindings-array slot supplies each
   * argument.
   */
  protected FragmentCreateSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView bottomDialogNavigation, ComposeView createSpaceInputName,
      TextView headerItemDescription, RecyclerView list, WebexProgressBar loading,
      Group publicSpaceGroup, ConstraintLayout publicSpaceLayout, MaterialSwitch publicSpaceToggle,
      TextView publicSpaceToggleDescription, TextView publicSpaceToggleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDialogNavigation = bottomDialogNavigation;
    this.createSpaceInputName = createSpaceInputName;
    this.headerItemDescription = headerItemDescription;
    this.list = list;
    this.loading = loading;
    this.publicSpaceGroup = publicSpaceGroup;
    this.publicSpaceLayout = publicSpaceLayout;
    this.publicSpaceToggle = publicSpaceToggle;
    this.publicSpaceToggleDescription = publicSpaceToggleDescription;
    this.publicSpaceToggleTitle = publicSpaceToggleTitle;
  }

  @NonNull
  public static FragmentCreateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<FragmentCreateSpaceBinding>inflateInternal(inflater, R.layout.fragment_create_space, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentCreateSpaceBinding>inflateInternal(inflater, R.layout.fragment_create_space, null, false, component);
  }

  /**
   * The view must be the root of this layout.
   */
  public static FragmentCreateSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateSpaceBinding)bind(component, view, R.layout.fragment_create_space);
  }
}
