/*
 * Concrete binding for fragment_block_presence_list, with no variables or observed fields. The
 * public constructor has mapBindings fill a three-slot array. sViewsWithIds sends the list to slot
 * 1 and the button to slot 2, and those slots are cast and handed to the base class. After that
 * the binding only tracks a dirty flag under the instance lock. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once, and
 * executeBindings only clears the dirty flag.
 */
public class FragmentBlockPresenceListBindingImpl extends FragmentBlockPresenceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blocked_contact_list, 1);
        // Slot numbers here must match the indexes cast in the private constructor: 1 for the
        // list, 2 for the button.
        sViewsWithIds.put(R.id.fab_block_contact, 2);
    }

    public FragmentBlockPresenceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the highest slot, 2, plus one, leaving slot 0 beside the two mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBlockPresenceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on sViewsWithIds having put each id into the matching slot; a mismatch
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist for this layout, so every id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set marks the binding pending until the constructor's invalidateAll replaces it
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
