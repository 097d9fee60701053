/*
 * Fills the add-contact row from a Person and an avatar LiveData. Setters store the value, set a
 * dirty bit and schedule a rebind. executeBindings then snapshots and clears the bits under the
 * lock and touches only the views whose inputs are dirty. Three LiveData slots are observed: 0 is
 * the avatar, 1 is the person's showSecondaryText and 2 is its getSecondaryText. A value emitted
 * by any of them reaches onFieldChange, which sets the matching bit. Slots 1 and 2 are
 * re-registered from the current person on each rebind, so replacing the person moves the
 * observers to its LiveData.
 */
package com.daltadex.teams.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.people.Person;

public class ListItemAddContactBindingImpl extends ListItemAddContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final AvatarView mboundView1;
    // dirty bits: 0x1 avatar, 0x2 person.showSecondaryText(), 0x4 person.getSecondaryText(),
    // 0x8 person, 0x10 full rebind
    private long mDirtyFlags = -1L;

    static {
        // With no includes and no id table, mapBindings fills all eight slots on its own.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemAddContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemAddContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 row, 1 avatar, 2 display name, 3 secondary name, 4 work number, 5
        // extension, 6 other number, 7 add mark. The 3 is the number of LiveData slots.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.addMark.setTag(null);
        this.addPeopleRow.setTag(null);
        this.displayName.setTag(null);
        this.extensionNumber.setTag(null);
        this.mboundView1 = (AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.otherNumber.setTag(null);
        this.secondaryName.setTag(null);
        this.workNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask in executeBindings includes it, so the next
                // pass refreshes every view.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A fieldId of 0 from a
        // LiveData means its value changed.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 1 :
                return onChangePersonShowSecondaryText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePersonSecondaryText((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonShowSecondaryText(androidx.lifecycle.LiveData<java.lang.Integer> PersonShowSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonSecondaryText(androidx.lifecycle.LiveData<android.text.Spanned> PersonSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are taken and zeroed inside the lock, so a setter that runs during this pass
            // queues another rebind rather than losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Avatar> avatar = mAvatar;
        Person person = mPerson;
        Avatar avatarGetValue = null;
        Spanned personPrimaryText = null;
        Spanned personSecondaryTextGetValue = null;
        Spanned personPhoneNumber1 = null;
        Spanned personPhoneNumber2 = null;
        Spanned personOtherNumber = null;
        int personShowPhoneNumber1 = 0;
        int personShowPhoneNumber2 = 0;
        int personShowOtherNumber = 0;
        int personShowSecondaryText = 0;
        boolean notInContactList = false;
        int addMarkVisibility = 0;

        // 0x11 means the avatar LiveData changed or a full rebind is due. A null LiveData leaves
        // the avatar value null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (avatar != null) {
                avatarGetValue = avatar.getValue();
            }
        }

        // 0x1e covers every bit except the avatar, so the person-derived reads are skipped when
        // only the avatar changed.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x18 means a new person or a full rebind, so every plain person value is re-read.
            // With a null person the texts stay null, the phone visibilities stay 0, and the
            // person counts as not in the contact list.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean personAddedToContactList = false;
                if (person != null) {
                    personAddedToContactList = person.isInContactList();
                    personShowPhoneNumber2 = person.isShowPhoneNumber2();
                    personShowPhoneNumber1 = person.isShowPhoneNumber1();
                    personPhoneNumber1 = person.getPhoneNumber1();
                    personPhoneNumber2 = person.getPhoneNumber2();
                    personOtherNumber = person.getOtherNumber();
                    personShowOtherNumber = person.isShowOtherNumber();
                    personPrimaryText = person.getPrimaryText();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (personAddedToContactList) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                notInContactList = !personAddedToContactList;
                // 0 and 8 are View.VISIBLE and View.GONE. The add mark is shown only for a person
                // already in the contact list, while addMark and displayName are enabled only for
                // a person who is not.
                addMarkVisibility = personAddedToContactList ? 0x0 : 0x8;
            }
            // 0x1a means showSecondaryText emitted, or a person change or full rebind. Registering
            // null drops the previous observer. safeUnbox turns a null LiveData or null value into
            // 0, which as a visibility is VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> personShowSecondaryTextData = null;
                if (person != null) {
                    personShowSecondaryTextData = person.showSecondaryText();
                }
                updateLiveDataRegistration(1, personShowSecondaryTextData);
                personShowSecondaryText = ViewDataBinding.safeUnbox(personShowSecondaryTextData != null ? personShowSecondaryTextData.getValue() : null);
            }
            // 0x1c means the secondary text emitted, or a person change or full rebind. Example:
            // if only that LiveData emits, dirtyFlags is 0x4, so 0x1e and 0x1c match but 0x18 and
            // 0x1a do not, and only secondaryName's text is rewritten.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Spanned> personSecondaryText = null;
                if (person != null) {
                    personSecondaryText = person.getSecondaryText();
                }
                updateLiveDataRegistration(2, personSecondaryText);
                if (personSecondaryText != null) {
                    personSecondaryTextGetValue = personSecondaryText.getValue();
                }
            }
        }

        // Uses the same 0x18 condition as the read block, so each value written here was filled in
        // above, or left at its default for a null person.
        if ((dirtyFlags & 0x18L) != 0) {
            this.addMark.setEnabled(notInContactList);
            this.addMark.setVisibility(addMarkVisibility);
            TextViewBindingAdapter.setText(this.displayName, personPrimaryText);
            this.displayName.setEnabled(notInContactList);
            TextViewBindingAdapter.setText(this.extensionNumber, personPhoneNumber2);
            // The person's int values go straight to setVisibility, so they must be View
            // visibility constants.
            this.extensionNumber.setVisibility(personShowPhoneNumber2);
            TextViewBindingAdapter.setText(this.otherNumber, personOtherNumber);
            this.otherNumber.setVisibility(personShowOtherNumber);
            TextViewBindingAdapter.setText(this.workNumber, personPhoneNumber1);
            this.workNumber.setVisibility(personShowPhoneNumber1);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setAvatar(avatarGetValue);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.secondaryName, personSecondaryTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.secondaryName.setVisibility(personShowSecondaryText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 95 are the variable ids for avatar and person; any other id returns false.
        if (13 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (95 == variableId) {
            setPerson((com.daltadex.teams.ui.people.Person) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Registering before storing moves the observer to the new LiveData and drops the old one.
        // A null argument just unregisters slot 0.
        updateLiveDataRegistration(0, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person) {
        // No LiveData is registered here; the person's LiveData are registered during the next
        // executeBindings under the 0x8 bit.
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
}
