/*
 * Declares the typed view binding for a people roster row, exposing its sixteen views as public
 * fields: text labels, status icons, two view switchers, the avatar view and the containers that
 * group them. It holds two bindable values, a roster participant item and an avatar LiveData,
 * which only a concrete subclass can set through the abstract setters. Callers get an instance
 * from the static inflate or bind methods for the roster layout, then call setItem and setAvatar
 * so the subclass can update the views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.roster.RosterParticipantItem;

/**
 * The constructor is protected and the setters abstract, so an instance always comes from the
 * inflate or bind methods.
 */
public abstract class ListItemPeopleRosterBinding extends ViewDataBinding {
  @NonNull
  public final TextView admitPeopleFromLobby;

  @NonNull
  public final ImageView admitPeopleFromLobbyCheck;

  /**
   * A ViewSwitcher shows one of its children at a time; which one is shown is not decided in this
   * class.
   */
  @NonNull
  public final ViewSwitcher admitPeopleFromLobbySwitcher;

  @NonNull
  public final ImageView audioMuted;

  /**
   * A second switcher, with the same one-child-at-a-time rule as the first.
   */
  @NonNull
  public final ViewSwitcher audioSwitcher;

  @NonNull
  public final ImageView audioUnavailable;

  /**
   * Typed as the app's avatar view; the avatar LiveData value is what the subclass is expected to
   * push into it.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView descriptor;

  @NonNull
  public final TextView displayName;

  /**
   * Declared as a plain View, so only generic View properties are available through this field.
   */
  @NonNull
  public final View indentPairedItem;

  @NonNull
  public final LinearLayout participantNameContainer;

  @NonNull
  public final ImageView raiseHand;

  @NonNull
  public final LinearLayout shareAndAudioIconContainer;

  @NonNull
  public final ImageView sharingStatusIcon;

  @NonNull
  public final TextView userExternalDomain;

  @NonNull
  public final TextView userGuestLabel;

  /**
   * Written only by the subclass setter and returned by getItem; other code should use setItem so
   * a rebind is scheduled.
   */
  @Bindable
  protected RosterParticipantItem mItem;

  /**
   * Holds the LiveData rather than a snapshot, so later avatar updates can be observed by the
   * subclass.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * The views arrive in alphabetical order of their field names, and each must be non-null because
   * the fields are marked NonNull.
   */
  protected ListItemPeopleRosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView admitPeopleFromLobby, ImageView admitPeopleFromLobbyCheck,
      ViewSwitcher admitPeopleFromLobbySwitcher, ImageView audioMuted, ViewSwitcher audioSwitcher,
      ImageView audioUnavailable, AvatarView avatarView, TextView descriptor, TextView displayName,
      View indentPairedItem, LinearLayout participantNameContainer, ImageView raiseHand,
      LinearLayout shareAndAudioIconContainer, ImageView sharingStatusIcon,
      TextView userExternalDomain, TextView userGuestLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admitPeopleFromLobby = admitPeopleFromLobby;
    this.admitPeopleFromLobbyCheck = admitPeopleFromLobbyCheck;
    this.admitPeopleFromLobbySwitcher = admitPeopleFromLobbySwitcher;
    this.audioMuted = audioMuted;
    this.audioSwitcher = audioSwitcher;
    this.audioUnavailable = audioUnavailable;
    this.avatarView = avatarView;
    this.descriptor = descriptor;
    this.displayName = displayName;
    this.indentPairedItem = indentPairedItem;
    this.participantNameContainer = participantNameContainer;
    this.raiseHand = raiseHand;
    this.shareAndAudioIconContainer = shareAndAudioIconContainer;
    this.sharingStatusIcon = sharingStatusIcon;
    this.userExternalDomain = userExternalDomain;
    this.userGuestLabel = userGuestLabel;
  }

  /**
   * Implementations store the item and schedule a rebind of the views that depend on it.
   */
  public abstract void setItem(@Nullable RosterParticipantItem item);

  @Nullable
  public RosterParticipantItem getItem() {
    return mItem;
  }

  /**
   * Implementations are also expected to register the LiveData so its changes trigger rebinds.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ListItemPeopleRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPeopleRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the roster layout resolves to this binding type.
    return (ListItemPeopleRosterBinding)ViewDataBinding.<ListItemPeopleRosterBinding>inflateInternal(inflater, R.layout.list_item_people_roster, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPeopleRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPeopleRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root must be added to a parent by the caller.
    return (ListItemPeopleRosterBinding)ViewDataBinding.<ListItemPeopleRosterBinding>inflateInternal(inflater, R.layout.list_item_people_roster, null, false, component);
  }

  public static ListItemPeopleRosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPeopleRosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the roster layout rather than inflating a new one.
    return (ListItemPeopleRosterBinding)bind(component, view, R.layout.list_item_people_roster);
  }
}
