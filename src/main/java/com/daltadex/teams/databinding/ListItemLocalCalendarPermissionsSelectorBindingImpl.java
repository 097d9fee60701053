/*
 * Binds the calendar-permission selector row by mapping the root ConstraintLayout and four id'd
 * children into a five-slot array and handing them to the superclass fields. Pending work is
 * tracked in one dirty-flag word, guarded by synchronizing on this. Construction ends with
 * invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings then only
 * clears the flags and writes to no view. The click listener arrives through setVariable or
 * setRequestPermission and is only stored.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemLocalCalendarPermissionsSelectorBindingImpl extends ListItemLocalCalendarPermissionsSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // four children take slots 1 to 4 and the array size passed below is 5.
        sViewsWithIds.put(R.id.calendarPickerGraphic, 1);
        sViewsWithIds.put(R.id.calendarSettingsPermissionsHeader, 2);
        sViewsWithIds.put(R.id.calendarSettingsPermissionsBody, 3);
        sViewsWithIds.put(R.id.calendarPermissionRequestButton, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemLocalCalendarPermissionsSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemLocalCalendarPermissionsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                                View root, Object[] bindings) {
        // These casts must match the slots assigned in sViewsWithIds, where the header is slot 2
        // and the body is slot 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.calendarPermissionParent.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 103 is accepted. Any other id returns false and leaves the binding unchanged.
        if (103 == variableId) {
            setRequestPermission((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestPermission(@Nullable android.view.View.OnClickListener RequestPermission) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.mRequestPermission = RequestPermission;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
