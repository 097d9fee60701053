/*
 * Concrete binding for the signed-in preferences layout. Its id table maps ten views to slots 1 to
 * 10, and mapBindings returns an 11-entry array with the root at slot 0. The constructor passes
 * those views to the parent. With no variables or observed fields, the single dirty bit only marks
 * the initial pass, and executeBindings clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentUcPreferencesSettingsSignedInBindingImpl extends FragmentUcPreferencesSettingsSignedInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_category, 1);
        sViewsWithIds.put(R.id.connect_status_layout, 2);
        sViewsWithIds.put(R.id.connection_status, 3);
        sViewsWithIds.put(R.id.connection_status_icon, 4);
        sViewsWithIds.put(R.id.connecting_progress_bar, 5);
        sViewsWithIds.put(R.id.signed_in_error_info, 6);
        sViewsWithIds.put(R.id.phone_server_info_layout, 7);
        sViewsWithIds.put(R.id.signed_in_user_name, 8);
        sViewsWithIds.put(R.id.server_name, 9);
        sViewsWithIds.put(R.id.uc_settings_layout, 10);
    }

    public FragmentUcPreferencesSettingsSignedInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUcPreferencesSettingsSignedInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, for example slot 2, the status layout,
        // comes first and slot 1, the category, ninth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's layout tag so it is not mapped again.
        this.ucSignedInLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag marks one pending pass.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views take bound values, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
