/*
 * Declares the binding for a team list row with four views: initials text, group icon, name text
 * and unread indicator. It also holds five bindable values: team name, team colour, typeface,
 * title colour and unread indicator colour. Getters read the protected fields, but the setters are
 * abstract, so pushing a value into the views is left to a subclass. Each inflate and bind
 * overload resolves to the list_item_team_list layout, using DataBindingUtil's default component
 * when none is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemTeamListBinding extends ViewDataBinding {

    @NonNull
    public final TextView avatarInitials;
    @NonNull
    public final ImageView o365GroupIcon;
    @NonNull
    public final TextView spaceName;
    @NonNull
    public final ImageView unreadIndicator;
    /**
     * The name is nullable, and its setter accepts null.
     */
    @Bindable
    protected java.lang.String mTeamName;
    /**
     * The three colour fields are plain ints, so they read as 0 until a setter stores a value.
     */
    @Bindable
    protected int mTeamColor;
    /**
     * The typeface may be null, as its setter allows.
     */
    @Bindable
    protected android.graphics.Typeface mTeamTypeface;
    @Bindable
    protected int mTitleColor;
    @Bindable
    protected int mUnreadIndicatorColor;

    /**
     * The subclass supplies the four views already cast from its mapped bindings array;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ListItemTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView avatarInitials
        , ImageView o365GroupIcon
        , TextView spaceName
        , ImageView unreadIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarInitials = avatarInitials;
        this.o365GroupIcon = o365GroupIcon;
        this.spaceName = spaceName;
        this.unreadIndicator = unreadIndicator;
    }

    public java.lang.String getTeamName() {
        return mTeamName;
    }

    public abstract void setTeamName(@Nullable java.lang.String teamName);

    public int getTeamColor() {
        return mTeamColor;
    }

    public abstract void setTeamColor(int teamColor);

    public android.graphics.Typeface getTeamTypeface() {
        return mTeamTypeface;
    }

    public abstract void setTeamTypeface(@Nullable android.graphics.Typeface teamTypeface);

    public int getTitleColor() {
        return mTitleColor;
    }

    public abstract void setTitleColor(int titleColor);

    public int getUnreadIndicatorColor() {
        return mUnreadIndicatorColor;
    }

    public abstract void setUnreadIndicatorColor(int unreadIndicatorColor);

    @NonNull
    public static ListItemTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemTeamListBinding)inflateInternal(inflater, R.layout.list_item_team_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching the result.
        return (ListItemTeamListBinding)inflateInternal(inflater, R.layout.list_item_team_list, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemTeamListBinding bind(@NonNull View view) {
        // Binds to a view already inflated from the team list layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTeamListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemTeamListBinding)bind(bindingComponent, view, R.layout.list_item_team_list);
    }
}
