/*
 * Shows a ThreadMessage in a row: title, message, timestamp, shared-file text with its visibility,
 * and an avatar, plus a click listener on the root. The avatar LiveData is never set directly. It
 * is taken from vm during executeBindings and registered in slot 0, so later avatar changes set
 * bit 0x1 and refresh only the avatar. setCl and setVm set bits 0x2 and 0x4, and invalidateAll
 * sets 0x8 to refresh everything.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemThreadBindingImpl extends ListItemThreadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the avatar LiveData taken from vm.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.timestamp.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so it refreshes every view
                // and re-registers the avatar LiveData.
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
        // Ids other than 28 and 132 return false.
        if (28 == variableId) {
            setCl((android.view.View.OnClickListener) variable);
        }
        else if (132 == variableId) {
            setVm((com.daltadex.teams.model.ThreadMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCl(@Nullable android.view.View.OnClickListener Cl) {
        this.mCl = Cl;
        synchronized(this) {
            // Bit 0x2 only drives the root's click listener; it does not touch the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setVm(@Nullable com.daltadex.teams.model.ThreadMessage Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 refreshes the texts and the avatar, because both are read from vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the avatar LiveData registered in executeBindings. A change in it
                // marks bit 0x1, which redoes only the avatar part.
                return onChangeVmAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmAvatar, int fieldId) {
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
        android.view.View.OnClickListener cl = mCl;
        com.daltadex.teams.model.ThreadMessage vm = mVm;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmAvatar = null;

        java.lang.String vmSpaceTitle = null;
        java.lang.String vmMessage = null;
        java.lang.CharSequence vmTimestamp = null;
        java.lang.String vmSharedFileText = null;
        // visibility of the shared file text
        int vmShowSharedFileInfo = 0;
        com.daltadex.scf.commonhead.models.Avatar vmAvatarValue = null;

        // 0xd is the avatar bit 0x1, the vm bit 0x4 and the full-refresh bit 0x8. The inner 0xc
        // leaves out 0x1, so an avatar-only change skips the text getters. With vm null, the texts
        // stay null and visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xcL) != 0 && vm != null) {
                        vmSpaceTitle = vm.getSpaceTitle();
                        vmMessage = vm.getMessage();
                        vmTimestamp = vm.getTimestamp();
                        // The int result goes straight to setVisibility, so it has to be a View
                        // visibility constant.
                        vmShowSharedFileInfo = vm.isShowSharedFileInfo();
                        vmSharedFileText = vm.sharedFileText();
                }
                // The LiveData is fetched again on each pass so that a new vm's avatar replaces
                // the previous registration in slot 0. A null vm registers null, so nothing is
                // observed.
                vmAvatar = vm != null ? vm.getAvatar() : null;
                updateLiveDataRegistration(0, vmAvatar);
                if (vmAvatar != null) {
                        vmAvatarValue = vmAvatar.getValue();
                }
        }

        // Receives null when vm, its avatar LiveData or that LiveData's value is null.
        if ((dirtyFlags & 0xdL) != 0) {
            this.avatar.setAvatar(vmAvatarValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vmSharedFileText);
            this.content.setVisibility(vmShowSharedFileInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, vmTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmSpaceTitle);
        }
        // 0xa is the listener bit 0x2 plus the full-refresh bit 0x8. A null cl is passed through
        // to setOnClickListener unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(cl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.avatar
        flag 1 (0x2L): cl
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
