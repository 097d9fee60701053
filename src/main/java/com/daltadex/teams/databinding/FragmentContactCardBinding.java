/*
 * Holds the views of the fragment_contact_card layout and three bindable variables, and leaves the
 * binding logic to subclasses. The constructor fills each public final view field once, from
 * whatever a subclass pulls out of the inflated layout. A field is null wherever a subclass passes
 * null for it, and both subclasses do this for some views. The avatar LiveData, the name and the
 * presence LiveData live in protected fields: the getters read them, and the abstract setters let
 * each subclass store them and schedule a rebind. The static inflate and bind methods create or
 * attach a binding for the layout and cast it to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.spaceball.SpaceballView;

public abstract class FragmentContactCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView addContact;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final View ballsContainer;
    @NonNull
    public final LinearLayout cc;
    @NonNull
    public final CollapsingToolbarLayout collapseToolbarLayout;
    @NonNull
    public final SpaceballView contactCallContainer;
    @NonNull
    public final ImageView contactCardCoverImage;
    @NonNull
    public final RelativeLayout contactCardHeader;
    @NonNull
    public final Toolbar contactCardToolbar;
    @NonNull
    public final SpaceballView contactInfoContainer;
    @NonNull
    public final RecyclerView contactInfoList;
    @NonNull
    public final SpaceballView contactMessageContainer;
    @NonNull
    public final TextView contactName;
    @NonNull
    public final TextView contactPresence;
    @NonNull
    public final RelativeLayout contactPresenceBlockingContainer;
    @NonNull
    public final TextView contactPresenceBlockingText;
    @NonNull
    public final ImageView contactPresenceBockingIcon;
    @NonNull
    public final TextView createCustomContact;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout firstColumn;
    @NonNull
    public final NestedScrollView headerScroll;
    /**
     * Written by the subclass setAvatar and returned by getAvatar. The subclasses also observe
     * this LiveData, so a change to its value marks the avatar dirty without another setter call.
     */
    @Nullable
    @Bindable
    protected LiveData<Avatar> mAvatar;
    /**
     * A plain String that is not observed, so a new name reaches the views only through another
     * setName call.
     */
    @Nullable
    @Bindable
    protected String mName;
    /**
     * Written by setPresenceStatus and observed like mAvatar, so a new presence value marks the
     * presence text dirty.
     */
    @Nullable
    @Bindable
    protected LiveData<Presence> mPresenceStatus;
    @NonNull
    public final CoordinatorLayout mainLayout;
    @NonNull
    public final LinearLayout peopleInsights;
    @NonNull
    public final TextView removeContact;
    @NonNull
    public final LinearLayout secondColumn;
    @NonNull
    public final View toolbarDivider;
    @NonNull
    public final TextView toolbarSubtitle;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final LinearLayout toolbarTitleContainer;

    /**
     * Hands bindingComponent, the root view and localFieldCount to ViewDataBinding, then stores
     * each view in argument order. Both subclasses pass 2 for localFieldCount: one observed slot
     * for the presence LiveData and one for the avatar LiveData.
     */
    protected FragmentContactCardBinding(Object bindingComponent, View view, int localFieldCount, TextView addContact, AppBarLayout appBar, AvatarView avatarView, View ballsContainer, LinearLayout cc, CollapsingToolbarLayout collapseToolbarLayout, SpaceballView contactCallContainer, ImageView contactCardCoverImage, RelativeLayout contactCardHeader, Toolbar contactCardToolbar, SpaceballView contactInfoContainer, RecyclerView contactInfoList, SpaceballView contactMessageContainer, TextView contactName, TextView contactPresence, RelativeLayout contactPresenceBlockingContainer, TextView contactPresenceBlockingText, ImageView contactPresenceBockingIcon, TextView createCustomContact, View divider, LinearLayout firstColumn, NestedScrollView headerScroll, CoordinatorLayout mainLayout, LinearLayout peopleInsights, TextView removeContact, LinearLayout secondColumn, View toolbarDivider, TextView toolbarSubtitle, TextView toolbarTitle, LinearLayout toolbarTitleContainer) {
        super(bindingComponent, view, localFieldCount);
        this.addContact = addContact;
        this.appBar = appBar;
        this.avatarView = avatarView;
        this.ballsContainer = ballsContainer;
        this.cc = cc;
        this.collapseToolbarLayout = collapseToolbarLayout;
        this.contactCallContainer = contactCallContainer;
        this.contactCardCoverImage = contactCardCoverImage;
        this.contactCardHeader = contactCardHeader;
        this.contactCardToolbar = contactCardToolbar;
        this.contactInfoContainer = contactInfoContainer;
        this.contactInfoList = contactInfoList;
        this.contactMessageContainer = contactMessageContainer;
        this.contactName = contactName;
        this.contactPresence = contactPresence;
        this.contactPresenceBlockingContainer = contactPresenceBlockingContainer;
        this.contactPresenceBlockingText = contactPresenceBlockingText;
        this.contactPresenceBockingIcon = contactPresenceBockingIcon;
        this.createCustomContact = createCustomContact;
        this.divider = divider;
        this.firstColumn = firstColumn;
        this.headerScroll = headerScroll;
        this.mainLayout = mainLayout;
        this.peopleInsights = peopleInsights;
        this.removeContact = removeContact;
        this.secondColumn = secondColumn;
        this.toolbarDivider = toolbarDivider;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitleContainer = toolbarTitleContainer;
    }

    /**
     * Returns the last LiveData passed to setAvatar, or null before any call.
     */
    @Nullable
    public LiveData<Avatar> getAvatar() {
        return this.mAvatar;
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    @Nullable
    public LiveData<Presence> getPresenceStatus() {
        return this.mPresenceStatus;
    }

    /**
     * Implementations store the value, register the LiveData for observation and request a rebind,
     * so the avatar view changes on the next executeBindings.
     */
    public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

    public abstract void setName(@Nullable String name);

    public abstract void setPresenceStatus(@Nullable LiveData<Presence> presenceStatus);

    /**
     * Inflates fragment_contact_card under viewGroup with the default binding component.
     * attachToRoot decides whether the inflated root is added to viewGroup.
     */
    @NonNull
    public static FragmentContactCardBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation goes through ViewDataBinding.inflateInternal with the fixed layout id. The cast
     * assumes that the binding created for that layout extends this class.
     */
    @NonNull
    @Deprecated
    public static FragmentContactCardBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (FragmentContactCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_contact_card, viewGroup, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentContactCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FragmentContactCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_contact_card, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from fragment_contact_card, instead of
     * inflating a new one.
     */
    public static FragmentContactCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to ViewDataBinding's bind so that the binding built for that layout is
     * returned.
     */
    @Deprecated
    public static FragmentContactCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentContactCardBinding) bind(component, view, R.layout.fragment_contact_card);
    }
}
