/*
 * Declares the typed view holder for the list_item_archived_spaces row. It exposes a container, a
 * text view used for the space avatar, and a title. It keeps four bindable values: an Avatar, an
 * int color, initials and a space name. These are plain values, not LiveData, so they change only
 * when a subclass setter is called. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates or wraps the view tree.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;

public abstract class ListItemArchivedSpacesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The space avatar is a TextView, not an image view, so whatever the subclass binds into it goes
   * through text-view properties.
   */
  @NonNull
  public final TextView teamSpaceAvatar;

  @NonNull
  public final TextView title;

  @Bindable
  protected Avatar mAvatar;

  /**
   * A primitive int, so it reads 0 until setAvatarColor is called, not null like the other three
   * fields.
   */
  @Bindable
  protected int mAvatarColor;

  @Bindable
  protected String mAvatarInitials;

  @Bindable
  protected String mSpaceName;

  /**
   * Stores the three child views as the subclass supplies them. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ListItemArchivedSpacesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView teamSpaceAvatar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.teamSpaceAvatar = teamSpaceAvatar;
    this.title = title;
  }

  @Nullable
  public Avatar getAvatar() {
    return mAvatar;
  }

  /**
   * Each setter is abstract so the implementation can mark its value dirty and request a rebind.
   * The getters only return the last stored value.
   */
  public abstract void setAvatar(@Nullable Avatar item);

  @Nullable
  public String getAvatarInitials() {
    return mAvatarInitials;
  }

  public abstract void setAvatarInitials(@Nullable String item);

  public int getAvatarColor() {
    return mAvatarColor;
  }

  public abstract void setAvatarColor(int item);

  @Nullable
  public String getSpaceName() {
    return mSpaceName;
  }

  public abstract void setSpaceName(@Nullable String item);

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root supplies layout
   * parameters only.
   */
  @NonNull
  public static ListItemArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ListItemArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemArchivedSpacesBinding>inflateInternal(inflater, R.layout.list_item_archived_spaces, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row gets no layout parameters from a container.
   */
  @NonNull
  public static ListItemArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ListItemArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemArchivedSpacesBinding>inflateInternal(inflater, R.layout.list_item_archived_spaces, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_archived_spaces, which must match the layout id
   * passed to bind.
   */
  @NonNull
  public static ListItemArchivedSpacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ListItemArchivedSpacesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemArchivedSpacesBinding)bind(component, view, R.layout.list_item_archived_spaces);
  }
}
