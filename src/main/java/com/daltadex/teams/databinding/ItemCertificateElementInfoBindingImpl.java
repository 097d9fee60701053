/*
 * Binds a layout whose root is a LinearLayout and exposes four child views to the base binding
 * class: title, content row, content and a copy button. The constructor asks mapBindings to fill a
 * five-slot array. Slot 0 is the root, and slots 1 to 4 come from the id table in sViewsWithIds.
 * No variables or observable fields are bound, so the only state is the dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings just clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ItemCertificateElementInfoBindingImpl extends ItemCertificateElementInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slots in the array mapBindings returns and must match the casts in the
        // private constructor; for example, content_row lands in bindings[2] and is cast to
        // LinearLayout.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content_row, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.certificate_info_copy_button, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemCertificateElementInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCertificateElementInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass of executeBindings runs, and
        // hasPendingBindings reports true until then.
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
