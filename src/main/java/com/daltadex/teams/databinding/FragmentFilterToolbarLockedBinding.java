/*
 * Declares the typed data-binding holder for the locked filter toolbar layout, which exposes a
 * single ConstraintLayout named teamsSearchView. Every static inflate and bind overload resolves
 * to R.layout.fragment_filter_toolbar_locked. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentFilterToolbarLockedBinding extends ViewDataBinding {
  /**
   * Assigned only through the constructor; in the concrete subclass this is the layout's root
   * view.
   */
  public final ConstraintLayout teamsSearchView;

  protected FragmentFilterToolbarLockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout teamsSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamsSearchView = teamsSearchView;
  }

  public static FragmentFilterToolbarLockedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterToolbarLockedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Attaches to root only when attachToRoot is true, then returns the binding the library builds
    // for this layout id.
    return ViewDataBinding.<FragmentFilterToolbarLockedBinding>inflateInternal(inflater, R.layout.fragment_filter_toolbar_locked, root, attachToRoot, component);
  }

  public static FragmentFilterToolbarLockedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterToolbarLockedBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFilterToolbarLockedBinding>inflateInternal(inflater, R.layout.fragment_filter_toolbar_locked, null, false, component);
  }

  public static FragmentFilterToolbarLockedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterToolbarLockedBinding bind(View view,
      Object component) {
    // The cast depends on the library resolving this layout id to a subclass of this class.
    return (FragmentFilterToolbarLockedBinding)bind(component, view, R.layout.fragment_filter_toolbar_locked);
  }
}
