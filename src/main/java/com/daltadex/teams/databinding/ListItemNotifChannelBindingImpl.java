/*
 * Binds a notification-channel row from five plain inputs: name and description text, the switch's
 * checked state, a checked-change listener on the switch and a click listener on the root layout.
 * None of these inputs is observed, so changes arrive only through the setters. Each setter sets
 * one dirty bit and requests a rebind. executeBindings snapshots and clears the bits and touches
 * only the views whose own bit, or the all-views bit 0x20, is set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemNotifChannelBindingImpl extends ListItemNotifChannelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, only the four bound views are collected.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemNotifChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, name at 1, description at 2 and the switch at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNotifChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, because none of the inputs is a LiveData or an observable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.channelOptionDesc.setTag(null);
        this.channelOptionName.setTag(null);
        this.channelOptionSwitch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes all five masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x20L;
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
        if (87 == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (83 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (124 == variableId) {
            // The Boolean is unboxed for setState, so this id needs a non-null Boolean.
            setState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setState(boolean State) {
        this.mState = State;
        synchronized(this) {
            // Example: setState(true) sets 0x10; in executeBindings only the 0x30 mask matches, so
            // only the switch's checked state is written.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is nothing here that can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
        java.lang.String name = mName;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String description = mDescription;
        boolean state = mState;

        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelOptionDesc, description);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelOptionName, name);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when its current
            // state differs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.channelOptionSwitch, state);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // No attribute-change listener is passed, so only onCheckedChangeListener is
            // installed. On the first pass, setChecked runs before any listener from this binding
            // is in place.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.channelOptionSwitch, onCheckedChangeListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onCheckedChangeListener
        flag 1 (0x2L): name
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): description
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
