/*
 * Fills a contact row from a BuddyContact and two observed LiveData streams. Dirty bits are 0x1
 * for presence, 0x2 for avatar, 0x4 for contact and 0x8 for a full refresh. Each view group is
 * rewritten only when its own mask (0x9, 0xa or 0xc) matches. The two LiveData setters register
 * observers on local slots 0 and 1, whose emissions re-mark only their own bit. The contact fields
 * are read once per pass, so changing them in place does not redraw the row.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemContactsContactBindingImpl extends ListItemContactsContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemContactsContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 7: the root FrameLayout at slot 0 and the six named views at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemContactsContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for presence and slot 1 for avatar.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.blockedPresence.setTag(null);
        this.displayName.setTag(null);
        this.emptyContacts.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalContactContainer.setTag(null);
        this.presenceStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in all three masks 0x9, 0xa and 0xc, so one assignment
                // refreshes every view.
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
        // Ids 97, 34 and 13 map to presence, contact and avatar. Any other id returns false.
        if (97 == variableId) {
            setPresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (34 == variableId) {
            setContact((com.daltadex.scf.commonhead.models.BuddyContact) variable);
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
    public void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        // Registering before storing moves observation from the old LiveData to the new one at
        // slot 0. Passing null just stops observing.
        updateLiveDataRegistration(0, PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable com.daltadex.scf.commonhead.models.BuddyContact Contact) {
        // The contact is not observed. Only calling this setter again marks it dirty.
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Same pattern as presence, but at slot 1 with bit 0x2.
        updateLiveDataRegistration(1, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in the setters: 0 for presence, 1 for avatar.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
        // A fieldId of 0 marks the presence bit and returns true so a rebind follows. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // Same rule as presence, using bit 0x2.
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
            // Copying and clearing the mask under the lock means changes that arrive during this
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState = mPresenceState;
        com.daltadex.scf.commonhead.models.Presence presenceStateValue = null;
        com.daltadex.scf.commonhead.models.BuddyContact contact = mContact;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String contactDisplayName = null;
        boolean contactEmptyPlaceholder = false;
        int androidxDatabindingViewDataBindingSafeUnboxContactEmptyPlaceholderViewGONEViewVISIBLE = 0;
        boolean contactIsPresenceBlocked = false;
        int contactIsPresenceBlockedViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxContactEmptyPlaceholderViewVISIBLEViewGONE1 = 0;
        com.daltadex.scf.commonhead.models.Avatar avatarValue = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null LiveData, or one with no value yet, leaves presenceStateValue null.
                if (presenceState != null) {
                    // read presenceState.getValue()
                    presenceStateValue = presenceState.getValue();
                }
        }

        // For a null contact, both flags stay false, so the row shows the normal container with
        // blockedPresence GONE and a null name. For example, a contact with isEmptyPlaceholder
        // true and isPresenceBlocked false gives emptyContacts VISIBLE, normalContactContainer
        // GONE and blockedPresence GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (contact != null) {
                    // read contact.isPresenceBlocked
                    contactIsPresenceBlocked = contact.isPresenceBlocked;
                    // read contact.isEmptyPlaceholder
                    contactEmptyPlaceholder = contact.isEmptyPlaceholder;
                    // read contact.displayName
                    contactDisplayName = contact.displayName;
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(contactIsPresenceBlocked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(contactEmptyPlaceholder) {
                            dirtyFlags |= 0x220L;
                    }
                    else {
                            dirtyFlags |= 0x110L;
                    }
                }


                // read contact.isPresenceBlocked ? View.VISIBLE : View.GONE
                contactIsPresenceBlockedViewVISIBLEViewGONE = ((contactIsPresenceBlocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contact.isEmptyPlaceholder ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxContactEmptyPlaceholderViewVISIBLEViewGONE1 = ((contactEmptyPlaceholder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contact.isEmptyPlaceholder ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxContactEmptyPlaceholderViewGONEViewVISIBLE = ((contactEmptyPlaceholder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xaL) != 0) {



                // A null LiveData or missing value passes null to avatarView.setAvatar.
                if (avatar != null) {
                    // read avatar.getValue()
                    avatarValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.avatarView.setAvatar(avatarValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.blockedPresence.setVisibility(contactIsPresenceBlockedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, contactDisplayName);
            this.emptyContacts.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContactEmptyPlaceholderViewVISIBLEViewGONE1);
            // The placeholder and the normal container always get opposite visibilities from the
            // same flag, so exactly one of them is shown.
            this.normalContactContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContactEmptyPlaceholderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Presence text is rewritten only for presence or full-refresh bits, and it may
            // receive null.
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.presenceStatus, presenceStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceState
        flag 1 (0x2L): avatar
        flag 2 (0x4L): contact
        flag 3 (0x8L): null
    flag mapping end*/
}
