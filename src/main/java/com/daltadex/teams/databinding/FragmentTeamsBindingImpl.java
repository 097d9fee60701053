/*
 * Concrete binding for fragment_teams that wires its views from a five-slot lookup array and keeps
 * the included empty-state binding in step with its own. The dirty mask uses two bits: value 1 is
 * set when the empty binding reports a change, and value 2 is set by invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then pass the same call to the empty binding.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.teams.R;

public class FragmentTeamsBindingImpl extends FragmentTeamsBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        // Slot 0, the root, includes fragment_teams_empty, and that include's binding lands in
        // slot 2 of the array that mapBindings returns.
        sIncludes.setIncludes(0, new String[]{"fragment_teams_empty"}, new int[]{2}, new int[]{R.layout.fragment_teams_empty});
        // These views are found by id rather than by tag: loading goes to slot 1, fab to slot 3
        // and teamList to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.teamList, 4);
    }

    public FragmentTeamsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTeamsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root ConstraintLayout, found by its tag; the 1 tells ViewDataBinding that
        // there is one observed local field.
        super(dataBindingComponent, view, 1, (FragmentTeamsEmptyBinding) objArr[2], (FloatingActionButton) objArr[3], (View) objArr[1], (ConstraintLayout) objArr[0], (RecyclerView) objArr[4]);
        this.main.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.empty.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's check runs outside the lock, so only this binding's own mask is read under
        // synchronization.
        if (this.empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.empty.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the empty binding, is tracked; any other index reports no change.
        if (i != 0) {
            return false;
        }
        return onChangeEmpty((FragmentTeamsEmptyBinding) obj, i2);
    }

    private boolean onChangeEmpty(FragmentTeamsEmptyBinding fragmentTeamsEmptyBinding, int i) {
        // Only a whole-object change (field id 0) dirties this binding: from a clean mask of 0 the
        // mask becomes 1 and true is returned.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing before running the child means a change that arrives meanwhile sets a fresh
            // bit instead of being wiped out.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.empty);
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
