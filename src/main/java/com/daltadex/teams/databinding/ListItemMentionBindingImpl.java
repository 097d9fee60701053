/*
 * Fills a mention row from a Mention model and a click listener, and follows the model's avatar
 * LiveData. setVm sets bit 0x2, setCl sets 0x4 and a LiveData change sets 0x1 through
 * onFieldChange; each one requests a rebind. executeBindings takes the flags and uses masks so
 * that only the affected views are touched: texts on 0x2 or 0x8, avatar on 0x1, 0x2 or 0x8, click
 * listeners on 0x4 or 0x8. updateLiveDataRegistration keeps observation on whatever LiveData the
 * current model returns.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemMentionBindingImpl extends ListItemMentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root is kept privately because the base class exposes no field for it; it receives the
     * click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Group in slot 1 also receives the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, group 1, avatar 2, title 3, timestamp 4, message 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is used for the vm.avatar LiveData.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.message.setTag(null);
        this.timestamp.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x8 is part of every mask in executeBindings, so a full pass
                // rebinds all views.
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
        // Ids 132 and 28 go to setVm and setCl; any other id returns false.
        if (132 == variableId) {
            setVm((com.daltadex.teams.model.Mention) variable);
        }
        else if (28 == variableId) {
            setCl((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.model.Mention Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setCl(@Nullable android.view.View.OnClickListener Cl) {
        this.mCl = Cl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with vm.avatar, so the unchecked cast matches
                // what was registered.
                return onChangeVmAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmAvatar, int fieldId) {
        // fieldId 0 marks the avatar as dirty; other ids return false.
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
        java.lang.String spaceTitle = null;
        java.lang.CharSequence timestamp = null;
        android.text.Spanned message = null;
        com.daltadex.teams.model.Mention vm = mVm;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmAvatar = null;
        com.daltadex.scf.commonhead.models.Avatar vmAvatarGetValue = null;
        android.view.View.OnClickListener cl = mCl;

        // 0xb is 0x8|0x2|0x1, because the avatar depends both on vm and on the value of its
        // LiveData.
        if ((dirtyFlags & 0xbL) != 0) {


                // The texts are read only when vm or the catch-all bit changed (mask 0xa). For
                // example, flags 0x1 give 0x1 & 0xa = 0, so an avatar-only update skips the text
                // reads.
                if ((dirtyFlags & 0xaL) != 0 && vm != null) {
                    // read vm.spaceTitle
                    spaceTitle = vm.getSpaceTitle();
                    // read vm.message
                    message = vm.getMessage();
                    // read vm.timestamp
                    timestamp = vm.getTimestamp();
                }
                // vm.getAvatar is read again even on an avatar-only change, so the registration
                // below always follows the current model.
                if (vm != null) {
                    // read vm.avatar
                    vmAvatar = vm.getAvatar();
                }
                // Registers or replaces the observer in slot 0; a null vmAvatar removes the
                // previous registration.
                updateLiveDataRegistration(0, vmAvatar);


                if (vmAvatar != null) {
                    // read vm.avatar.getValue()
                    vmAvatarGetValue = vmAvatar.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Receives null when vm, its avatar LiveData or that LiveData's value is null.
            this.avatar.setAvatar(vmAvatarGetValue);
        }
        // 0xc is 0x8|0x4. The same listener goes on both the root and the group, and null removes
        // it from both.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(cl);
            this.mboundView1.setOnClickListener(cl);
        }
        // 0xa is 0x8|0x2; with a null vm, all three texts are set to null.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.message, message);
            TextViewBindingAdapter.setText(this.timestamp, timestamp);
            TextViewBindingAdapter.setText(this.title, spaceTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.avatar
        flag 1 (0x2L): vm
        flag 2 (0x4L): cl
        flag 3 (0x8L): null
    flag mapping end*/
}
