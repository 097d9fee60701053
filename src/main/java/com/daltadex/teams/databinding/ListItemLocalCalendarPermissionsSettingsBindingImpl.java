/*
 * Binds the calendar system-permissions settings row by mapping the root ConstraintLayout and five
 * id'd children into a six-slot array and passing them to the superclass constructor in its own
 * argument order. A single dirty-flag word, locked on this, records pending work. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching any view. The
 * request-permission listener is stored through setVariable or setRequestPermission.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemLocalCalendarPermissionsSettingsBindingImpl extends ListItemLocalCalendarPermissionsSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout, so the five children take slots 1 to 5 and
        // mapBindings is given a size of 6.
        sViewsWithIds.put(R.id.calendarPickerGraphic, 1);
        sViewsWithIds.put(R.id.calendarSettingsPermissionsHeader, 2);
        sViewsWithIds.put(R.id.calendarSettingsPermissionsBody, 3);
        sViewsWithIds.put(R.id.calendarSettingsSystemPermissionsBody, 4);
        sViewsWithIds.put(R.id.calendarSystemPermissionRequestButton, 5);
    }
    private long mDirtyFlags = -1L;

    public ListItemLocalCalendarPermissionsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemLocalCalendarPermissionsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                                View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order. For example,
        // calendarSettingsPermissionsBody comes from slot 3 and calendarSettingsPermissionsHeader
        // from slot 2, matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                );
        // Slot 0 is the root view itself, so its tag is cleared first and then replaced by
        // setRootTag.
        this.calendarPermissionSystemSettingsParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. Any non-zero value makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Id 103 is the only id routed to setRequestPermission. A value that is not a
        // View.OnClickListener fails the cast with ClassCastException.
        if (103 == variableId) {
            setRequestPermission((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestPermission(@Nullable android.view.View.OnClickListener RequestPermission) {
        // The listener is kept only in the field; executeBindings reads nothing from it.
        this.mRequestPermission = RequestPermission;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags here is all a rebind does for this row.
            mDirtyFlags = 0;
        }
    }
}
