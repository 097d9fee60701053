/*
 * Concrete binding for the classification-type layout. It maps seven views by id into numbered
 * slots in one walk of the tree, hands them to the base fields, tags the root and marks itself
 * dirty. It accepts canEdit and stores it. No expression is bound, so a pass only resets the dirty
 * flag.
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
public class ListItemSpacePolicyClassificationTypeBindingImpl extends ListItemSpacePolicyClassificationTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers from 1 to 7 must equal the indexes the private constructor casts. For
        // example, title is slot 7 and arrives as the last constructor argument.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.classification_levels_recycler, 2);
        sViewsWithIds.put(R.id.done, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.retention_policy, 5);
        sViewsWithIds.put(R.id.warning_text, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    public ListItemSpacePolicyClassificationTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0, which this class does not read, plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemSpacePolicyClassificationTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange always returns false
        // without being needed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
            );
        // Tags the root so a later bind on this view reuses this binding.
        setRootTag(root);
        // Writes 1 over the all-ones start value and schedules the first pass.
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
        // Locked to match the writes in invalidateAll and executeBindings.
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
        // Only the canEdit id is accepted. Any other id returns false, so the caller knows the
        // value was ignored.
        if (BR.canEdit == variableId) {
            setCanEdit((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only; no dirty bit is set and no pass is requested.
     */
    public void setCanEdit(@Nullable java.lang.Object CanEdit) {
        this.mCanEdit = CanEdit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value counts as pending in hasPendingBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
