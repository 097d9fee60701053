/*
 * Declares the binding for the fragment_content layout, which holds a TabLayout and a ViewPager2
 * and has no bound variables. It offers static inflate and bind factories. Each one without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated overload,
 * which inflates or binds R.layout.fragment_content.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public abstract class FragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout contentTabLayout;

  @NonNull
  public final ViewPager2 contentViewpager;

  protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout contentTabLayout, ViewPager2 contentViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTabLayout = contentTabLayout;
    this.contentViewpager = contentViewpager;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go straight to the inflater, so a null parent gives a detached
    // view tree.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, component);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_content instead of inflating a new one.
    return (FragmentContentBinding)bind(component, view, R.layout.fragment_content);
  }
}
