/*
 * Declares the binding for a contact row, with an avatar, a blocked-presence icon, a name, a
 * presence text, an empty placeholder and the normal-row container. It holds three bindable
 * inputs: a BuddyContact and two LiveData streams for avatar and presence. A subclass implements
 * the setters. Static helpers inflate list_item_contacts_contact or bind an existing view, using
 * DataBindingUtil's default component when none is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.BuddyContact;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemContactsContactBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView blockedPresence;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView emptyContacts;

  @NonNull
  public final LinearLayout normalContactContainer;

  @NonNull
  public final TextView presenceStatus;

  /**
   * mAvatar and mPresenceState are LiveData so the subclass can observe them and redraw when they
   * emit. mContact is a plain object read only at bind time.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  @Bindable
  protected BuddyContact mContact;

  @Bindable
  protected LiveData<Presence> mPresenceState;

  /**
   * Each view argument is stored in a public final field that callers read directly.
   */
  protected ListItemContactsContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, ImageView blockedPresence, TextView displayName,
      TextView emptyContacts, LinearLayout normalContactContainer, TextView presenceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.blockedPresence = blockedPresence;
    this.displayName = displayName;
    this.emptyContacts = emptyContacts;
    this.normalContactContainer = normalContactContainer;
    this.presenceStatus = presenceStatus;
  }

  /**
   * These setters are abstract. The getters below return only what a subclass setter stored.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  public abstract void setContact(@Nullable BuddyContact contact);

  public abstract void setPresenceState(@Nullable LiveData<Presence> presenceState);

  @Nullable
  public BuddyContact getContact() {
    return mContact;
  }

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @Nullable
  public LiveData<Presence> getPresenceState() {
    return mPresenceState;
  }

  @NonNull
  public static ListItemContactsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContactsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes this layout's binding is this type.
    return (ListItemContactsContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_contacts_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContactsContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContactsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is created without a parent, so the caller attaches it.
    return (ListItemContactsContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_contacts_contact, null, false, component);
  }

  public static ListItemContactsContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContactsContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating one.
    return (ListItemContactsContactBinding)bind(component, view, R.layout.list_item_contacts_contact);
  }
}
