/*
 * Base type for an item layout that shows an illustration, a header and a body text, holding the
 * view references and one bindable SpaceListEmpty. Static inflate and bind methods create or
 * attach an instance for list_item_meetings_only_graphic and fall back to DataBindingUtil's
 * default component when none is given. A subclass implements setSle and copies the held values
 * into the views.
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
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemMeetingsOnlyGraphicBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout meetingsOnlyGraphicContainer;
    @NonNull
    public final TextView meetingsOnlySpaceListBody;
    @NonNull
    public final TextView meetingsOnlySpaceListHeader;
    @NonNull
    public final ImageView meetingsOnlySpaceListImg;
    /**
     * Returned by getSle and written by the subclass's setSle; null is allowed.
     */
    @Bindable
    protected com.daltadex.teams.ui.messages.SpaceListEmpty mSle;

    /**
     * The local field count is how many observed slots the subclass tracks; the four views arrive
     * already cast from its mapped array.
     */
    protected ListItemMeetingsOnlyGraphicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout meetingsOnlyGraphicContainer
        , TextView meetingsOnlySpaceListBody
        , TextView meetingsOnlySpaceListHeader
        , ImageView meetingsOnlySpaceListImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetingsOnlyGraphicContainer = meetingsOnlyGraphicContainer;
        this.meetingsOnlySpaceListBody = meetingsOnlySpaceListBody;
        this.meetingsOnlySpaceListHeader = meetingsOnlySpaceListHeader;
        this.meetingsOnlySpaceListImg = meetingsOnlySpaceListImg;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setSle(@Nullable com.daltadex.teams.ui.messages.SpaceListEmpty Sle);

    @Nullable
    public com.daltadex.teams.ui.messages.SpaceListEmpty getSle() {
        return mSle;
    }

    @NonNull
    public static ListItemMeetingsOnlyGraphicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every overload without a component passes the default and goes through the deprecated
        // form, so there is a single call to inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMeetingsOnlyGraphicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (ListItemMeetingsOnlyGraphicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_meetings_only_graphic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMeetingsOnlyGraphicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMeetingsOnlyGraphicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned view is detached and no parent layout
        // params are applied.
        return (ListItemMeetingsOnlyGraphicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_meetings_only_graphic, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMeetingsOnlyGraphicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMeetingsOnlyGraphicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that was already inflated; the view must come from
        // list_item_meetings_only_graphic for the cast to hold.
        return (ListItemMeetingsOnlyGraphicBinding)bind(bindingComponent, view, R.layout.list_item_meetings_only_graphic);
    }
}
