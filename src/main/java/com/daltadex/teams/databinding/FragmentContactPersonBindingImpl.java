/*
 * Binds the contact-person screen's views to three inputs: a listener for the create-space button,
 * a listener shared by the add-person and edit-person texts, and a LiveData holding an Avatar.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the changed values to the
 * views. The avatar LiveData sits in local field slot 0, so a new value emitted through it reaches
 * onFieldChange and sets the avatar bit again.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentContactPersonBindingImpl extends FragmentContactPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each id-only view to its slot in the bindings array; slots run 5 to 14, so
        // mapBindings below needs 15 slots in all.
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.personSelected, 6);
        sViewsWithIds.put(R.id.person_added_title, 7);
        sViewsWithIds.put(R.id.personName, 8);
        sViewsWithIds.put(R.id.noPersonSelected, 9);
        sViewsWithIds.put(R.id.no_people_added_title, 10);
        sViewsWithIds.put(R.id.no_people_logo, 11);
        sViewsWithIds.put(R.id.bottom_guideline, 12);
        sViewsWithIds.put(R.id.create_space_button_start_constraint, 13);
        sViewsWithIds.put(R.id.create_space_button_end_constraint, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because this layout includes no other layouts; the resulting array is
        // handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentContactPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the avatar LiveData; each cast picks a
        // view by slot, so the argument order must match the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // The layout tags that let mapBindings find these views are cleared once the views are
        // held.
        this.addPersonText.setTag(null);
        this.avatarView.setTag(null);
        this.createSpaceButton.setTag(null);
        this.editPersonText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching the binding to the root lets a later lookup on that view return this instance.
        setRootTag(root);
        // Runs last so the first executeBindings pass pushes every value, not just those set
        // later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask in executeBindings (0x9, 0xc, 0xa), so a full
                // invalidate runs every branch there.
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
        // Ids 10, 9 and 13 are the binding-variable ids for the three setters; any other id
        // returns false, and a value of the wrong type fails at the cast.
        if (10 == variableId) {
            setApplyCreateSpaceOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setApplyAddPeopleOnClickListener((android.view.View.OnClickListener) variable);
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
    public void setApplyCreateSpaceOnClickListener(@Nullable android.view.View.OnClickListener ApplyCreateSpaceOnClickListener) {
        // The field is written before the dirty bit so the next executeBindings pass reads the new
        // listener.
        this.mApplyCreateSpaceOnClickListener = ApplyCreateSpaceOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setApplyAddPeopleOnClickListener(@Nullable android.view.View.OnClickListener ApplyAddPeopleOnClickListener) {
        this.mApplyAddPeopleOnClickListener = ApplyAddPeopleOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Registers the new LiveData in local field slot 0, the slot onFieldChange treats as the
        // avatar, replacing whatever was registered there before.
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
        // Only fieldId 0 marks the avatar dirty and returns true, which asks for a rebind.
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
        // Copy and clear under the lock, so a setter that runs during this pass sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener applyCreateSpaceOnClickListener = mApplyCreateSpaceOnClickListener;
        android.view.View.OnClickListener applyAddPeopleOnClickListener = mApplyAddPeopleOnClickListener;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;

        // 0x9 is the avatar bit 0x1 plus the full-invalidate bit 0x8; after setAvatar alone, flags
        // are 0x1, so this branch runs while 0x1 & 0xc = 0 leaves the text listeners alone.
        if ((dirtyFlags & 0x9L) != 0) {
                // read avatar.getValue()
                avatarGetValue = ((avatar != null) ? avatar.getValue() : null);
        }
        // 0xc is 0x4 for the add-people listener plus 0x8; both texts get the same listener, and
        // null clears it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.addPersonText.setOnClickListener(applyAddPeopleOnClickListener);
            this.editPersonText.setOnClickListener(applyAddPeopleOnClickListener);
        }
        // A null LiveData or an empty one passes null to the avatar view.
        if ((dirtyFlags & 0x9L) != 0) {
            this.avatarView.setAvatar(avatarGetValue);
        }
        // 0xa is 0x2 for the create-space listener plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.createSpaceButton.setOnClickListener(applyCreateSpaceOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): applyCreateSpaceOnClickListener
        flag 2 (0x4L): applyAddPeopleOnClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
