/*
 * Binds an already inflated search layout to typed view fields. A static table maps eight view ids
 * to slots 1 to 8 of the array that mapBindings fills, with the root in slot 0, and the private
 * constructor passes those slots to the superclass. There are no bindable variables, so the dirty
 * flag is the only state: invalidateAll sets it and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings only clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentBlockPresenceSearchBindingImpl extends FragmentBlockPresenceSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here is the array slot that the constructor below casts, so an id and its
        // slot must stay paired.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptySearchListViewBodyGroup, 1);
        sViewsWithIds.put(R.id.searchInput, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.searchList, 3);
        sViewsWithIds.put(R.id.searchListProgressBar, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.emptySearchListContainer, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.emptySearchListIcon, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.emptySearchListHeader, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.emptySearchListBody, 8);
    }

    private long mDirtyFlags = -1L;

    public FragmentBlockPresenceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 0 for the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBlockPresenceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared before setRootTag records this
        // binding on root, so a later bind lookup on root finds this instance.
        this.main.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag bit, and any nonzero value means a pass
                // is pending.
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
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no values to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
}
