/*
 * Shows a participant's display name, avatar and presence in a row. The avatar and presence
 * setters register their LiveData in local slots 1 and 0. A later value change then comes back
 * through onFieldChange and sets the same dirty bit the setter sets. The Contact is plain and only
 * refreshes when setTeamParticipant is called. executeBindings takes and clears the mask, reads
 * the current LiveData values, and updates the avatar view, name text and presence text whose bits
 * are set. Bit 0x8 forces all three.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemTeamParticipantBindingImpl extends ListItemTeamParticipantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra views are looked up by id; all four views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTeamParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTeamParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for the presence LiveData and slot 1 for the
        // avatar LiveData. These must match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.displayName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.presenceState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three variable bits and is part of every mask tested in
                // executeBindings, so it refreshes all three views.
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
        // Ids outside 96, 125 and 13 return false. A value of the wrong type fails on the cast.
        if (96 == variableId) {
            setPresence((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (125 == variableId) {
            setTeamParticipant((com.daltadex.scf.commonhead.models.Contact) variable);
        }
        else if (13 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresence(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> Presence) {
        // Registering in slot 0 replaces whatever LiveData was observed there, so changes from the
        // new holder arrive as localFieldId 0. Passing null leaves the slot with nothing to
        // observe.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) Presence);
        this.mPresence = Presence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setTeamParticipant(@Nullable com.daltadex.scf.commonhead.models.Contact TeamParticipant) {
        this.mTeamParticipant = TeamParticipant;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // The avatar uses slot 1; its changes are routed to onChangeAvatar.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports
        // that the change affects this binding and needs a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresence((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresence(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> Presence, int fieldId) {
        // Only fieldId 0, a change of the whole held value, dirties the presence bit; any other id
        // is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> Presence = mPresence;
        com.daltadex.scf.commonhead.models.Contact teamParticipant = mTeamParticipant;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmAvatar = mAvatar;

        com.daltadex.scf.commonhead.models.Presence presenceValue = null;
        java.lang.String teamParticipantDisplayName = null;
        com.daltadex.scf.commonhead.models.Avatar vmAvatarValue = null;

        // The masks combine one variable bit with the full-refresh bit 0x8: 0xa is avatar 0x2, 0x9
        // is presence 0x1 and 0xc is participant 0x4. A holder is only read when its bit is set
        // and it is not null.
        boolean vmAvatarNotNull = ((dirtyFlags & 0xaL) != 0) && ((vmAvatar) != (null));
        boolean VmPresenceNotNull = ((dirtyFlags & 0x9L) != 0) && ((Presence) != (null));
        boolean teamParticipantNotNull = ((dirtyFlags & 0xcL) != 0) && ((teamParticipant) != (null));

        if ((dirtyFlags & 0x9L) != 0) {
                if(VmPresenceNotNull) {
                        // Reads the holder's current value, which is null if nothing has been
                        // posted yet, so the presence text can receive null.
                        presenceValue = Presence.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if(teamParticipantNotNull) {
                        teamParticipantDisplayName = teamParticipant.displayName;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if(vmAvatarNotNull) {
                        vmAvatarValue = vmAvatar.getValue();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // Receives null when the avatar LiveData or its value is null.
                this.avatarView.setAvatar(vmAvatarValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, teamParticipantDisplayName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // The presence text is set through setPresenceText from BindingAdaptersKt, which
                // receives presenceValue even when it is null.
                com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.presenceState, presenceValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presence
        flag 1 (0x2L): avatar
        flag 2 (0x4L): teamParticipant
        flag 3 (0x8L): null
    flag mapping end*/
}
