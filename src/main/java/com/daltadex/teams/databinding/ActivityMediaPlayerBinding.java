/*
 * Declares the data-binding contract for the activity_media_player layout, which exposes one
 * fragment container view. Each inflate and bind overload ends in a ViewDataBinding helper that
 * inflates or wraps the layout and returns the binding for it. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.daltadex.teams.R;

public abstract class ActivityMediaPlayerBinding extends ViewDataBinding {
  /**
   * The subclass constructor sets this once from the view map it builds for the layout, so it is
   * non-null after construction.
   */
  @NonNull
  public final FragmentContainerView mediaPlayerFragment;

  protected ActivityMediaPlayerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      FragmentContainerView mediaPlayerFragment) {
    // localFieldCount sizes the base class's table of observed fields, and the generated subclass
    // passes 0.
    super(bindingComponent, root, localFieldCount);
    this.mediaPlayerFragment = mediaPlayerFragment;
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_media_player using root for layout params, attaches it to root
    // only when attachToRoot is true, and hands component to the new binding.
    return ViewDataBinding.<ActivityMediaPlayerBinding>inflateInternal(inflater, R.layout.activity_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout params until the caller places it, for example through
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityMediaPlayerBinding>inflateInternal(inflater, R.layout.activity_media_player, null, false, component);
  }

  public static ActivityMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_media_player layout.
    return (ActivityMediaPlayerBinding)bind(component, view, R.layout.activity_media_player);
  }
}
