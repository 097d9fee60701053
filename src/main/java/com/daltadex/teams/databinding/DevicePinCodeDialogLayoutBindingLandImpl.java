/*
 * Binds the PIN-code dialog's nine views for DevicePinCodeDialogLayoutBinding, using the same
 * slots as DevicePinCodeDialogLayoutBindingImpl. mapBindings walks the inflated tree once, placing
 * the root at slot 0 and the eight child ids at slots 1 to 8. The private constructor forwards
 * those slots to the parent constructor. The only state is a dirty flag. It starts at -1, the
 * constructor's invalidateAll sets it to 1, and executeBindings resets it to 0 without touching
 * any view.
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

public class DevicePinCodeDialogLayoutBindingLandImpl extends DevicePinCodeDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slots must agree with the indexes cast in the private constructor; for example
        // ok_button at 8 becomes the okButton argument.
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
    public DevicePinCodeDialogLayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine array elements cover the root slot plus eight child ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DevicePinCodeDialogLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments matches the parent's parameter list, so bindings[7] comes
        // first because cancelButton is the first parameter.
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
        // Records this binding on the root view after clearing the tag, so that a later lookup
        // from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1 under the lock, then asks for a rebind so that executeBindings runs
                // later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is nonzero, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock; there are no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
