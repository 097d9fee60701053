/*
 * Connects the locked filter toolbar layout to its single view field, the ConstraintLayout root.
 * The layout has no variables, no observed fields and no bound expressions. The dirty flag only
 * records that a binding pass is pending, and executeBindings simply clears it.
 */
package com.daltadex.teams.databinding;

import android.view.View;

public class FragmentFilterToolbarLockedBindingImpl extends FragmentFilterToolbarLockedBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the only captured view is the root itself, so no other id needs a fixed
        // slot.
        sViewsWithIds = null;
    }

    public FragmentFilterToolbarLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot holds the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentFilterToolbarLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 becomes teamsSearchView; a local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.teamsSearchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks a pending pass; it stays set until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the view, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
