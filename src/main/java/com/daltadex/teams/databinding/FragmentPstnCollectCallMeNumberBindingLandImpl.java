/*
 * Binds the second variant of the collect-call-me-number layout. Its slot layout, include table
 * and dirty-flag handling match FragmentPstnCollectCallMeNumberBindingImpl line for line, so both
 * variants expose the same views through the shared parent class. The constructor maps seven
 * slots, hands them to the parent, and invalidates everything. After that, each rebind, pending
 * check and lifecycle change is forwarded to the included keypad binding, which is this binding's
 * only observed field.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.R;

public class FragmentPstnCollectCallMeNumberBindingLandImpl extends FragmentPstnCollectCallMeNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, slot 1 is the LinearLayout that holds the include,
        // slot 2 is the keypad binding, and slots 3 to 6 are the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1, and mapBindings stores the inflated keypad binding in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"keypad"},
            new int[] {2},
            new int[] {com.daltadex.teams.R.layout.keypad});
        // Maps view ids to slots for views that have no expressions. For example, accept maps to
        // slot 6 and becomes the FloatingActionButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countyCode, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.input_field, 4);
        sViewsWithIds.put(R.id.delete_digit, 5);
        sViewsWithIds.put(R.id.accept, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPstnCollectCallMeNumberBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be filled before the private constructor runs, because its contents are
        // the arguments to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPstnCollectCallMeNumberBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the keypad binding, which onFieldChange watches as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.daltadex.teams.ui.views.TintableImageButton) bindings[5]
            , (com.daltadex.teams.ui.views.ScalingEditText) bindings[4]
            , (com.daltadex.teams.databinding.KeypadBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Removes the marker tags that mapBindings read, because they are no longer needed once
        // the views are stored.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaching the binding to the root lets a later bind on this view return the existing
        // instance.
        setRootTag(root);
        // Starts with every flag dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 records a full invalidation, kept apart from 0x1, which is set when keypad
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // keypad tracks its own dirty state, so it is reset alongside this binding.
        keypad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried after the lock is released, so this binding's monitor is never held
        // while another binding is asked.
        if (keypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this call, observable data in the keypad layout would not follow the fragment's
        // lifecycle.
        keypad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0 (keypad) is observed here.
                return onChangeKeypad((com.daltadex.teams.databinding.KeypadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks bit 0 and requests a rebind. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeKeypad(com.daltadex.teams.databinding.KeypadBinding Keypad, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so flags set during the pass survive and cause another
            // pass.
            mDirtyFlags = 0;
        }
        // Binding this layout consists only of running keypad's pending bindings.
        executeBindingsOn(keypad);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keypad
        flag 1 (0x2L): null
    flag mapping end*/
}
