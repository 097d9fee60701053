/*
 * Declares the binding type for the list_item_pmr_search_join_meeting layout. Five located views,
 * among them an AvatarView, a join text view, a title, a barrier and a guideline, are public final
 * fields. Three inputs (two click listeners and a LiveData<Avatar>) are held in protected
 * @Bindable fields. Getters return those fields directly, while the matching setters are abstract
 * and left to a concrete subclass. The static inflate and bind methods create or attach the
 * binding, using DataBindingUtil's default component when none is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemPmrSearchJoinMeetingBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final Barrier barrierStart;
    @NonNull
    public final Guideline buttonsGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView joinBtn;
    @NonNull
    public final TextView primaryDisplayTitle;
    @Bindable
    protected View.OnClickListener mJoinPMR;
    @Bindable
    protected View.OnClickListener mOpenAvatar;
    /**
     * Holds the LiveData itself rather than an Avatar value, so getAvatarItem returns the source,
     * not a snapshot.
     */
    @Bindable
    protected LiveData<Avatar> mAvatarItem;

    /**
     * The barrier and guideline are passed in like the other views and kept so callers can reach
     * them.
     */
    protected ListItemPmrSearchJoinMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AvatarView avatar, Barrier barrierStart, Guideline buttonsGuideline,
                                                  androidx.appcompat.widget.AppCompatTextView joinBtn,
                                                  TextView primaryDisplayTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.barrierStart = barrierStart;
        this.buttonsGuideline = buttonsGuideline;
        this.joinBtn = joinBtn;
        this.primaryDisplayTitle = primaryDisplayTitle;
    }

    @NonNull
    public static ListItemPmrSearchJoinMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        // The caller's root and attachToRoot are passed through unchanged. Only the component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPmrSearchJoinMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object component) {
        return (ListItemPmrSearchJoinMeetingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_pmr_search_join_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPmrSearchJoinMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPmrSearchJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // With no parent, the row's root gets no layout params from a container and stays
        // detached.
        return (ListItemPmrSearchJoinMeetingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_pmr_search_join_meeting, null, false, component);
    }

    public static ListItemPmrSearchJoinMeetingBinding bind(@NonNull View view) {
        // For a view that was already inflated elsewhere, this returns its binding without
        // inflating anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPmrSearchJoinMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemPmrSearchJoinMeetingBinding) bind(component, view,
                R.layout.list_item_pmr_search_join_meeting);
    }

    public View.OnClickListener getJoinPMR() {
        // Returns the protected field directly. Nothing in this class assigns it, so its value
        // depends on the subclass setter.
        return mJoinPMR;
    }

    /**
     * Left to the concrete subclass to implement, as are the other two setters below.
     */
    public abstract void setJoinPMR(@Nullable View.OnClickListener joinPMR);

    public View.OnClickListener getOpenAvatar() {
        return mOpenAvatar;
    }

    public abstract void setOpenAvatar(@Nullable View.OnClickListener openAvatar);

    public LiveData<Avatar> getAvatarItem() {
        // Returns the LiveData reference itself, not its current value, which may be null.
        return mAvatarItem;
    }

    public abstract void setAvatarItem(@Nullable LiveData<Avatar> avatarItem);
}
