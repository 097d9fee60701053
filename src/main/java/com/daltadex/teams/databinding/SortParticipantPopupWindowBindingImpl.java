/*
 * Concrete binding for sort_participant_popup_window, with no variables or watched fields. The
 * static table maps the sortMenus id to slot 1, so mapBindings fills a two-slot array: slot 0
 * holds the tagged root LinearLayout and slot 1 the RecyclerView. The private constructor passes
 * both views to the base class, clears the root's tag and marks the binding dirty. executeBindings
 * only clears that flag.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public class SortParticipantPopupWindowBindingImpl extends SortParticipantPopupWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must stay below the count of 2 that the constructor passes to mapBindings, or the
        // RecyclerView would have no place in the array.
        sViewsWithIds.put(R.id.sortMenus, 1);
    }
    private long mDirtyFlags = -1L;
    public SortParticipantPopupWindowBindingImpl(DataBindingComponent bindingComponent, View apiResult) {
        this(bindingComponent, apiResult, mapBindings(bindingComponent, apiResult, 2,
            sIncludes, sViewsWithIds));
    }
    private SortParticipantPopupWindowBindingImpl(DataBindingComponent bindingComponent, View apiResult, Object[]
        bindings) {
        super(bindingComponent, apiResult, 0
            , (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        // Only the root's tag is cleared, because the RecyclerView was located by its id rather
        // than by a tag.
        this.container.setTag(null);
        setRootTag(apiResult);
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, since the local field count is 0, so this never requests a
        // rebind.
        return false;
    }
}
