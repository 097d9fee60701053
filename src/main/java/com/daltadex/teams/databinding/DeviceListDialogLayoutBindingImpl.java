/*
 * Concrete binding for the device list dialog. The public constructor looks up sixteen views in
 * one mapBindings pass, casts each to its field type in index order and hands them to the base
 * constructor, then tags the root and marks itself dirty. No expressions, variables or observed
 * fields exist, so executeBindings only resets mDirtyFlags, which every method here touches under
 * the instance lock.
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
public class DeviceListDialogLayoutBindingImpl extends DeviceListDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the index the constructor reads back; for example searching_indicator maps
        // to 13, so bindings[13] is cast to ProgressBar and becomes searchingIndicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.booked_device_list, 1);
        sViewsWithIds.put(R.id.booked_devices_layout, 2);
        sViewsWithIds.put(R.id.callBackNumberLayout, 3);
        sViewsWithIds.put(R.id.callBackNumberResultList, 4);
        sViewsWithIds.put(R.id.cancel_tool_bar, 5);
        sViewsWithIds.put(R.id.discovery_code_button, 6);
        sViewsWithIds.put(R.id.no_recent_device_text_view, 7);
        sViewsWithIds.put(R.id.no_result_page, 8);
        sViewsWithIds.put(R.id.no_result_subtitle, 9);
        sViewsWithIds.put(R.id.recentDevicesLayout, 10);
        sViewsWithIds.put(R.id.search_compose_view, 11);
        sViewsWithIds.put(R.id.searchResultsList, 12);
        sViewsWithIds.put(R.id.searching_indicator, 13);
        sViewsWithIds.put(R.id.space_filler, 14);
        sViewsWithIds.put(R.id.subtitle_compose_view, 15);
        sViewsWithIds.put(R.id.title_compose_view, 16);
    }

    public DeviceListDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest index, 16, plus one for index 0, which the constructor does not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DeviceListDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run before the base constructor, so a view of the wrong type throws
        // ClassCastException here, while a view absent from the tree passes null through.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.compose.ui.platform.ComposeView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.compose.ui.platform.ComposeView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.ProgressBar) bindings[13]
                , (android.view.View) bindings[14]
                , (androidx.compose.ui.platform.ComposeView) bindings[15]
                , (androidx.compose.ui.platform.ComposeView) bindings[16]
            );
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until the
        // scheduled executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the rebind is scheduled, not run inline.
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

    /**
     * All bits are set at field initialisation, but invalidateAll in the constructor replaces this
     * with 1 before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
