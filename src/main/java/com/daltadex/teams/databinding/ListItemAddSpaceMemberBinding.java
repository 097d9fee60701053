/*
 * Declares the typed view holder for the list_item_add_space_member layout. Its avatar view and
 * two text views are exposed as final fields. Four bindable inputs (a person, LiveData for avatar
 * and presence, and an accessibility label) are kept in protected fields that subclasses fill
 * through the abstract setters. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the instance, so callers never construct it directly. The getters
 * return the stored fields as they are and do not read any LiveData value.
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
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.people.Person;

public abstract class ListItemAddSpaceMemberBinding extends ViewDataBinding {

    @Bindable
    protected String mAccessibilityLabel;

    @Bindable
    protected LiveData<Avatar> mAvatar;

    @Bindable
    protected Person mPerson;

    @Bindable
    protected LiveData<Presence> mPresenceState;
    public final AvatarView avatarView;
    public final TextView displayName;

    public final TextView presence;

    /**
     * Stores the child views that the subclass has already located. _localFieldCount is the number
     * of observable fields the subclass tracks, and it is passed on to ViewDataBinding unchanged.
     */
    protected ListItemAddSpaceMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatarView
        , TextView displayName, TextView presence) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.displayName = displayName;
        this.presence = presence;
    }

    /**
     * The LiveData setters are abstract so that the implementation can register an observer before
     * the field changes and a new emission can trigger a rebind.
     */
    public abstract void setAvatar(LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);

    public abstract void setPresenceState(LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState);

    public abstract void setPerson(Person person);

    public Person getPerson() {
        return mPerson;
    }

    public LiveData<Avatar> getAvatar() {
        return mAvatar;
    }

    public LiveData<Presence> getPresenceState() {
        return mPresenceState;
    }

    public String getAccessibilityLabel() {
        return mAccessibilityLabel;
    }

    public abstract void setAccessibilityLabel(String newString);

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    public static ListItemAddSpaceMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     *
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ListItemAddSpaceMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ListItemAddSpaceMemberBinding)ViewDataBinding.<ListItemAddSpaceMemberBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_add_space_member, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent, so the returned root view receives no layout parameters from a
     * container.
     */
    public static ListItemAddSpaceMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     *
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ListItemAddSpaceMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ListItemAddSpaceMemberBinding)ViewDataBinding.<ListItemAddSpaceMemberBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_add_space_member, null, false, component));
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view must come
     * from list_item_add_space_member, because that layout id is what gets passed along.
     */
    public static ListItemAddSpaceMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     *
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ListItemAddSpaceMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ListItemAddSpaceMemberBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_add_space_member));
    }
}
