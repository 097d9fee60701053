/*
 * Concrete binding for the banner layout. It finds the banner's views by id in one pass over the
 * inflated tree and hands them to the base class. It declares no variables, so a rebind only
 * clears its single dirty bit.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemScheduledMessageBannerBindingImpl extends ListItemScheduledMessageBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is the
     * root container, so these take slots 1 to 5 and the array length passed below is 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.scheduledMessageBannerTitle, 3);
        sViewsWithIds.put(R.id.scheduledMessageBannerSubtitle, 4);
        sViewsWithIds.put(R.id.expandCollapseScheduledMessageBanner, 5);
    }

    private long mDirtyFlags = -1L;

    public ListItemScheduledMessageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemScheduledMessageBannerBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 2 is
        // the end guideline, slot 0 the container and slot 1 the start guideline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.scheduledMessageBannerContainer.setTag(null);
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

    /**
     * With no variables to set, it stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to these views, so clearing the flag is the whole rebind, and afterwards
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
