/*
 * Declares the data-binding holder for a team space list row: avatar text, a locked-space image,
 * the container and a title, plus two bindable values, an avatar color and avatar initials. The
 * subclass setters store each value in the matching protected field and schedule a rebind. During
 * that rebind the color tints both avatar views and the initials fill the avatar text; the getters
 * return the stored fields. Every inflate and bind overload uses the team_space_list_item layout,
 * and the default component is filled in when none is passed.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class TeamSpaceListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView avatar;

  @NonNull
  public final ImageView avatarLockedSpace;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  /**
   * An int, so it reads 0 until setAvatarColor is called.
   */
  @Bindable
  protected int mAvatarColor;

  /**
   * Null until setAvatarInitials is called.
   */
  @Bindable
  protected String mAvatarInitials;

  /**
   * The shown subclass passes mapping slot 0, the root view, as container, so container and the
   * root are the same view.
   */
  protected TeamSpaceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatar, ImageView avatarLockedSpace, ConstraintLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarLockedSpace = avatarLockedSpace;
    this.container = container;
    this.title = title;
  }

  public abstract void setAvatarColor(int avatarColor);

  public int getAvatarColor() {
    return mAvatarColor;
  }

  public abstract void setAvatarInitials(@Nullable String avatarInitials);

  @Nullable
  public String getAvatarInitials() {
    return mAvatarInitials;
  }

  @NonNull
  public static TeamSpaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamSpaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout; root provides layout params
    // and, when attachToRoot is true, receives the view.
    return ViewDataBinding.<TeamSpaceListItemBinding>inflateInternal(inflater, R.layout.team_space_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TeamSpaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamSpaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the root view itself.
    return ViewDataBinding.<TeamSpaceListItemBinding>inflateInternal(inflater, R.layout.team_space_list_item, null, false, component);
  }

  @NonNull
  public static TeamSpaceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamSpaceListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind returns for this view and layout id.
    return (TeamSpaceListItemBinding)bind(component, view, R.layout.team_space_list_item);
  }
}
