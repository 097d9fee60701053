/*
 * Concrete binding for the team-section add-header layout; it locates its seven views once and has
 * no variables or observed fields. The static id table tells mapBindings which slot each view id
 * goes into, and the private constructor hands those slots to the base-class fields. invalidateAll
 * then marks the binding dirty so the library schedules one executeBindings, which only resets the
 * flag.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once, and
 * executeBindings only clears the dirty flag.
 */
public class TeamSectionAddHeaderBindingImpl extends TeamSectionAddHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the order of the superclass constructor's arguments. Slot 0 is not
        // read by the constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.add_team_member, 2);
        sViewsWithIds.put(R.id.o365_group_message, 3);
        sViewsWithIds.put(R.id.o365_helper_text, 4);
        sViewsWithIds.put(R.id.team_members, 5);
        sViewsWithIds.put(R.id.no_team_members, 6);
        sViewsWithIds.put(R.id.add_first_team_members_button, 7);
    }

    public TeamSectionAddHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, so that the highest index, 7, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TeamSectionAddHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never gets a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.Button) bindings[7]
            );
        setRootTag(root);
        // Sets the dirty flag to 0x1 after the field initializers have run, replacing the all-ones
        // start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored, and true is returned for any variableId.
        return variableSet;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
