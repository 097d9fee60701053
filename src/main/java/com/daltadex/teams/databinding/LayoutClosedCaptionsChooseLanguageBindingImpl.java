/*
 * Concrete binding for the language chooser. It maps the root and two id-only views into a
 * three-slot array, registers itself on the root and keeps a dirty flag. executeBindings has
 * nothing to apply beyond clearing that flag.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class LayoutClosedCaptionsChooseLanguageBindingImpl extends LayoutClosedCaptionsChooseLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 and 2 are filled by id, while slot
     * 0 is filled from the root's tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 1);
        sViewsWithIds.put(R.id.language_list, 2);
    }

    private long mDirtyFlags = -1L;

    public LayoutClosedCaptionsChooseLanguageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutClosedCaptionsChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the RecyclerView, slot 0 the root container and slot 1 the search bar. They
        // are reordered here to match the parent constructor's parameter list.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        // Only the root was mapped by tag, so only its tag is cleared here.
        this.layoutContainer.setTag(null);
        // Registers this binding on the root, so bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits -1 set at construction with one bit, then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Stores nothing, and any id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, executing only clears the flag, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
