/*
 * Binds a Person and a LiveData<Avatar> to the direct-call row: the display name, the enabled
 * state of the row and the name, and the avatar view. setPerson, setAvatar and the avatar LiveData
 * callback set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits and updates only the views those bits affect. Only the avatar LiveData is observed, in slot
 * 0, so person changes are seen only through setPerson.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemAddPeopleDirectCallBindingImpl extends ListItemAddPeopleDirectCallBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression get indexes 3 to 5, after the bound views at 0 to 2,
        // which is why the array size is 6.
        sViewsWithIds.put(R.id.sms_icon, 3);
        sViewsWithIds.put(R.id.check_mark, 4);
        sViewsWithIds.put(R.id.check_mark_video, 5);
    }
    // views
    @NonNull
    private final com.daltadex.teams.ui.avatars.AvatarView mboundView1;

    public ListItemAddPeopleDirectCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemAddPeopleDirectCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is reserved, for the avatar LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags removes the layout's markers once mapBindings has located these views.
        this.addPeopleRow.setTag(null);
        this.displayName.setTag(null);
        this.mboundView1 = (com.daltadex.teams.ui.avatars.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all. Both masks in executeBindings (0x6 and 0x5) include it,
                // so the first pass writes every view.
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
        // 95 selects the person and 13 the avatar, matching the ids the setters notify. Any other
        // id returns false.
        if (95 == variableId) {
            setPerson((com.daltadex.teams.ui.people.Person) variable);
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
    public void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the name and contact-list state, through mask
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Registering slot 0 routes later emissions of this LiveData to onFieldChange. A new value
        // replaces the earlier registration.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // Only the whole-value change (fieldId 0) marks the avatar dirty.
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
        // Taking and zeroing the flags inside the lock lets a change that arrives during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.people.Person Person = mPerson;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar AvatarGetValue = null;
        boolean PersonInContactListJavaLangObjectNull = false;
        java.lang.String PersonDisplayName = null;

        // 0x6 is the person bit or invalidate-all. With a null Person the name stays null and the
        // contact-list flag stays false, so the row is enabled.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean PersonInContactList = false;
                if (Person != null) {
                    // read Person.inContactList
                    PersonInContactList = Person.isInContactList();
                    // read Person.displayName
                    PersonDisplayName = Person.getDisplayName();
                }
                // read !Person.inContactList
                PersonInContactListJavaLangObjectNull = !PersonInContactList;
        }
        // 0x5 is the avatar bit or invalidate-all. For example, after only setAvatar the flags are
        // 0x1: this block runs but 0x6 does not, so the name is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Avatar != null) {
                    // read Avatar.getValue()
                    AvatarGetValue = Avatar.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // People already in the contact list get a disabled row and name.
            this.addPeopleRow.setEnabled(PersonInContactListJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, PersonDisplayName);
            this.displayName.setEnabled(PersonInContactListJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setAvatar(AvatarGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Avatar
        flag 1 (0x2L): Person
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
