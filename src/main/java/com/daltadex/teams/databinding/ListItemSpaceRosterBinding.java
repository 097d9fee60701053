/*
 * Exposes the six views of a roster list item and holds three bindable inputs: the participant
 * item and two LiveData sources, one of Presence and one of Avatar. Subclasses must implement the
 * three setters, which decide how a new value reaches the views; the getters here only return the
 * last stored reference. Instances come from the inflate overloads, which all end in
 * inflateInternal with this layout's id, or from bind on an existing view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.list_item_space_roster. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemSpaceRosterBinding extends ViewDataBinding {
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatarView;

  @NonNull
  public final android.widget.TextView displayName;

  @NonNull
  public final android.widget.TextView org;

  @NonNull
  public final android.widget.TextView presence;

  @NonNull
  public final android.widget.ImageView presenceBlocked;

  @NonNull
  public final android.widget.LinearLayout rosterListItem;

  /**
   * Null until a setItem implementation stores a value; getItem returns it without any check.
   */
  @Bindable
  protected com.daltadex.teams.ui.roster.RosterParticipantItem mItem;

  /**
   * Holds the LiveData object itself, not its current Presence value.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> mPresenceState;

  @Bindable
  protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;

  /**
   * Each view parameter is assigned to the matching public final field, so the subclass must pass
   * the views in this exact order. The three TextViews share a type, so swapping them would still
   * compile.
   */
  protected ListItemSpaceRosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltadex.teams.ui.avatars.AvatarView avatarView,
      android.widget.TextView displayName,
      android.widget.TextView org,
      android.widget.TextView presence,
      android.widget.ImageView presenceBlocked,
      android.widget.LinearLayout rosterListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.displayName = displayName;
    this.org = org;
    this.presence = presence;
    this.presenceBlocked = presenceBlocked;
    this.rosterListItem = rosterListItem;
  }

  /**
   * getItem returns mItem, so an implementation must store the value there for the getter to see
   * it.
   */
  public abstract void setItem(@Nullable com.daltadex.teams.ui.roster.RosterParticipantItem item);

  @Nullable
  public com.daltadex.teams.ui.roster.RosterParticipantItem getItem() {
    return mItem;
  }

  /**
   * As with setItem, getPresenceState only sees what an implementation writes to mPresenceState.
   */
  public abstract void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState);

  @Nullable
  public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> getPresenceState() {
    return mPresenceState;
  }

  /**
   * getAvatar returns mAvatar, so an implementation must write the value there.
   */
  public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);

  @Nullable
  public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ListItemSpaceRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpaceRosterBinding>inflateInternal(inflater, R.layout.list_item_space_roster, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpaceRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is neither attached nor given layout params by a
    // container.
    return ViewDataBinding.<ListItemSpaceRosterBinding>inflateInternal(inflater, R.layout.list_item_space_roster, null, false, component);
  }

  public static ListItemSpaceRosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceRosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSpaceRosterBinding)bind(component, view, R.layout.list_item_space_roster);
  }
}
