/*
 * Binds the move-call dialog layout by finding its seven views in one pass and storing them in the
 * parent's fields; it holds no data variables. The static table gives each child view id a slot
 * from 1 to 6. mapBindings fills a seven-element array with the root at slot 0, and the private
 * constructor passes those slots to DeviceMoveCallDialogLayoutBinding in that class's parameter
 * order. The dirty flag starts at -1, invalidateAll sets it to 1, and executeBindings clears it
 * without touching any view.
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

public class DeviceMoveCallDialogLayoutBindingImpl extends DeviceMoveCallDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the bindings indexes read in the private constructor; for
        // example cancel_move at slot 5 becomes the cancelMove argument.
        sViewsWithIds.put(R.id.move_call_dialog, 1);
        sViewsWithIds.put(R.id.endpoint_image, 2);
        sViewsWithIds.put(R.id.endpoint_name, 3);
        sViewsWithIds.put(R.id.move_call_desc, 4);
        sViewsWithIds.put(R.id.cancel_move, 5);
        sViewsWithIds.put(R.id.move_call, 6);
    }

    private long mDirtyFlags = -1L;
    public DeviceMoveCallDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root slot plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceMoveCallDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            );
        // Clears the root's tag, then stores this binding on the root so that a later lookup from
        // that view returns this object.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a first rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the same lock used by invalidateAll; no view property is
            // assigned.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change asks for a rebind; the local field
        // count passed to the parent is 0.
        return false;
    }
}
