/*
 * Binds the roster group-name row, which has no variables and no observed values. Construction
 * maps the views, clears the root's marker tag and marks the binding dirty. executeBindings then
 * only clears the flag, because no view takes a value from data.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemSpaceRosterGroupnameBindingImpl extends ListItemSpaceRosterGroupnameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are located by id rather than by marker, so the constructor does not
        // clear their tags.
        sViewsWithIds.put(R.id.roster_group_name, 1);
        sViewsWithIds.put(R.id.moderator_details_info, 2);
    }

    public ListItemSpaceRosterGroupnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSpaceRosterGroupnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots; slot 0 of bindings is the root RelativeLayout, and slots 1 and
        // 2 are the id-mapped views.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rosterListGroupView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps hasPendingBindings true until the next executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // Nothing needs updating; clearing the flag is all it takes to end the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
