/*
 * Maps the in-meeting calendar-permission layout into its binding. The root becomes
 * calendarPermissionParent and four id-mapped children fill the other view fields. The only
 * variable, the request-permission listener, arrives through setVariable and is stored by
 * setRequestPermission. executeBindings updates no views and only clears the dirty flags set by
 * invalidateAll.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemLocalCalendarPermissionsInMeetingBindingImpl extends ListItemLocalCalendarPermissionsInMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.calendarPickerGraphic, 1);
        sViewsWithIds.put(R.id.calendarSettingsPermissionsHeader, 2);
        sViewsWithIds.put(R.id.calendarSettingsPermissionsBody, 3);
        sViewsWithIds.put(R.id.calendarPermissionRequestButton, 4);
    }

    public ListItemLocalCalendarPermissionsInMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent's parameter order, not slot order: the button is slot 4, the
     * graphic 1, the body 3 and the header 2.
     */
    private ListItemLocalCalendarPermissionsInMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.calendarPermissionParent.setTag(null);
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
        // Any other id returns false to report it as unknown. A non-listener value for this id
        // throws ClassCastException.
        if (103 == variableId) {
            setRequestPermission((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRequestPermission(@Nullable android.view.View.OnClickListener RequestPermission) {
        // Only the field changes, and getRequestPermission returns the new listener.
        this.mRequestPermission = RequestPermission;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestPermission
        flag 1 (0x2L): null
    flag mapping end*/
}
