/*
 * Binds one developer-console row: the name and description text views, a switch and the root
 * ConstraintLayout, to five variables (a checked-change listener, a name, a description, a boolean
 * state and a click listener). Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, then writes only the views
 * whose bit, or the invalidateAll bit 0x20, is set. After construction mDirtyFlags is only touched
 * inside synchronized(this), so setters and the binding pass may run on different threads.
 */
package com.daltadex.teams.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDevConsoleBindingImpl extends ListItemDevConsoleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDevConsoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the view array: slot 0 is the root, 1 the name, 2 the description
        // and 3 the switch, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDevConsoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass parameter order (description, name, switch), not slot
        // order. The 0 means no observable fields are tracked, matching onFieldChange, which
        // handles no id.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.devOptionDesc.setTag(null);
        this.devOptionName.setTag(null);
        this.devOptionSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass writes every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 is in every mask that executeBindings tests, so
                // it alone forces all five view writes.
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
        // Each id must match the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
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
            // The Boolean is unboxed into setState(boolean), so a null value throws
            // NullPointerException here.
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
            // Bit 0x1 is tested by the 0x21 mask, which reattaches the switch listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 refreshes only the name text, through the 0x22 mask.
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets its bit again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
        java.lang.String name = mName;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String description = mDescription;
        boolean state = mState;

        // Example: after only setName, dirtyFlags is 0x2. 0x2 & 0x28 is 0, so the description is
        // left alone, while 0x2 & 0x22 is 0x2, so the name text is written.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devOptionDesc, description);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devOptionName, name);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Bits 0x10 or 0x20 push state into the switch's checked state.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.devOptionSwitch, state);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                    // With a null InverseBindingListener, a user toggle is reported only to
                    // onCheckedChangeListener and is not written back into state.
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.devOptionSwitch, onCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                    // Bits 0x4 or 0x20 attach the listener to the whole row, not only to the
                    // switch.
                    this.mboundView0.setOnClickListener(onClickListener);
            }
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
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
