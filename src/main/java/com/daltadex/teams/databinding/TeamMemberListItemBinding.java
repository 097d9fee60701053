/*
 * Declares the typed view fields and the two LiveData variables for the team-member list item
 * layout, and leaves it to a subclass to move those variables into views. Every static factory
 * ends in the data-binding library's inflateInternal or bind with this layout's id, passing
 * DataBindingUtil's default component when the caller gives none. The library returns the concrete
 * subclass, which is cast here to this type. Setters are abstract and getters read the protected
 * fields, so a subclass must store each value in mAvatar or mPresenceState for the getters to
 * return it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.team_member_list_item. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class TeamMemberListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout teamMemberContainer;
  @Bindable
  protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
  @Bindable
  protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> mPresenceState;



  protected TeamMemberListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title, androidx.constraintlayout.widget.ConstraintLayout teamMemberContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.teamMemberContainer = teamMemberContainer;
  }

  public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);

  @Nullable
  public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
    return mAvatar;
  }

  public abstract void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState);

  @Nullable
  public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> getPresenceState() {
    return mPresenceState;
  }

  /**
   * Uses the default component. The root and attachToRoot arguments are passed on to the library
   * unchanged.
   */
  @NonNull
  public static TeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamMemberListItemBinding>inflateInternal(inflater, R.layout.team_member_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return ViewDataBinding.<TeamMemberListItemBinding>inflateInternal(inflater, R.layout.team_member_list_item, null, false, component);
  }

  public static TeamMemberListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamMemberListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated view by this layout's id. The cast relies on
    // the library mapping this layout id to a subclass of this type.
    return (TeamMemberListItemBinding)bind(component, view, R.layout.team_member_list_item);
  }
}
