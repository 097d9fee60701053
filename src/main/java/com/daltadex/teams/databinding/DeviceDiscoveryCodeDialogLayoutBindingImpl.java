/*
 * Finds the seventeen views of the device discovery code dialog layout by id under the given root.
 * It passes them, typed, to the DeviceDiscoveryCodeDialogLayoutBinding constructor. After that the
 * instance only tracks a dirty flag: the constructor sets it through invalidateAll and the
 * scheduled executeBindings pass clears it. setVariable stores nothing, and onFieldChange never
 * reports a change. Once built, the views are reached only through the superclass fields, and this
 * class writes to none of them.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it
 * is handed, and executeBindings only runs its included bindings.
 */
public class DeviceDiscoveryCodeDialogLayoutBindingImpl extends DeviceDiscoveryCodeDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 17. The private constructor reads the slots in that
        // order, so the order of the superclass constructor's parameters must follow these
        // numbers.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.dialogRoot, 3);
        sViewsWithIds.put(R.id.enter_code_hint, 4);
        sViewsWithIds.put(R.id.first_pin_code_edit_text, 5);
        sViewsWithIds.put(R.id.help_button, 6);
        sViewsWithIds.put(R.id.invalid_pin_code_hint, 7);
        sViewsWithIds.put(R.id.next_button, 8);
        sViewsWithIds.put(R.id.pager, 9);
        sViewsWithIds.put(R.id.pin_code_edit_text, 10);
        sViewsWithIds.put(R.id.second_pin_code_edit_text, 11);
        sViewsWithIds.put(R.id.third_pin_code_edit_text, 12);
        sViewsWithIds.put(R.id.verify_indicator, 13);
        sViewsWithIds.put(R.id.verify_text_view, 14);
        sViewsWithIds.put(R.id.view_pager_indicator, 15);
        sViewsWithIds.put(R.id.cancel_tool_bar, 16);
        sViewsWithIds.put(R.id.space_filler, 17);
    }

    public DeviceDiscoveryCodeDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 array entries cover slots 0 to 17; slot 0 is left unread by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DeviceDiscoveryCodeDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that id, for example
        // ViewPager2 for slot 9 and ComposeView for slot 16. Otherwise a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (android.view.View) bindings[17]
            );
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or observed fields that would
                // need their own bits.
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
        // No variable is stored, whatever id is passed, but true is still returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Defers fully to ViewDataBinding, which keeps the owner for any LiveData it observes;
        // this class registers none.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is updated, so the views keep whatever
            // state the caller gives them.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones value never survives construction, because invalidateAll sets the flag to 1
     * first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
