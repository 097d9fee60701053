/*
 * Fills the search-page binding from a four-slot array built by mapBindings. Slot 0 is the root
 * FrameLayout, slot 1 the container ConstraintLayout, slot 2 the included empty-container binding,
 * and slot 3 the list found by id. The empty-container binding is the only child and the only
 * observed field, so invalidation, pending checks, the lifecycle owner and execution all pass
 * through to it. mDirtyFlags is read and written while synchronized on this; it uses value 1 for a
 * child change and 2 for a full invalidate.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public class FragmentAllPeopleSearchPageBindingImpl extends FragmentAllPeopleSearchPageBinding {
    /**
     * Four slots; the include is declared inside slot 1 and lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes.setIncludes(1, new String[]{"search_list_empty_container"}, new int[]{2}, new int[]{R.layout.search_list_empty_container});
        sViewsWithIds = new SparseIntArray();
        // Only searchList is found by id; the other slots come from tags and the include table.
        sViewsWithIds.put(R.id.searchList, 3);
    }

    public FragmentAllPeopleSearchPageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAllPeopleSearchPageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot indices must agree with the static tables; for example, slot 3 is cast to
        // RecyclerView because searchList was mapped there.
        super(dataBindingComponent, view, 1, (SearchListEmptyContainerBinding) bindings[2], (RecyclerView) bindings[3], (ConstraintLayout) bindings[1]);
        // -1 marks every bit pending until invalidateAll sets the flags to 2.
        this.mDirtyFlags = -1;
        setContainedBinding(this.emptySearchListContainer);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Both tagged containers lose their mapping tags once captured.
        this.mboundView0.setTag(null);
        this.searchListContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets the flags to 2 outright, invalidates the child and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.emptySearchListContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the child's bindings need running.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.emptySearchListContainer.hasPendingBindings();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptySearchListContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the empty container; any other local field id returns false.
     */
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEmptySearchListContainer((SearchListEmptyContainerBinding) object, fieldId);
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true, causing a rebind; other ids leave the flags
     * unchanged.
     */
    private boolean onChangeEmptySearchListContainer(SearchListEmptyContainerBinding searchListEmptyContainerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Clears the flags, then runs the child's bindings; this layout binds no values itself.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.emptySearchListContainer);
    }

    /**
     * Returns true for every id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
