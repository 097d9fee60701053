/*
 * Concrete binding for the classification-level row. At construction it walks the tree once, pulls
 * out four views by id into fixed slots, tags the root and marks itself dirty. It accepts the
 * canMakeChanges variable and stores it. With no expressions to evaluate, a pass only resets the
 * dirty flag.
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
public class ListItemSpacePolicyClassificationLevelBindingImpl extends ListItemSpacePolicyClassificationLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the base constructor's parameter order. Moving an id to another slot
        // without changing the matching cast would put a view in the wrong field, or throw
        // ClassCastException where the types differ.
        sViewsWithIds.put(R.id.classificationDescription, 1);
        sViewsWithIds.put(R.id.classification_level_container, 2);
        sViewsWithIds.put(R.id.classification_name, 3);
        sViewsWithIds.put(R.id.selected_radio_button, 4);
    }

    public ListItemSpacePolicyClassificationLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0, which this class does not read, plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSpacePolicyClassificationLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never asked about a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            );
        // Tags the root so a later bind on this view returns this binding.
        setRootTag(root);
        // Writes 1 over the all-ones start value and requests the first pass.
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
            // Read under the lock that also guards the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the canMakeChanges id is taken. Any other id returns false to signal that the value
        // was not stored.
        if (BR.canMakeChanges == variableId) {
            setCanMakeChanges((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps the value for getCanMakeChanges; it sets no dirty bit and requests no pass.
     */
    public void setCanMakeChanges(@Nullable java.lang.Object CanMakeChanges) {
        this.mCanMakeChanges = CanMakeChanges;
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
     * Cleared to 0 by executeBindings and set to 1 by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
