/*
 * Fills the server and domain layout binding. mapBindings puts the LinearLayout root in slot 0 and
 * the three inputs in slots 1 to 3, following the id table. The private constructor passes those
 * slots to the superclass in parameter order. A dirty-flag word tracks pending rebinds, but
 * nothing is bound, so executeBindings only clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.contacts.CustomContactEditText;

public class FragmentUcSettingsServerDomainBindingImpl extends FragmentUcSettingsServerDomainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor's casts read these slot numbers back. A change here must be mirrored
        // there.
        sViewsWithIds.put(R.id.server_address, 1);
        sViewsWithIds.put(R.id.uc_domain, 2);
        sViewsWithIds.put(R.id.backup_uc_domain, 3);
    }

    public FragmentUcSettingsServerDomainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root and three inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUcSettingsServerDomainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backupUcDomain reads slot 3, serverAddress slot 1, the root slot 0 and ucDomain slot 2.
        super(bindingComponent, root, 0
            , (CustomContactEditText) bindings[3]
            , (CustomContactEditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (CustomContactEditText) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.serverDomainLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for every variable id and keeps no value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
