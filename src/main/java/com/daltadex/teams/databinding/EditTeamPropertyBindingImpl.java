/*
 * Binds the edit_team_property layout by finding its views in one pass; it keeps no data
 * variables. Slot 0 of the three-element array holds the root CardView, which is kept privately
 * here. Slots 1 and 2 hold the name and value views passed to EditTeamPropertyBinding. A dirty
 * flag guarded by this object's lock tracks whether a rebind is pending, and executeBindings
 * clears it without assigning any view property.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class EditTeamPropertyBindingImpl extends EditTeamPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The private constructor reads these slot numbers, 1 for name and 2 for value, as array
        // indexes.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.value, 2);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    private long mDirtyFlags = -1L;
    public EditTeamPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card plus the two child ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditTeamPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            );
        // The root card at slot 0 is not a parent field, so it is held here instead.
        this.mboundView0 = (CardView) bindings[0];
        // Clears the card's tag, then stores this binding on the root view so that a later lookup
        // from that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; neither the name nor the value view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change requests a rebind.
        return false;
    }
}
