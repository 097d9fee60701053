/*
 * Holds typed references to the views of the fragment_call_roster_list layout and provides the
 * static entry points that create a binding for it. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component.
 * Subclasses supply the views to the constructor, which stores each one in a final field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentCallRosterListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomControlLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final View invitation;
    @NonNull
    public final View messageDivider;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView moreControl;
    @NonNull
    public final TextView muteControl;
    @NonNull
    public final LinearLayout office365Message;
    @NonNull
    public final TextView peopleTitle;
    @NonNull
    public final TextView raiseHand;
    @NonNull
    public final RecyclerView rosterList;
    /**
     * Arguments arrive in the field order shown, not in layout order, so a subclass must pass each
     * view in the matching position. _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentCallRosterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomControlLayout
        , View divider
        , View invitation
        , View messageDivider
        , TextView messageText
        , TextView moreControl
        , TextView muteControl
        , LinearLayout office365Message
        , TextView peopleTitle
        , TextView raiseHand
        , RecyclerView rosterList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlLayout = bottomControlLayout;
        this.divider = divider;
        this.invitation = invitation;
        this.messageDivider = messageDivider;
        this.messageText = messageText;
        this.moreControl = moreControl;
        this.muteControl = muteControl;
        this.office365Message = office365Message;
        this.peopleTitle = peopleTitle;
        this.raiseHand = raiseHand;
        this.rosterList = rosterList;
    }
    @NonNull
    public static FragmentCallRosterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallRosterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallRosterListBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_call_roster_list, null, false, component);
    }
    @NonNull
    public static FragmentCallRosterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallRosterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallRosterListBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_call_roster_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCallRosterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallRosterListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under this layout's id and casts the result to this type.
        return (FragmentCallRosterListBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_call_roster_list);
    }
}
