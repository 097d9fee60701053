/*
 * Binds the edit-space screen to four variables: a click listener, a title string, an edit-enabled
 * flag and a LiveData holding an Avatar. Each setter stores its value, sets one dirty bit under
 * the object lock, announces the change by id and requests a rebind. executeBindings later copies
 * and clears the bits, then updates only the views whose bit is set. The Avatar LiveData is also
 * observed through local field slot 0, so a value posted to it sets the avatar bit again through
 * onFieldChange and the avatar view refreshes without a setter call.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import com.daltadex.teams.R;

public class FragmentEditSpaceBindingImpl extends FragmentEditSpaceBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no bound expression still get fixed slots here: guideline goes to index
        // 4 and compose_view to index 5 of the six-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.compose_view, 5);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentEditSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy into an array of 6 views: index 0 is the
        // NestedScrollView root, indices 1 to 3 are the bound views, and 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that setAvatar registers
        // the LiveData in.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // The four bound views have their tags reset to null once they are captured in the
        // bindings array.
        this.avatarImg.setTag(null);
        this.editSpaceTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAvatar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all four views, even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets bit 0x10, and every mask in executeBindings includes it, so this
                // one bit forces every view update on the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids here are the same ones each setter passes to notifyPropertyChanged; an unknown
        // id returns false and changes nothing. The casts throw on a value of the wrong type, and
        // the Boolean for id 41 is unboxed, so it must not be null.
        if (108 == variableId) {
            setSelectAvatarOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (121 == variableId) {
            setSpaceTitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setEditTitleEnabled((java.lang.Boolean) variable);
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
    public void setSelectAvatarOnClickListener(android.view.View.OnClickListener SelectAvatarOnClickListener) {
        this.mSelectAvatarOnClickListener = SelectAvatarOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setSpaceTitle(java.lang.String SpaceTitle) {
        this.mSpaceTitle = SpaceTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setEditTitleEnabled(boolean EditTitleEnabled) {
        this.mEditTitleEnabled = EditTitleEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Moves the slot-0 observer onto the new LiveData, so values posted to it later reach
        // onFieldChange with localFieldId 0.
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
        // Only field id 0 marks the avatar dirty; returning true makes the base class schedule a
        // rebind, while other ids return false and cause none.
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
            // Copying and clearing the bits under the lock means a setter that runs after this
            // point sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener SelectAvatarOnClickListener = mSelectAvatarOnClickListener;
        java.lang.String spaceTitle = mSpaceTitle;
        boolean editTitleEnabled = mEditTitleEnabled;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatarValue = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarAvatarValue = null;

        // The avatar is read only when bit 0x1 or 0x10 is set. If the LiveData itself is null,
        // avatarAvatarValue stays null and the avatar view is given null. For example, after only
        // setSpaceTitle the flags are 0x4; 0x4 & 0x11 is 0, so this block is skipped, and 0x4 &
        // 0x14 is nonzero, so only the title text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
                if (avatarValue != null) {
                    avatarAvatarValue = avatarValue.getValue();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.avatarImg.setAvatar(avatarAvatarValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.editSpaceTitle.setEnabled(editTitleEnabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSpaceTitle, spaceTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.selectAvatar.setOnClickListener(SelectAvatarOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
