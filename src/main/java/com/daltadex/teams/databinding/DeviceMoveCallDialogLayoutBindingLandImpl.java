/*
 * Binds the move-call dialog's seven views for DeviceMoveCallDialogLayoutBinding with the same
 * slot layout as DeviceMoveCallDialogLayoutBindingImpl. mapBindings walks the inflated tree once
 * and puts the root FrameLayout at slot 0 and the six child ids at slots 1 to 6. The private
 * constructor then hands each slot to the parent constructor in its field order. There are no
 * variables or observed fields. The only state is the dirty flag, which is raised by invalidateAll
 * and lowered by executeBindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class DeviceMoveCallDialogLayoutBindingLandImpl extends DeviceMoveCallDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers are read back by index in the private constructor; move_call at 6, for
        // example, feeds the moveCall parameter.
        sViewsWithIds.put(R.id.move_call_dialog, 1);
        sViewsWithIds.put(R.id.endpoint_image, 2);
        sViewsWithIds.put(R.id.endpoint_name, 3);
        sViewsWithIds.put(R.id.move_call_desc, 4);
        sViewsWithIds.put(R.id.cancel_move, 5);
        sViewsWithIds.put(R.id.move_call, 6);
    }

    private long mDirtyFlags = -1L;
    public DeviceMoveCallDialogLayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one for the root plus the six registered child ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceMoveCallDialogLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not slot order, which is why the
        // indexes read 5, 0, 2, 3, 6, 4, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            );
        this.dialogRoot.setTag(null);
        // Stores this binding on the root view after its tag is cleared, so a later lookup from
        // that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 under the lock marks a pending rebind, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock; the value is -1 before the constructor's invalidateAll
        // call and 0 after executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job here, because no view property is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
