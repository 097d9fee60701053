/*
 * Concrete binding for the scheduled-message layout; it finds its six views in one mapBindings
 * pass and passes them to the base class. It has no variables and no observed fields, so its
 * binding work is only resetting one dirty bit.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemScheduledMessageBindingImpl extends ListItemScheduledMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slot indexes for mapBindings. The container root takes slot 0, which is why
     * these start at 1 and the slot count below is 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scheduledMessageYou, 1);
        sViewsWithIds.put(R.id.scheduledMessageTitle, 2);
        sViewsWithIds.put(R.id.topGuideline, 3);
        sViewsWithIds.put(R.id.scheduledMessageContents, 4);
        sViewsWithIds.put(R.id.scheduledMessageText, 5);
    }

    private long mDirtyFlags = -1L;

    public ListItemScheduledMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemScheduledMessageBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The casts fix what each slot means: slot 4 must be the RecyclerView and slot 3 the
        // guideline, matching the id table above. If the table changes, this list must change to
        // match.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.scheduledMessageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag so the scheduled rebind runs executeBindings, which has nothing to apply.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag ends the pending state that hasPendingBindings reports.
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
