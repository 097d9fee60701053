/*
 * Implements the contact row binding: a Person drives the name text and its enabled state, an
 * avatar LiveData drives the AvatarView at index 1, and a presence LiveData drives the status
 * text. Setters and LiveData emissions set bits in mDirtyFlags (0x1 presence, 0x2 avatar, 0x4
 * person, 0x8 full refresh) and request a rebind. executeBindings then updates only the views
 * whose mask those bits hit. Each LiveData is registered for observation in its own setter, not
 * during binding.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSearchContactBindingImpl extends ListItemSearchContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.daltadex.teams.ui.avatars.AvatarView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemSearchContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots: the root row at 0, the avatar at 1, the name at 2 and
        // the status at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSearchContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots: 0 for presence and 1 for the avatar.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.addPeopleRow.setTag(null);
        this.displayName.setTag(null);
        this.mboundView1 = (com.daltadex.teams.ui.avatars.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.presenceStatus.setTag(null);
        setRootTag(root);
        // Starting from -1, with all bits set, invalidateAll narrows the flags to 0x8, which every
        // mask in executeBindings includes, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Matches variable ids 95, 97 and 13 to the three setters; any other id returns false
        // without changing anything.
        if (95 == variableId) {
            setPerson((com.daltadex.teams.ui.people.Person) variable);
        }
        else if (97 == variableId) {
            setPresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (13 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        // Registration comes first, so slot 0 observes the new LiveData in place of any earlier
        // one before the field and bit 0x1 are set; later emissions then arrive through
        // onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Same order for slot 1 and bit 0x2.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 emissions mark presence dirty and slot 1 emissions mark the avatar dirty; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so bits set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.people.Person person = mPerson;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState = mPresenceState;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String personDisplayName = null;
        boolean personIsInContactList = false;
        boolean personIsInContactListAddPeopleRowEmptyAddPeopleRowViewVISIBLE = false;
        com.daltadex.scf.commonhead.models.Presence presenceStateGet = null;
        com.daltadex.scf.commonhead.models.Avatar avatarGet = null;

        // 0xc means a full refresh or a new person; with a null person the name is null and the
        // inverted flag is true.
        if ((dirtyFlags & 0xcL) != 0) {

                if (person != null) {
                    // read person.isInContactList()
                    personIsInContactList = person.isInContactList();
                    // read person.displayName
                    personDisplayName = person.getDisplayName();
                }
                // read !(person.isInContactList())
                personIsInContactListAddPeopleRowEmptyAddPeopleRowViewVISIBLE = !(personIsInContactList);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (presenceState != null) {
                    // read presenceState.getValue()
                    presenceStateGet = presenceState.getValue();
                }
        }
        // Worked case: setAvatar alone leaves 0x2. Since 0x2 & 0xa is nonzero, the avatar value is
        // read and applied, while 0x2 & 0xc and 0x2 & 0x9 are zero, so the name and presence stay
        // as they are.
        if ((dirtyFlags & 0xaL) != 0) {

                if (avatar != null) {
                    // read avatar.getValue()
                    avatarGet = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, personDisplayName);
            // The name is enabled only for people not in the contact list, and also when no person
            // is set.
            this.displayName.setEnabled(personIsInContactListAddPeopleRowEmptyAddPeopleRowViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setAvatar(avatarGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The presence value, which is null when there is no LiveData or no value, is passed
            // with the status view to BindingAdaptersKt.setPresenceText.
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.presenceStatus, presenceStateGet);
        }
    }
}
