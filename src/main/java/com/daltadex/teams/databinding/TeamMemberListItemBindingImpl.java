/*
 * Concrete binding for the team-member list item; it pushes the current value of an avatar
 * LiveData into an AvatarView and redraws it when that LiveData changes. State flows through one
 * dirty-flag word guarded by this object's lock. setAvatar sets bit 0x2, while invalidateAll and
 * onFieldChange set bit 0x1. executeBindings snapshots and clears the word, then rebinds when
 * either bit is present. setVariable routes the BR ids for presenceState and avatar to their
 * setters and returns false for any other id.
 */
package com.daltadex.teams.databinding;

import com.daltadex.teams.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once, and
 * executeBindings only clears the dirty flag.
 */
public class TeamMemberListItemBindingImpl extends TeamMemberListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come from these ids. Slot 1, the AvatarView, has no entry in this table
        // and is filled by mapBindings by other means.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.team_member_container, 4);
    }

    public TeamMemberListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, and 4 is the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TeamMemberListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0 is the avatar LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the view's tag once the view has been captured in bindings.
        this.mboundView1 = (com.daltadex.teams.ui.avatars.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags' all-ones start value is replaced by
        // 0x1 and the first executeBindings binds the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller the variable does not belong
        // to this layout.
        if (BR.presenceState == variableId) {
            setPresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (BR.avatar == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            // Bit 0x2 records a new LiveData instance; bit 0x1 stands for a change inside the
            // observed LiveData.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        this.mPresenceState = PresenceState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the avatar LiveData: a new value redraws the avatar.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind. Any other local field or
            // property id returns false and is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits a setter sets during the
            // rebind survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. For example, after only setAvatar the flags are 0x2, and 0x2
        // & 0x3 is nonzero, so the avatar is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
            // Moves the observer to the current LiveData; a null one drops the old observer.
            updateLiveDataRegistration(0, avatar);
            // A null LiveData and a LiveData with no value yet both give the view a null avatar.
            this.mboundView1.setAvatar(avatar != null ? avatar.getValue() : null);
        }
    }

    // views
    @NonNull
    private final com.daltadex.teams.ui.avatars.AvatarView mboundView1;
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
