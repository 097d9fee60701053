/*
 * Implements the edit-profile binding by recording which inputs changed in a bit mask, then
 * pushing only those to the views when the base class runs executeBindings. setName and setAvatar
 * store the new variable, set their bit and request a rebind. setAvatar also registers the
 * LiveData, so a later value change reaches onFieldChange, which sets the same avatar bit.
 * executeBindings clears the mask under the lock, then writes the name into displayName and the
 * avatar's current value into selfAvatarImg, depending on which bits were set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.teams.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the three views that have ids but no bound expression at fixed slots 3 to 5 of
        // the bindings array. The private constructor reads them back from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_profile_layout, 3);
        sViewsWithIds.put(R.id.changePicButton, 4);
        sViewsWithIds.put(R.id.deletePicButton, 5);
    }

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from root. The constructor below takes the root
        // ScrollView from slot 0, the two bound views from slots 1 and 2, and the views listed in
        // sViewsWithIds from slots 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only slot 0, the avatar LiveData, is ever
        // registered below.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.daltadex.teams.ui.contacts.CustomContactEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            );
        // Clears the tags on the bound views, which mapBindings used to locate them.
        this.displayName.setTag(null);
        this.scrollProfile.setTag(null);
        this.selfAvatarImg.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it. The 0x4 bit alone passes both the
                // 0x5 and 0x6 tests in executeBindings, so both views refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a rebind is queued, but executeBindings has not yet taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that this layout has no such variable.
        // A matching id with a value of the wrong type fails the cast with ClassCastException.
        if (82 == variableId) {
            setName((String) variable);
        }
        else if (13 == variableId) {
            setAvatar((LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the name changed. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setAvatar(@Nullable LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Moves the slot-0 observer onto the new LiveData, or removes it when avatar is null.
        // After this, only the current avatar's updates mark the binding dirty.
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
                return onChangeAvatar((LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // Only fieldId 0 sets the avatar bit. Returning true tells the base class to schedule a
        // rebind, while false leaves the views alone.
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
        // Reading and clearing the mask under the same lock the setters use means a change that
        // arrives during this pass sets a fresh bit. That change then gets its own rebind instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the LiveData is null or holds no value yet, and that null is still
        // passed to setAvatar below.
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;

        // 0x5 is the avatar bit plus the invalidate bit. For example, after setName alone the mask
        // is 0x2: 0x2 & 0x5 is 0, so the avatar is skipped, while 0x2 & 0x6 is 2, so displayName
        // is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
                if (avatar != null) {
                    avatarGetValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.displayName.setText(name);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.selfAvatarImg.setAvatar(avatarGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
