/*
 * Abstract data-binding holder for an authentication layout made of a custom web view and the root
 * ConstraintLayout, each stored once in the constructor. The static inflate and bind overloads all
 * resolve through the same layout resource, the concrete subclass being chosen by the data-binding
 * library; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TeamsWebView;

public abstract class FragmentBoxAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TeamsWebView boxWebview;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the two views arrive already resolved and
   * are only stored.
   */
  protected FragmentBoxAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TeamsWebView boxWebview, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxWebview = boxWebview;
    this.constraintLayout = constraintLayout;
  }

  @NonNull
  public static FragmentBoxAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBoxAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type mapped to it.
    return ViewDataBinding.<FragmentBoxAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_box_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBoxAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false attach: no parent layout parameters are applied at inflation.
    return ViewDataBinding.<FragmentBoxAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_box_authentication, null, false, component);
  }

  @NonNull
  public static FragmentBoxAuthenticationBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBoxAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this same layout.
    return (FragmentBoxAuthenticationBinding)bind(component, view, R.layout.fragment_box_authentication);
  }
}
