/*
 * Declares the binding for a team participant row: three views from list_item_team_participant and
 * three bindable values. The values are a Contact, plus an avatar and a presence each wrapped in
 * LiveData. Static factories either inflate the layout or attach to an already inflated view. The
 * setters are abstract, and the getters return the protected fields that a subclass fills when a
 * value is set.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Contact;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemTeamParticipantBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TextView displayName;
    @NonNull
    public final TextView presenceState;
    /**
     * Held as a LiveData rather than an Avatar so that a subclass can observe it and refresh when
     * its value changes. getAvatar returns this holder, not its current value.
     */
    @Bindable
    protected LiveData<Avatar> mAvatar;
    @Bindable
    protected LiveData<Presence> mPresence;
    @Bindable
    protected Contact mTeamParticipant;
    /**
     * _localFieldCount is the number of observable slots the subclass will register. The three
     * views are taken as already found and are kept as public final fields.
     */
    protected ListItemTeamParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AvatarView avatarView,
                                             TextView displayName,
                                             TextView presenceState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.displayName = displayName;
        this.presenceState = presenceState;

    }

    public static ListItemTeamParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and delegates to the two-argument overload, which
        // inflates with no parent and leaves the row unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTeamParticipantBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated row is returned on its own and
        // is not added to any view group.
        return ViewDataBinding.<ListItemTeamParticipantBinding>inflateInternal(inflater, R.layout.list_item_team_participant, null, false, component);
    }

    @NonNull
    public static ListItemTeamParticipantBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers get the same result as the
        // four-argument overload without passing a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTeamParticipantBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemTeamParticipantBinding>inflateInternal(inflater, R.layout.list_item_team_participant, root, attachToRoot, component);
    }

    public static ListItemTeamParticipantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemTeamParticipantBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The view must come from list_item_team_participant, because the result is cast to this
        // binding type.
        return (ListItemTeamParticipantBinding) bind(component, view, R.layout.list_item_team_participant);
    }

    @Nullable
    public Contact getTeamParticipant() {
        return mTeamParticipant;
    }

    /**
     * Abstract, so each subclass decides how storing the contact triggers a rebind.
     */
    public abstract void setTeamParticipant(@Nullable Contact teamParticipant);

    @Nullable
    public LiveData<Avatar> getAvatar() {
        return mAvatar;
    }

    public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

    @Nullable
    public LiveData<Presence> getPresence() {
        return mPresence;
    }

    public abstract void setPresence(@Nullable LiveData<Presence> presence);
}
