/*
 * Pushes the ack row's three values into its views and keeps them current. Each setter stores its
 * value, sets one bit of mDirtyFlags and requests a rebind. The two LiveData values are also
 * registered in observer slots 0 and 1, so a later change reaches onFieldChange, which sets the
 * same bit. executeBindings takes and clears the flags under the object's lock. It then updates
 * only the views whose bit is present, or all of them when the catch-all bit 0x8 from
 * invalidateAll is set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemAckBindingImpl extends ListItemAckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views this class never writes are listed. Slots 1 to 3 are absent here, so
        // mapBindings finds those views by the tags the constructor later clears.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.participant_timestamp, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemAckBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemAckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two LiveData observer slots used by setPresenceState and setAvatar.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participantName.setTag(null);
        this.participantPresenceStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit that every mask in executeBindings includes, so the
                // next pass rewrites all three bound views.
                mDirtyFlags = 0x8L;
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
        // 97: presenceState, 13: avatar, 35: contactName
        if (97 == variableId) {
            setPresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (13 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (35 == variableId) {
            setContactName((java.lang.String) variable);
        }
        else {
            // An unknown id returns false, telling the caller the value was not taken. A value of
            // the wrong type for a known id throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        // Registering first moves the slot-0 observer off any previous LiveData, so only the
        // current one can mark the row dirty.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Unlike the other two setters, this one registers no observer, so later edits to the string
     * itself are not seen.
     */
    public void setContactName(@Nullable java.lang.String ContactName) {
        this.mContactName = ContactName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for presence and 1 for
        // avatar. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
        // fieldId 0 signals that the LiveData's value as a whole changed. Returning true is what
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a change that arrives
        // during the pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, after the lock is released. guideline and
        // participantTimestamp are never written by this pass.
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState = mPresenceState;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String contactName = mContactName;
        java.lang.Object presenceStatePresenceValue = null;
        java.lang.Object avatarAvatarValue = null;

        // Each mask pairs one value's bit with 0x8. For example, when only the avatar LiveData
        // changed, dirtyFlags is 0x2: 0x2 & 0x9 and 0x2 & 0xc are 0, while 0x2 & 0xa is 0x2, so
        // only avatarView is updated. A null LiveData leaves its value null, and that null is
        // still passed to the view.
        if ((dirtyFlags & 0x9L) != 0) {
                if (presenceState != null) {
                    // read presenceState.value
                    presenceStatePresenceValue = presenceState.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (avatar != null) {
                    // read avatar.value
                    avatarAvatarValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatarView.setAvatar((com.daltadex.scf.commonhead.models.Avatar) avatarAvatarValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantName, contactName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.participantPresenceStatus, (com.daltadex.scf.commonhead.models.Presence) presenceStatePresenceValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceState
        flag 1 (0x2L): avatar
        flag 2 (0x4L): contactName
        flag 3 (0x8L): null
    flag mapping end*/
}
