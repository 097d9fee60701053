/*
 * Declares the data-binding base for the fragment_shimmer_space_list_item layout, exposing an
 * avatar image and two placeholder views as final fields. The static inflate and bind overloads
 * hand the layout id to ViewDataBinding, which builds the concrete generated binding and returns
 * it typed as this class. Overloads without a component argument fill in DataBindingUtil's default
 * component; the deprecated ones take it explicitly.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentShimmerSpaceListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final View subTitleView;

  @NonNull
  public final View titleView;

  /**
   * Subclasses pass the views they located, so the fields are set once at construction.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentShimmerSpaceListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarView, View subTitleView, View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentShimmerSpaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the default component lets callers skip the deprecated overload while following
    // the same inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShimmerSpaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and attach flag, then creates the
    // concrete binding registered for this layout id.
    return ViewDataBinding.<FragmentShimmerSpaceListItemBinding>inflateInternal(inflater, R.layout.fragment_shimmer_space_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShimmerSpaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShimmerSpaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach produces a detached root with no parent layout params.
    return ViewDataBinding.<FragmentShimmerSpaceListItemBinding>inflateInternal(inflater, R.layout.fragment_shimmer_space_list_item, null, false, component);
  }

  @NonNull
  public static FragmentShimmerSpaceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShimmerSpaceListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's bind looks up the generated binding for this layout id and binds it to the
    // view. The cast narrows that result to this type.
    return (FragmentShimmerSpaceListItemBinding)bind(component, view, R.layout.fragment_shimmer_space_list_item);
  }
}
