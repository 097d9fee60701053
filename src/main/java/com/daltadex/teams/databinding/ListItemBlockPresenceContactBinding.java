/*
 * Gives typed access to the five views of the list_item_block_presence_contact layout and holds
 * three bindable inputs: a Person plus two LiveData streams, one of Avatar and one of Presence.
 * The static inflate and bind methods create an instance through ViewDataBinding for that layout
 * resource. The abstract setters leave it to a subclass to store each input and schedule a rebind,
 * while the getters only return the last stored value.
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
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.people.Person;

public abstract class ListItemBlockPresenceContactBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final LinearLayout blockPresenceContactRow;

    @NonNull
    public final TextView displayName;

    @NonNull
    public final TextView presenceStatus;

    @NonNull
    public final ImageView removeContact;

    /**
     * Backing field for getPerson; it is written through setPerson and may be null.
     */
    @Bindable
    protected Person mPerson;

    /**
     * Held as a LiveData rather than a plain value, so later emissions can refresh the avatar
     * without calling the setter again.
     */
    @Bindable
    protected LiveData<Avatar> mAvatar;

    @Bindable
    protected LiveData<Presence> mPresenceState;

    /**
     * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
     * class how many observable slots to reserve for the subclass to watch.
     */
    protected ListItemBlockPresenceContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarView avatarView, LinearLayout blockPresenceContactRow, TextView displayName,
            TextView presenceStatus, ImageView removeContact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.blockPresenceContactRow = blockPresenceContactRow;
        this.displayName = displayName;
        this.presenceStatus = presenceStatus;
        this.removeContact = removeContact;
    }

    /**
     * Implementations store the value and request a rebind, so the view text does not change until
     * bindings run.
     */
    public abstract void setPerson(@Nullable Person person);

    @Nullable
    public Person getPerson() {
        return mPerson;
    }

    public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

    @Nullable
    public LiveData<Avatar> getAvatar() {
        return mAvatar;
    }

    public abstract void setPresenceState(@Nullable LiveData<Presence> presenceState);

    @Nullable
    public LiveData<Presence> getPresenceState() {
        return mPresenceState;
    }

    /**
     * Uses the default binding component; with attachToRoot true the new row is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ListItemBlockPresenceContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBlockPresenceContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemBlockPresenceContactBinding>inflateInternal(inflater,
                R.layout.list_item_block_presence_contact, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout's root layout parameters have no parent to resolve
     * against.
     */
    @NonNull
    public static ListItemBlockPresenceContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBlockPresenceContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemBlockPresenceContactBinding>inflateInternal(inflater,
                R.layout.list_item_block_presence_contact, null, false, component);
    }

    /**
     * The view must be the root of an inflated list_item_block_presence_contact layout, because
     * the binding is looked up for that layout resource.
     */
    public static ListItemBlockPresenceContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBlockPresenceContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemBlockPresenceContactBinding)bind(component, view, R.layout.list_item_block_presence_contact);
    }
}
