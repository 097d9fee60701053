/*
 * Concrete data binding for the call preference web view layout. Its views are collected into
 * three slots and passed up to the base class. The layout has no variables and no observed fields,
 * so the dirty flag only records whether a rebind was requested, and executing the bindings just
 * clears it.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCallPreferenceWebViewBindingImpl extends FragmentCallPreferenceWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the two child views below are mapped by id.
        sIncludes = null;
        // Slot 1 is the web view and slot 2 the progress bar. Slot 0 is the root ConstraintLayout,
        // so the array size is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.callPreferenceWebView, 1);
        sViewsWithIds.put(com.daltadex.teams.R.id.progressBar, 2);
    }

    public FragmentCallPreferenceWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCallPreferenceWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.views.TeamsWebView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[2]
            );
        // The root's tag is cleared once the root has been captured in the array.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is only one reason to rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work done: no expressions are evaluated.
            mDirtyFlags = 0x0L;
        }
    }
    /**
     * Starts with all bits set, then is reset to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
