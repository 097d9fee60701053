/*
 * Binds the call pickup fragment's layout. The view tree is scanned once at construction, and each
 * view in the id table lands in a fixed array slot. The constructor passes those slots to the
 * superclass in its parameter order. The layout has no variables or observed fields, so
 * invalidateAll only marks a rebind as pending, executeBindings clears that mark, and nothing is
 * ever written to the views.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentCallPickupBindingImpl extends FragmentCallPickupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the eight ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_pickup_image, 1);
        sViewsWithIds.put(R.id.call_pick_up_button, 2);
        sViewsWithIds.put(R.id.other_pickup_button, 3);
        sViewsWithIds.put(R.id.group_pickup, 4);
        sViewsWithIds.put(R.id.group_pickup_tag, 5);
        sViewsWithIds.put(R.id.group_pickup_edit_text, 6);
        sViewsWithIds.put(R.id.group_pickup_button, 7);
        sViewsWithIds.put(R.id.call_pick_up_error_message, 8);
    }
    private final android.widget.FrameLayout mboundView0;

    public FragmentCallPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the array length: the root at slot 0 plus eight id slots. It must grow if
        // a slot above 8 is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCallPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Slot 0 is the root FrameLayout. Its tag is cleared, and setRootTag stores this binding
        // on the root view so a later lookup from that view finds it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        return true;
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
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
