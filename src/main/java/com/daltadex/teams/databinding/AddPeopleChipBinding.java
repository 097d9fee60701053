/*
 * Declares the data-binding contract for the add_people_chip layout, exposing its clear icon,
 * display name text and avatar. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated variants. Those variants call
 * ViewDataBinding helpers that inflate or wrap the layout and return the binding for it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class AddPeopleChipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final AvatarView peopleAvatar;

  /**
   * The generated subclass calls this with views taken from its mapped bindings array and passes 0
   * for localFieldCount.
   */
  protected AddPeopleChipBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, AppCompatImageView clearIcon, TextView displayName,
      AvatarView peopleAvatar) {
    super(bindingComponent, root, localFieldCount);
    this.clearIcon = clearIcon;
    this.displayName = displayName;
    this.peopleAvatar = peopleAvatar;
  }

  @NonNull
  public static AddPeopleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPeopleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the chip is added to root. With false, root, if given, only supplies
    // layout params and the chip stays detached.
    return ViewDataBinding.<AddPeopleChipBinding>inflateInternal(inflater, R.layout.add_people_chip, root, attachToRoot, component);
  }

  @NonNull
  public static AddPeopleChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPeopleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the chip root has no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<AddPeopleChipBinding>inflateInternal(inflater, R.layout.add_people_chip, null, false, component);
  }

  public static AddPeopleChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPeopleChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated add_people_chip layout. The base helper maps its
    // views and returns the binding for that layout, which this line casts.
    return (AddPeopleChipBinding)bind(component, view, R.layout.add_people_chip);
  }
}
