/*
 * Shows an AuxiliaryDevice's display name in the add-device row. The row has no observable inputs
 * (zero local fields), so onFieldChange never marks anything dirty; only setDevice or
 * invalidateAll trigger work. mDirtyFlags uses 0x1 for a new device and 0x2 for a full rebind.
 * executeBindings takes and clears them under the lock and, when either is set, writes the name
 * into displayName, or null for a null device. The icon and check-mark views are only mapped,
 * never bound.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltadex.teams.R;

public class ListItemAddDeviceBindingImpl extends ListItemAddDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These three views carry no bindings, so they are found by id into slots 2 to 4; the row
        // and the display name take slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deviceIcon, 2);
        sViewsWithIds.put(R.id.check_mark, 3);
        sViewsWithIds.put(R.id.check_mark_video, 4);
    }

    public ListItemAddDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemAddDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // Tags are cleared only on the two views that hold bindings; the id-mapped views are left
        // untouched.
        this.addPeopleRow.setTag(null);
        this.displayName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value. 0x2 falls within the 0x3 mask, so the next pass
                // rewrites the name.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayNameAndroidOsBuildVERSIONSdkIntJELLY_BEAN_MR1DisplayNameViewDisplayNameGetContextResourcesGetColorColor_on_ambient = null;
        com.daltadex.teams.ui.people.AuxiliaryDevice device = mDevice;

        // 0x3 matches either a new device or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                if (device != null) {
                    displayNameAndroidOsBuildVERSIONSdkIntJELLY_BEAN_MR1DisplayNameViewDisplayNameGetContextResourcesGetColorColor_on_ambient = device.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, displayNameAndroidOsBuildVERSIONSdkIntJELLY_BEAN_MR1DisplayNameViewDisplayNameGetContextResourcesGetColorColor_on_ambient);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the device variable id; any other id returns false.
        if (39 == variableId) {
            setDevice((com.daltadex.teams.ui.people.AuxiliaryDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.daltadex.teams.ui.people.AuxiliaryDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}
