/*
 * Concrete binding for shrunken_heads, which has no variables or observable fields, so it tracks
 * only a single dirty flag. The public constructor collects views into a one-slot array. The
 * private constructor hands slot 0 to the base class as avatarContainer, tags the root and
 * schedules a first rebind. executeBindings then only clears the flag.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShrunkenHeadsBindingImpl extends ShrunkenHeadsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    public ShrunkenHeadsBindingImpl(DataBindingComponent bindingComponent, View apiResult) {
        this(bindingComponent, apiResult, mapBindings(bindingComponent, apiResult, 1,
            sIncludes, sViewsWithIds));
    }
    private ShrunkenHeadsBindingImpl(DataBindingComponent bindingComponent, View apiResult, Object[]
        bindings) {
        super(bindingComponent, apiResult, 0
            , (LinearLayout) bindings[0]
        );
        // Clears the tag that mapBindings read to find this view, now that the view sits in slot
        // 0.
        this.avatarContainer.setTag(null);
        setRootTag(apiResult);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings to happen later rather than running
        // it here.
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
            // The layout declares no variables, so any id and value are accepted and nothing is
            // stored.
            boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
