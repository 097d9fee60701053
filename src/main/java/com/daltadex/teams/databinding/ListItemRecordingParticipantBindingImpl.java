/*
 * Keeps the recording participant row's avatar view in step with an Avatar LiveData. setAvatar
 * observes the LiveData in local field slot 0, sets bit 0x1 and requests a rebind; later value
 * changes arrive at onFieldChange and set the same bit. executeBindings takes and clears the flags
 * under the lock. When bit 0x1 or the invalidation bit 0x4 is set, it passes the current value to
 * the avatar view. The name and time views are located but get nothing from this class, and the
 * click listener is only stored.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemRecordingParticipantBindingImpl extends ListItemRecordingParticipantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The name and time views carry ids only, so they get slots 2 and 3; the root is slot 0
        // and the avatar view is slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.participantNameView, 2);
        sViewsWithIds.put(R.id.joinLeaveTimeView, 3);
    }

    public ListItemRecordingParticipantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemRecordingParticipantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 3 comes
        // first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.participantAvatarView.setTag(null);
        this.recordingParticipantContainerRoot.setTag(null);
        setRootTag(root);
        // The full invalidation makes the first pass call setAvatar on the view with null if no
        // LiveData has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 29 goes to the listener and 13 to the avatar; any other id returns false.
        if (29 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // No dirty bit or rebind follows; getClickListener returns this stored value.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Drops the observer on any earlier LiveData before observing this one.
        updateLiveDataRegistration(0, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // A fieldId of 0 is a whole-value change; returning true asks the base class to schedule a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // avatar.value
        com.daltadex.scf.commonhead.models.Avatar avatarItemValue = null;
        // avatar
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;

        // Example: after an emission the flags are 0x1, and 0x1 & 0x5 is nonzero, so the value is
        // read; a null LiveData leaves the value null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (avatar != null) {
                    // read avatar.value
                    avatarItemValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.participantAvatarView.setAvatar(avatarItemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
    flag mapping end*/
}
