/*
 * Gives typed access to the sixteen views of the list_item_call_roster layout and holds two
 * bindable inputs: a RosterParticipantItem and a LiveData of Avatar. The static inflate and bind
 * methods create an instance through ViewDataBinding for that layout resource. The abstract
 * setters leave storage and rebinding to a subclass, while the getters return the last values
 * stored in the backing fields.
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
import com.daltadex.teams.ui.calls.incall.roster.RosterParticipantItem;

public abstract class ListItemCallRosterBinding extends ViewDataBinding {

    @NonNull
    public final TextView admitPeopleFromLobby;

    @NonNull
    public final ImageView admitPeopleFromLobbyCheck;

    /**
     * A ViewSwitcher displays one of its children at a time; this class only holds the reference
     * and never switches it.
     */
    @NonNull
    public final ViewSwitcher admitPeopleFromLobbySwitcher;

    @NonNull
    public final ImageView audioMuted;

    @NonNull
    public final ViewSwitcher audioSwitcher;

    @NonNull
    public final ImageView audioUnavailable;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView descriptor;

    @NonNull
    public final TextView displayName;

    /**
     * Held as a plain View, so only View methods such as visibility and layout changes are
     * available without a cast.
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
     * Backing field for getItem; it may be null.
     */
    @Bindable
    protected RosterParticipantItem mItem;

    /**
     * Held as a stream rather than a value, so a subclass can observe it and update the avatar on
     * new emissions without another set call.
     */
    @Bindable
    protected LiveData<Avatar> mAvatar;

    /**
     * Views arrive already located in the inflated hierarchy; _localFieldCount reserves the
     * observable slots a subclass watches.
     */
    protected ListItemCallRosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView admitPeopleFromLobby, ImageView admitPeopleFromLobbyCheck,
            ViewSwitcher admitPeopleFromLobbySwitcher, ImageView audioMuted, ViewSwitcher audioSwitcher,
            ImageView audioUnavailable, AvatarView avatarView, TextView descriptor, TextView displayName,
            View indentPairedItem, LinearLayout participantNameContainer, ImageView raiseHand,
            LinearLayout shareAndAudioIconContainer, ImageView sharingStatusIcon, TextView userExternalDomain,
            TextView userGuestLabel) {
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
     * Abstract, so the subclass decides how the item is stored and when views update; getItem
     * reads mItem, so a subclass must write that field for the getter to reflect the call.
     */
    public abstract void setItem(@Nullable RosterParticipantItem item);

    @Nullable
    public RosterParticipantItem getItem() {
        return mItem;
    }

    /**
     * As with setItem, getAvatar reads mAvatar, so an implementation must store the passed
     * LiveData there.
     */
    public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

    @Nullable
    public LiveData<Avatar> getAvatar() {
        return mAvatar;
    }

    /**
     * Uses the default binding component; with attachToRoot true the row is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ListItemCallRosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCallRosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCallRosterBinding>inflateInternal(inflater,
                R.layout.list_item_call_roster, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row starts detached and its root layout parameters are not
     * resolved against a parent.
     */
    @NonNull
    public static ListItemCallRosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCallRosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemCallRosterBinding>inflateInternal(inflater,
                R.layout.list_item_call_roster, null, false, component);
    }

    /**
     * The view must be the root of an inflated list_item_call_roster layout.
     */
    public static ListItemCallRosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding found for this view belongs to list_item_call_roster.
     */
    @Deprecated
    public static ListItemCallRosterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCallRosterBinding)bind(component, view, R.layout.list_item_call_roster);
    }
}
