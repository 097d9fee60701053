/*
 * Gives typed access to the single RecyclerView in the fragment_pstn_global_directory layout,
 * through factories that either inflate the layout or bind to a view already inflated from it. The
 * public inflate and bind calls add DataBindingUtil's default component and call the deprecated
 * overloads, which call ViewDataBinding with this layout id. A subclass maps the views and passes
 * the RecyclerView to the protected constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentPstnGlobalDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pstnRecyclerView;

  protected FragmentPstnGlobalDirectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView pstnRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pstnRecyclerView = pstnRecyclerView;
  }

  @NonNull
  public static FragmentPstnGlobalDirectoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, so most callers never handle a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnGlobalDirectoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The inflated tree is added to root only when attachToRoot is true, but root's layout params
    // are used either way.
    return ViewDataBinding.<FragmentPstnGlobalDirectoryBinding>inflateInternal(inflater, R.layout.fragment_pstn_global_directory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPstnGlobalDirectoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnGlobalDirectoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root view has no container layout params until the caller attaches it
    // somewhere.
    return ViewDataBinding.<FragmentPstnGlobalDirectoryBinding>inflateInternal(inflater, R.layout.fragment_pstn_global_directory, null, false, component);
  }

  @NonNull
  public static FragmentPstnGlobalDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnGlobalDirectoryBinding bind(@NonNull View view, Object component) {
    // The cast succeeds only for a view inflated from this layout, because the lookup is keyed by
    // this layout id.
    return (FragmentPstnGlobalDirectoryBinding)bind(component, view, R.layout.fragment_pstn_global_directory);
  }
}
