/*
 * Finds six header views once through mapBindings and passes them, cast by slot, to the superclass
 * constructor. One long under this object's lock records whether a rebind is pending.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * tests it. No variable or observable field is bound to any view.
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
public class JoinedSpaceHeaderBindingImpl extends JoinedSpaceHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must match the cast order in the private constructor. For example, slot 3
        // is cast to Button and becomes createTeamRoom.
        sViewsWithIds.put(R.id.joined_rooms, 1);
        sViewsWithIds.put(R.id.team_spaces_header, 2);
        sViewsWithIds.put(R.id.create_team_room, 3);
        sViewsWithIds.put(R.id.no_team_spaces, 4);
        sViewsWithIds.put(R.id.create_space, 5);
        sViewsWithIds.put(R.id.create_space_help, 6);
    }

    public JoinedSpaceHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 is the highest slot, 6, plus one. Slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JoinedSpaceHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observables are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[6]
            );
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and requests the first rebind.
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
        // Returns true for any id. Nothing is stored, and executeBindings reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Each read and write after this initializer happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
