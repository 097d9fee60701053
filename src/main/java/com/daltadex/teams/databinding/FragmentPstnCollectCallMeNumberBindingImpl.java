/*
 * Binds one variant of the collect-call-me-number layout: the constructor maps the view tree into
 * a seven-slot array, passes the slots to the parent constructor, and then marks everything dirty.
 * The layout has no expressions of its own, so each rebind only forwards to the included keypad
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * both this binding and keypad, which keeps the child's state in step with this one. A long
 * bitmask, guarded by this object's monitor, records why a rebind is pending.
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

public class FragmentPstnCollectCallMeNumberBindingImpl extends FragmentPstnCollectCallMeNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root RelativeLayout, 1 is the LinearLayout that holds
        // the include, 2 is the keypad binding, and 3 to 6 are the views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The keypad layout is included inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"keypad"},
            new int[] {2},
            new int[] {com.daltadex.teams.R.layout.keypad});
        // Maps view ids to slots so that mapBindings can place views that have ids but no
        // expressions. For example, countyCode lands in slot 3 and is passed below as the TextView
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countyCode, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.input_field, 4);
        sViewsWithIds.put(R.id.delete_digit, 5);
        sViewsWithIds.put(R.id.accept, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPstnCollectCallMeNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array before the private constructor runs, because
        // super needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPstnCollectCallMeNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. There is one observed field, the keypad binding, and
        // onFieldChange handles it as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.daltadex.teams.ui.views.TintableImageButton) bindings[5]
            , (com.daltadex.teams.ui.views.ScalingEditText) bindings[4]
            , (com.daltadex.teams.databinding.KeypadBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding marker tags from the mapped views so their tags are free once mapping
        // is done.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // mapping the tree again.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation, and bit 0 (0x1) is set only when keypad
                // reports a change, so the two causes stay separate.
                mDirtyFlags = 0x2L;
        }
        // keypad keeps its own dirty flags, so it must be invalidated separately.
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
        // The keypad is checked outside the lock, so this monitor is not held while the other
        // binding is queried.
        if (keypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that observable data inside the keypad layout follows the same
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
                // Only slot 0 is observed, and any other localFieldId reports no change.
                return onChangeKeypad((com.daltadex.teams.databinding.KeypadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0 and returns true, which asks for a rebind. Any other fieldId
     * returns false and leaves the mask as it is.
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
            // The mask is cleared before binding, so a change that arrives during the pass sets
            // fresh flags and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions, so the pass only runs keypad's pending bindings.
        executeBindingsOn(keypad);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keypad
        flag 1 (0x2L): null
    flag mapping end*/
}
