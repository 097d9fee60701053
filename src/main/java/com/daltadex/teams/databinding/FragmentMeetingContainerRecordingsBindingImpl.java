/*
 * Concrete binding for the recordings layout, whose only mapped view is the root RecyclerView at
 * slot 0. It has no variables or bound expressions. The constructor clears the view's tag,
 * registers the root and marks the binding dirty. executeBindings then only resets the dirty
 * flags, so each rebind does no work on the views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMeetingContainerRecordingsBindingImpl extends FragmentMeetingContainerRecordingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No include table or extra id table is needed, because the one view is found as the root
        // in slot 0.
        sViewsWithIds = null;
    }

    public FragmentMeetingContainerRecordingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A bindings array of size 1 holds just the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingContainerRecordingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag mapBindings used to find the view, leaving its tag free.
        this.recordings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, so hasPendingBindings reports true
                // until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole binding pass, because no view takes an
        // expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
