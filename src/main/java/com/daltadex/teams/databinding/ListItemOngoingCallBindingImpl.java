/*
 * Fills the ongoing-call row from a person and an avatar LiveData. setPerson and setAvatar set
 * dirty bits and request a rebind, and avatar LiveData changes reach onFieldChange, which sets the
 * avatar bit again. executeBindings reads the person's number, display name and contact-list flag
 * and the avatar's current value, then updates only the views whose bits are set. Changing the
 * person never touches the avatar view, and the reverse also holds.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemOngoingCallBindingImpl extends ListItemOngoingCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The check mark has an id but no expression, so it is mapped to slot 4 and never changed
        // here.
        sViewsWithIds.put(R.id.check_mark, 4);
    }
    // views
    @NonNull
    private final com.daltadex.teams.ui.avatars.AvatarView mboundView1;

    public ListItemOngoingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 row, 1 avatar view, 2 display name, 3 number, 4 check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemOngoingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the avatar LiveData registered in slot 0 by setAvatar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.OngoingCallRow.setTag(null);
        this.callNumber.setTag(null);
        this.displayName.setTag(null);
        this.mboundView1 = (com.daltadex.teams.ui.avatars.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks 0x6 and 0x5 contain it, so person and
                // avatar views are refreshed.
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
        // Ids not matched return false; these ids match the ones passed to notifyPropertyChanged
        // below.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Must run before the field is replaced: it moves observation from the previous LiveData
        // to the new one in local field slot 0, and a null argument leaves nothing observed.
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
                // Slot 0 is the only observed field, matching the registration in setAvatar.
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // Field id 0 stands for the whole value changing, which is how a LiveData update arrives;
        // other ids are ignored and return false.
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
        java.lang.String personNumber = null;
        java.lang.String displayName = null;
        boolean personIsInContactList = false;
        com.daltadex.teams.ui.people.Person person = mPerson;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPersonIsInContactList = false;

        // 0x6 is the person bit 0x2 plus the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null person, number and name stay null and the contact-list flag stays
                // false.
                if (person != null) {
                    // read person.number
                    personNumber = person.getNumber();
                    // read person.displayName
                    displayName = person.getDisplayName();
                    // read person.inContactList
                    personIsInContactList = person.isInContactList();
                }


                // read !person.inContactList
                androidxDatabindingViewDataBindingSafeUnboxPersonIsInContactList = !personIsInContactList;
            }
        // 0x5 is the avatar bit 0x1 plus 0x4, so a person-only change (0x2) skips reading the
        // LiveData.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null LiveData, or one that holds no value yet, passes null to the avatar view.
                if (avatar != null) {
                    // read avatar.getValue()
                    avatarGetValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The row and the display name share the same enabled state, so they always change
            // together.
            this.OngoingCallRow.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPersonIsInContactList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callNumber, personNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, displayName);
            this.displayName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPersonIsInContactList);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setAvatar(avatarGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): person
        flag 2 (0x4L): null
    flag mapping end*/
}
