/*
 * Keeps the recording transcript row's avatar view in step with an Avatar LiveData. setAvatar
 * moves the observer in local field slot 0 to the new LiveData, sets bit 0x1 and requests a
 * rebind; later emissions reach onFieldChange, which sets the same bit. executeBindings clears the
 * flags under the lock. If bit 0x1 or the invalidation bit 0x4 is present, it passes the current
 * value to the avatar view. The participant name, note and moment views are located but this class
 * writes nothing to them, and the click listener is only stored.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemRecordingTranscriptBindingImpl extends ListItemRecordingTranscriptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three text views have ids only and take slots 2 to 4, after the root at 0 and the
        // avatar view at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.participantName, 2);
        sViewsWithIds.put(R.id.transcriptNoteView, 3);
        sViewsWithIds.put(R.id.transcriptMomentView, 4);
    }

    public ListItemRecordingTranscriptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemRecordingTranscriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: the moment view is slot 4 and the note view is
        // slot 3, so they are passed in swapped slot order.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.recordingTranscriptContainerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the single variable bit 0x1 but inside mask 0x5, so it forces
                // the avatar to be rewritten.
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
        // These are the same ids as the participant row: 29 sets the listener, 13 the avatar, and
        // any other id returns false.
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
        // Only stores the listener; no flag is set, so no rebind follows from this call.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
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
        // A fieldId of 0 means the whole value changed; returning true lets the base class
        // schedule a rebind.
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
            // Clearing under the same lock the setters use keeps a concurrent change for the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // avatar.value
        com.daltadex.scf.commonhead.models.Avatar avatarItemValue = null;
        // avatar
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;

        if ((dirtyFlags & 0x5L) != 0) {



                if (avatar != null) {
                    // read avatar.value
                    avatarItemValue = avatar.getValue();
                }
        }
        // Example: setAvatar(null) sets 0x1, and 0x1 & 0x5 is nonzero, so the view receives null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.avatarView.setAvatar(avatarItemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
    flag mapping end*/
}
