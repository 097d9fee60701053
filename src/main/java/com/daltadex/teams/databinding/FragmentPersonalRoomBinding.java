/*
 * Declares the view handles and bindable variables for the fragment_personal_room layout, and
 * leaves the setters to a subclass that marks them dirty and pushes them into the views. The
 * constructor only stores the eighteen views handed to it, by position, and passes the local field
 * count up to ViewDataBinding. Each getter returns whatever the matching protected field currently
 * holds and triggers nothing. The static inflate and bind methods give callers a typed instance
 * from that layout. The overloads without a component parameter fill in DataBindingUtil's default
 * component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used to bind <code>PersonalRoomMeetingDetails</code> to <code>FragmentPersonalRoom</code> UI component.
 */
public abstract class FragmentPersonalRoomBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor; callers read these fields
     * directly to reach the inflated views.
     */
    @NonNull
    public final android.widget.TextView accessCode;
    @NonNull
    public final android.widget.TextView accessCodeLabel;
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final android.widget.TextView globalCallNumberLink;
    @NonNull
    public final android.widget.TextView joinByPhoneLabel;
    @NonNull
    public final android.widget.TextView myPersonalRoomInfoLabel;
    @NonNull
    public final android.widget.TextView pmrJoinFromVideoSystemLabel;
    @NonNull
    public final android.widget.TextView pmrLink;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton pmrShareButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton pmrStartMeetingButton;
    @NonNull
    public final android.view.View prHeaderDividerLine;
    @NonNull
    public final android.widget.TextView tollFreeNumber;
    @NonNull
    public final android.widget.TextView tollFreeNumberLabel;
    @NonNull
    public final android.widget.TextView tollFreeRestrictions;
    @NonNull
    public final android.widget.TextView tollNumber;
    @NonNull
    public final android.widget.TextView tollNumberLabel;
    @NonNull
    public final android.widget.TextView webexAddress;
    /**
     * Holds the LiveData itself rather than its value, so the subclass can observe it and refresh
     * the avatar each time it emits.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
    /**
     * Only the reference is kept here; the subclass rebinds these details when setPrmd is called
     * again, not when fields inside the same object change.
     */
    @Bindable
    protected com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails mPrmd;
    /**
     * This and the three listeners below are stored as given, null included, and the subclass
     * hands each one to its view on the next binding pass.
     */
    @Bindable
    protected android.view.View.OnClickListener mStartMeetingClickListener;
    @Bindable
    protected android.view.View.OnClickListener mShareClickListener;
    @Bindable
    protected android.view.View.OnClickListener mGlobalCallNumberLinkClickListener;
    @Bindable
    protected android.view.View.OnClickListener mTollFreeRestrictionsClickListener;

    /**
     * The subclass's binding pass never writes to this button, so it is exposed only as a view
     * reference.
     */
    @NonNull
    public final android.widget.Button pmrJoinMeetingButton;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track. The views are
     * assigned by position, so a caller that swaps two TextView arguments would put them in the
     * wrong fields with no error, since the types still match.
     */
    protected FragmentPersonalRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView accessCode
        , android.widget.TextView accessCodeLabel
        , com.daltadex.teams.ui.avatars.AvatarView avatarView
        , android.widget.TextView globalCallNumberLink
        , android.widget.TextView joinByPhoneLabel
        , android.widget.TextView myPersonalRoomInfoLabel
        , android.widget.TextView pmrJoinFromVideoSystemLabel
        , android.widget.TextView pmrLink
        , androidx.appcompat.widget.AppCompatButton pmrShareButton
        , androidx.appcompat.widget.AppCompatButton pmrStartMeetingButton
        , android.view.View prHeaderDividerLine
        , android.widget.TextView tollFreeNumber
        , android.widget.TextView tollFreeNumberLabel
        , android.widget.TextView tollFreeRestrictions
        , android.widget.TextView tollNumber
        , android.widget.TextView tollNumberLabel
        , android.widget.TextView webexAddress, android.widget.Button pmrJoinMeetingButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessCode = accessCode;
        this.accessCodeLabel = accessCodeLabel;
        this.avatarView = avatarView;
        this.globalCallNumberLink = globalCallNumberLink;
        this.joinByPhoneLabel = joinByPhoneLabel;
        this.myPersonalRoomInfoLabel = myPersonalRoomInfoLabel;
        this.pmrJoinFromVideoSystemLabel = pmrJoinFromVideoSystemLabel;
        this.pmrLink = pmrLink;
        this.pmrShareButton = pmrShareButton;
        this.pmrStartMeetingButton = pmrStartMeetingButton;
        this.prHeaderDividerLine = prHeaderDividerLine;
        this.tollFreeNumber = tollFreeNumber;
        this.tollFreeNumberLabel = tollFreeNumberLabel;
        this.tollFreeRestrictions = tollFreeRestrictions;
        this.tollNumber = tollNumber;
        this.tollNumberLabel = tollNumberLabel;
        this.webexAddress = webexAddress;
        this.pmrJoinMeetingButton = pmrJoinMeetingButton;
    }

    /**
     * The setters are abstract so the subclass can tie each assignment to its dirty bit and rebind
     * request; the matching getter only reads the field.
     */
    public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
        return mAvatar;
    }
    public abstract void setPrmd(@Nullable com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails Prmd);
    @Nullable
    public com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails getPrmd() {
        return mPrmd;
    }
    public abstract void setStartMeetingClickListener(@Nullable android.view.View.OnClickListener StartMeetingClickListener);
    @Nullable
    public android.view.View.OnClickListener getStartMeetingClickListener() {
        return mStartMeetingClickListener;
    }
    public abstract void setShareClickListener(@Nullable android.view.View.OnClickListener ShareClickListener);
    @Nullable
    public android.view.View.OnClickListener getShareClickListener() {
        return mShareClickListener;
    }
    public abstract void setGlobalCallNumberLinkClickListener(@Nullable android.view.View.OnClickListener GlobalCallNumberLinkClickListener);
    @Nullable
    public android.view.View.OnClickListener getGlobalCallNumberLinkClickListener() {
        return mGlobalCallNumberLinkClickListener;
    }
    public abstract void setTollFreeRestrictionsClickListener(@Nullable android.view.View.OnClickListener TollFreeRestrictionsClickListener);
    @Nullable
    public android.view.View.OnClickListener getTollFreeRestrictionsClickListener() {
        return mTollFreeRestrictionsClickListener;
    }
    @NonNull
    public static FragmentPersonalRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root as well as bound.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonalRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal selects the binding class from the layout id, and the cast relies on
        // that class extending this type.
        return (FragmentPersonalRoomBinding) androidx.databinding.ViewDataBinding.<FragmentPersonalRoomBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_personal_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonalRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent generates layout params for
        // the new view until the caller adds it somewhere.
        return (FragmentPersonalRoomBinding) androidx.databinding.ViewDataBinding.<FragmentPersonalRoomBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_personal_room, null, false, bindingComponent);
    }
    public static FragmentPersonalRoomBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonalRoomBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of inflating a new one; the cast assumes
        // the view came from fragment_personal_room.
        return (FragmentPersonalRoomBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.fragment_personal_room);
    }
}
