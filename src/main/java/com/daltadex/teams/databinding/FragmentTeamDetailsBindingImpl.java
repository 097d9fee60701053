/*
 * Concrete binding for fragment_team_details that observes no fields and binds no expressions. Its
 * only work is keeping a single dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentTeamDetailsBindingImpl extends FragmentTeamDetailsBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public FragmentTeamDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a one-slot array; with no include table and no id table, slot 0 is the
        // tagged root, which is the RecyclerView.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private FragmentTeamDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[0]);
        this.teamDetailsList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole of the work, since no expressions are bound here.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No local fields are observed, so no change is ever reported.
        return false;
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
