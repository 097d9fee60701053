/*
 * Takes the create-space views from the bindings array and hands them to the base class. There are
 * no variables and no observables, so the rebind cycle only sets and clears the single
 * full-refresh bit, and executeBindings writes nothing to the views. onFieldChange returns false
 * for every input.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentCreateSpaceBindingImpl extends FragmentCreateSpaceBinding  {

    /**
     * Null because this layout declares no include entries.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 10 hold the id-mapped views, and slot 0 is the root taken in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.headerItemDescription, 2);
        sViewsWithIds.put(R.id.createSpaceInputName, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.bottomDialogNavigation, 5);
        sViewsWithIds.put(R.id.publicSpaceLayout, 6);
        sViewsWithIds.put(R.id.publicSpaceToggleTitle, 7);
        sViewsWithIds.put(R.id.publicSpaceToggleDescription, 8);
        sViewsWithIds.put(R.id.publicSpaceToggle, 9);
        sViewsWithIds.put(R.id.publicSpaceGroup, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The casts follow the base constructor's
        // parameter order, which differs from slot order.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept only for clearing its tag; it has no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in the flag map.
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

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no view writes to perform.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
