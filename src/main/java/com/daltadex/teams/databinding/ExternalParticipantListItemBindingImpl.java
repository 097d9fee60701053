/*
 * Concrete binding for the participant row that keeps the avatar view in step with a
 * LiveData<Avatar>. setAvatar registers the LiveData as observed field 0 and marks bit 0x1 dirty,
 * while any later change reported through onFieldChange marks the same bit. executeBindings then
 * snapshots the flags and, if the avatar bit or the full-invalidation bit 0x2 is set, reads the
 * current value and hands it to the AvatarView, null included.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;

public class ExternalParticipantListItemBindingImpl extends ExternalParticipantListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two text views are id-mapped; slot 1, the avatar view, and slot 0, the root,
        // are found by mapBindings without entries here.
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.org, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 is the avatar variable, bit 0x2 a full invalidation; all bits start set until the
     * constructor narrows them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExternalParticipantListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, avatar view, user name and organisation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExternalParticipantListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the avatar LiveData, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The avatar view carries a binding expression, so its lookup tag is cleared along with
        // the root's once resolved.
        this.participantAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the 0x2 bit rather than 0x1, so a full refresh is told apart from an avatar
                // change; both fall inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // 13 is the binding id of the avatar variable
        if (13 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            // Any other id is left unhandled and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
        // Moves the observer from any earlier LiveData to this one, or drops it when null, before
        // the field is replaced.
        updateLiveDataRegistration(0, (LiveData<Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the avatar variable changed, then schedules the pass that
        // writes to the view.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the slot registered in setAvatar; any other slot returns false and
                // causes no rebind.
                return onChangeAvatar((LiveData<Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(LiveData<Avatar> Avatar, int fieldId) {
        // Only fieldId 0 marks the avatar dirty; returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a change arriving mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Avatar> avatarLive = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarLiveValue = null;

        // Example: after setAvatar the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero; only 0 skips the read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData leaves the value null, so the view is told to show no avatar.
                if (avatarLive != null) {
                    avatarLiveValue = avatarLive.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask, so the view is written whenever the value was read, even
            // if it is null.
            this.participantAvatar.setAvatar(avatarLiveValue);
        }
    }
}
