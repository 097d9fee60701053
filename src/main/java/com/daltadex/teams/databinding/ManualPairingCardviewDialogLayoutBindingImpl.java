/*
 * Concrete binding for the manual pairing dialog layout, which declares no variables and no
 * observed data. Its public constructor collects ten views with mapBindings, where slot 0 is the
 * root and slots 1 to 9 come from the id table. It hands them to the base constructor in field
 * order. invalidateAll, hasPendingBindings and executeBindings only manage a single dirty bit that
 * records whether the first rebind has run.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ManualPairingCardviewDialogLayoutBindingImpl extends ManualPairingCardviewDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        // The slot numbers here are the indices that the base-constructor casts read. The
        // arguments there follow field order, so callBackNumberLayout, for example, is passed
        // first but comes from slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogCardView, 1);
        sViewsWithIds.put(R.id.pairedDialogLayout, 2);
        sViewsWithIds.put(R.id.searchDeviceTextView, 3);
        sViewsWithIds.put(R.id.recentDevicesLayout, 4);
        sViewsWithIds.put(R.id.divider_devicename, 5);
        sViewsWithIds.put(R.id.searchResultsList, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.callBackNumberLayout, 7);
        sViewsWithIds.put(R.id.callBackNumberTextView, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.callBackNumberResultList, 9);
    }
    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ManualPairingCardviewDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ManualPairingCardviewDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The root already sits in dialogRoot, so no separate field is kept for slot 0. Its
        // mapping tag is reset here.
        this.dialogRoot.setTag(null);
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
        // No variables are declared, so nothing is stored and every id is reported as handled.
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
}
