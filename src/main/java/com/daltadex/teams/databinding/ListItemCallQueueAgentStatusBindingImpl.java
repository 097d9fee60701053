/*
 * Concrete holder for the agent status item. Its public constructor gathers the layout's views
 * into six slots and passes them to the parent fields. The layout binds no variables, so the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemCallQueueAgentStatusBindingImpl extends ListItemCallQueueAgentStatusBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout, so the five ids take slots 1 to 5; for example,
     * radio_button lands in slot 1 and becomes radioButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.radio_button, 1);
        sViewsWithIds.put(R.id.acd_status_title, 2);
        sViewsWithIds.put(R.id.acd_status_description, 3);
        sViewsWithIds.put(R.id.unavailable_code_spinner_layout, 4);
        sViewsWithIds.put(R.id.unavailable_code_spinner, 5);
    }

    public ListItemCallQueueAgentStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemCallQueueAgentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], (RadioButton) bindings[1], (Spinner) bindings[5], (ConstraintLayout) bindings[4]);
        // listItem is the root taken from slot 0. Its tag is cleared before setRootTag attaches
        // this binding to root.
        this.listItem.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the bindings dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
