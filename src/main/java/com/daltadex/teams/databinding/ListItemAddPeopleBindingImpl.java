/*
 * Binds a Person and a LiveData<Avatar> to the add-people row: its display name, secondary name,
 * three phone-number lines, avatar and enabled state. The setters and the LiveData change
 * callbacks record what changed as bits in mDirtyFlags and then request a rebind. executeBindings
 * takes and clears those bits under the lock, reads only the values that the set bits need, and
 * writes only the views those values feed. Three LiveData slots are observed: slot 0 holds the
 * avatar, slot 1 the person's showSecondaryText and slot 2 its secondary text. Slots 1 and 2 are
 * re-registered from the current Person each time executeBindings reads them.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemAddPeopleBindingImpl extends ListItemAddPeopleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get indexes 7 to 9, after the bound views at
        // 0 to 6. So the array size of 10 passed to mapBindings covers indexes 0 through 9.
        sViewsWithIds.put(R.id.sms_icon, 7);
        sViewsWithIds.put(R.id.check_mark, 8);
        sViewsWithIds.put(R.id.check_mark_video, 9);
    }
    // views
    @NonNull
    private final com.daltadex.teams.ui.avatars.AvatarView mboundView1;

    public ListItemAddPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 10-slot array, placing both the
        // tagged bound views and the id-mapped views at their indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemAddPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching cases 0, 1 and 2 in
        // onFieldChange. Each cast index must match the view's position in the bindings array, and
        // the argument order must match the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers the layout carried so that mapBindings could find
        // these views.
        this.addPeopleRow.setTag(null);
        this.displayName.setTag(null);
        this.extensionNumber.setTag(null);
        this.mboundView1 = (com.daltadex.teams.ui.avatars.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.otherNumber.setTag(null);
        this.secondaryName.setTag(null);
        this.workNumber.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 is the invalidate-all bit, and every mask
                // in executeBindings (0x11, 0x1e, 0x18, 0x1a, 0x1c) includes it, so every branch
                // runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. This includes the all-ones start value that the
            // field holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 95 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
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
        // The LiveData is registered in slot 0 before the field is stored, so its later emissions
        // reach onFieldChange case 0. A new value replaces whatever slot 0 held before.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the avatar value, through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person) {
        // The Person itself is not observed; only bit 0x8 is set. If fields change on the same
        // Person object, the row is not refreshed unless setPerson is called again, except for the
        // two LiveData that executeBindings registers.
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // reports that a dirty bit was set and a rebind is needed.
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
        // Only fieldId 0, the whole-value change, marks the avatar dirty; other field ids return
        // false.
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
        // Copying and zeroing the flags inside the lock means this pass owns those bits. A change
        // that arrives mid-pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar = mAvatar;
        com.daltadex.teams.ui.people.Person Person = mPerson;
        com.daltadex.scf.commonhead.models.Avatar AvatarGetValue = null;
        boolean PersonInContactListJavaLangObjectNull = false;
        int PersonShowPhoneNumber1 = 0;
        int PersonShowPhoneNumber2 = 0;
        int PersonShowOtherNumber = 0;
        int PersonShowSecondaryTextGetValue = 0;
        android.text.Spanned PersonPhoneNumber1 = null;
        android.text.Spanned PersonPhoneNumber2 = null;
        android.text.Spanned PersonOtherNumber = null;
        android.text.Spanned PersonPrimaryText = null;
        android.text.Spanned PersonSecondaryTextGetValue = null;

        // 0x11 is the avatar bit or invalidate-all. A null LiveData leaves the value null, and the
        // avatar view then receives null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (Avatar != null) {
                    // read Avatar.getValue()
                    AvatarGetValue = Avatar.getValue();
                }
        }
        // 0x1e gathers bits 0x2, 0x4, 0x8 and 0x10 and only gates the three checks below. For
        // example, after setPerson the flags are 0x8, and all three inner masks match.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x18 is the person bit or invalidate-all: the plain fields are read only when the
            // Person reference itself changes. With a null Person, the texts stay null, the
            // visibilities stay 0 (View.VISIBLE) and the row flag becomes true.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean PersonInContactList = false;
                if (Person != null) {
                    // read Person.inContactList
                    PersonInContactList = Person.isInContactList();
                    // read Person.showPhoneNumber2
                    PersonShowPhoneNumber2 = Person.isShowPhoneNumber2();
                    // read Person.showPhoneNumber1
                    PersonShowPhoneNumber1 = Person.isShowPhoneNumber1();
                    // read Person.phoneNumber1
                    PersonPhoneNumber1 = Person.getPhoneNumber1();
                    // read Person.phoneNumber2
                    PersonPhoneNumber2 = Person.getPhoneNumber2();
                    // read Person.otherNumber
                    PersonOtherNumber = Person.getOtherNumber();
                    // read Person.showOtherNumber
                    PersonShowOtherNumber = Person.isShowOtherNumber();
                    // read Person.PrimaryText
                    PersonPrimaryText = Person.getPrimaryText();
                }
                // read !Person.inContactList
                PersonInContactListJavaLangObjectNull = !PersonInContactList;
            }
            // 0x1a is the showSecondaryText bit, the person bit or invalidate-all. The LiveData is
            // fetched again and registered in slot 1, so a new Person's LiveData replaces the old
            // one. A null Person or a null value unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> PersonShowSecondaryText = null;
                if (Person != null) {
                    // read Person.showSecondaryText
                    PersonShowSecondaryText = Person.showSecondaryText();
                }
                updateLiveDataRegistration(1, PersonShowSecondaryText);
                // read Person.showSecondaryText.getValue()
                PersonShowSecondaryTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(PersonShowSecondaryText != null ? PersonShowSecondaryText.getValue() : null);
            }
            // 0x1c is the secondary-text bit, the person bit or invalidate-all. The LiveData is
            // re-registered in slot 2, and a null LiveData or a null value leaves the text null.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<android.text.Spanned> PersonSecondaryText = null;
                if (Person != null) {
                    // read Person.SecondaryText
                    PersonSecondaryText = Person.getSecondaryText();
                }
                updateLiveDataRegistration(2, PersonSecondaryText);
                if (PersonSecondaryText != null) {
                    // read Person.SecondaryText.getValue()
                    PersonSecondaryTextGetValue = PersonSecondaryText.getValue();
                }
            }
        }
        // Views are written only after all reads, each group under the mask that produced its
        // values. So a pass with flags 0x1, where only the avatar changed, touches just the avatar
        // view.
        if ((dirtyFlags & 0x18L) != 0) {
            // Rows for people already in the contact list are disabled, and the name view follows
            // the same flag.
            this.addPeopleRow.setEnabled(PersonInContactListJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, PersonPrimaryText);
            this.displayName.setEnabled(PersonInContactListJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extensionNumber, PersonPhoneNumber2);
            // The ints from Person go straight to setVisibility, so they must be View visibility
            // constants.
            this.extensionNumber.setVisibility(PersonShowPhoneNumber2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherNumber, PersonOtherNumber);
            this.otherNumber.setVisibility(PersonShowOtherNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workNumber, PersonPhoneNumber1);
            this.workNumber.setVisibility(PersonShowPhoneNumber1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setAvatar(AvatarGetValue);
        }
        // Text and visibility of secondaryName use separate masks because they come from separate
        // LiveData. A change in only one of them writes only its own property.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryName, PersonSecondaryTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.secondaryName.setVisibility(PersonShowSecondaryTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Avatar
        flag 1 (0x2L): Person.showSecondaryText
        flag 2 (0x4L): Person.SecondaryText
        flag 3 (0x8L): Person
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
