/*
 * Holds a typed reference to the single recycler view of the space policy layout. Static methods
 * inflate that layout or attach to an already inflated view, casting the result to this type. The
 * overloads without a component argument pass the default binding component to the deprecated ones
 * that take it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentSpacePolicyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recycler view arrives already located by the subclass, and this type declares no model
   * variables.
   */
  protected FragmentSpacePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSpacePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpacePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentSpacePolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_space_policy, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSpacePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpacePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no params from a container.
    return (FragmentSpacePolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_space_policy, null, false, component);
  }

  @NonNull
  public static FragmentSpacePolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpacePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree. The cast assumes it was inflated from
    // fragment_space_policy.
    return (FragmentSpacePolicyBinding)bind(component, view, R.layout.fragment_space_policy);
  }
}
