/*
 * Binds the PIN-code dialog by finding its nine views in one pass, with no data variables or
 * observed fields. The static table gives the eight child ids slots 1 to 8. mapBindings fills a
 * nine-element array with the root FrameLayout at slot 0, and the private constructor passes each
 * slot to DevicePinCodeDialogLayoutBinding in that class's parameter order. A dirty flag guarded
 * by this object's lock records whether a rebind is pending; executeBindings clears it and assigns
 * no view property.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.daltadex.teams.R;

public class DevicePinCodeDialogLayoutBindingImpl extends DevicePinCodeDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The constructor reads these slot numbers back by index; for example pin_code_edit_text
        // at slot 6 becomes the OtpView argument.
        sViewsWithIds.put(R.id.device_name, 1);
        sViewsWithIds.put(R.id.enter_code_hint, 2);
        sViewsWithIds.put(R.id.verify_indicator, 3);
        sViewsWithIds.put(R.id.verify_text_view, 4);
        sViewsWithIds.put(R.id.invalid_pin_code_hint, 5);
        sViewsWithIds.put(R.id.pin_code_edit_text, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
        sViewsWithIds.put(R.id.ok_button, 8);
    }

    private long mDirtyFlags = -1L;
    public DevicePinCodeDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus the eight child ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DevicePinCodeDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the parent's parameter order, so they read 7, 1, 0, 2, 5, 8, 6, 3, 4
        // rather than ascending.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (OtpView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.dialogRoot.setTag(null);
        // Clears the root's tag, then stores this binding on the root so that a later lookup from
        // that view returns this instance.
        setRootTag(root);
        // Sets the flag and schedules the first rebind once the fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is reported as pending by hasPendingBindings.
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
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state and nothing more, since no view property is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change leads to a rebind.
        return false;
    }
}
