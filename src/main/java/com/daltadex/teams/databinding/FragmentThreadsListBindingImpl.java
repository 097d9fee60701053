/*
 * Concrete binding for the threads list layout. mapBindings fills seven slots: the progress bar
 * and list by view ID, and the two included layouts at slots 5 and 6 as their own bindings.
 * setVariable sends BR.cl and BR.vm to setters that only store the value. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding and then pass
 * the call on to both included bindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it is handed, and
 * executeBindings only clears the dirty flag.
 */
public class FragmentThreadsListBindingImpl extends FragmentThreadsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 7, the same slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both layouts are included from the root at index 0; the empty view goes to slot 5 and
        // the header to slot 6.
        sIncludes.setIncludes(0,
            new String[] {"space_list_empty_view", "list_item_spacelist_filtertype_header"},
            new int[] {5, 6},
            new int[] {com.daltadex.teams.R.layout.space_list_empty_view, com.daltadex.teams.R.layout.list_item_spacelist_filtertype_header});
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 4 are filled by view ID.
        sViewsWithIds.put(R.id.emptyThreadsListProgressBar, 2);
        sViewsWithIds.put(R.id.threadsList, 4);
    }

    public FragmentThreadsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentThreadsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields; the two views and two included bindings are cast from their
        // slots.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.daltadex.teams.databinding.SpaceListEmptyViewBinding) bindings[5]
                , (com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding) bindings[6]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks both included bindings stale as well, so the next pass rebinds all three.
        emptyThreadsListContainer.invalidateAll();
        filterTypeHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding still has dirty flags; the checks
        // stop at the first true.
        if (emptyThreadsListContainer.hasPendingBindings()) {
            return true;
        }
        if (filterTypeHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cl and BR.vm are accepted; any other ID returns false and changes nothing.
        if (BR.cl == variableId) {
            setCl((java.lang.Object) variable);
        }
        else if (BR.vm == variableId) {
            setVm((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only; no change notification or rebind is requested.
     */
    public void setCl(@Nullable java.lang.Object Cl) {
        this.mCl = Cl;
    }

    public void setVm(@Nullable java.lang.Object Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both included bindings the same lifecycle owner as this one.
        filterTypeHeaderView.setLifecycleOwner(lifecycleOwner);
        emptyThreadsListContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared before the included bindings run.
            mDirtyFlags = 0;
        }
        // Runs the empty-view binding's pass first, then the header's.
        executeBindingsOn(emptyThreadsListContainer);
        executeBindingsOn(filterTypeHeaderView);
    }

    /**
     * Set to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
