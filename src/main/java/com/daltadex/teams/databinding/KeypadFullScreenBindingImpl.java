/*
 * Finds thirty-five keypad views once through mapBindings and passes them, cast by slot, to the
 * superclass constructor. Slots 1 to 12 are cast to LinearLayout, 13 to 34 to TextView, and 35 to
 * GridLayout, so a number in sViewsWithIds decides both the field and the type a view gets.
 * Pending work is one long under this object's lock. invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings tests it. No variable, observable field or lifecycle owner changes
 * what a rebind does.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it
 * is handed, and executeBindings only runs its included bindings.
 */
public class KeypadFullScreenBindingImpl extends KeypadFullScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 are the twelve key containers, ten digits plus asterisk and hash. Each is
        // cast to LinearLayout, so the layout must use that type under these ids.
        sViewsWithIds.put(R.id.call_control_digit0, 1);
        sViewsWithIds.put(R.id.call_control_digit1, 2);
        sViewsWithIds.put(R.id.call_control_digit2, 3);
        sViewsWithIds.put(R.id.call_control_digit3, 4);
        sViewsWithIds.put(R.id.call_control_digit4, 5);
        sViewsWithIds.put(R.id.call_control_digit5, 6);
        sViewsWithIds.put(R.id.call_control_digit6, 7);
        sViewsWithIds.put(R.id.call_control_digit7, 8);
        sViewsWithIds.put(R.id.call_control_digit8, 9);
        sViewsWithIds.put(R.id.call_control_digit9, 10);
        sViewsWithIds.put(R.id.call_control_digit_asterisk, 11);
        sViewsWithIds.put(R.id.call_control_digit_hash, 12);
        // From slot 13 to slot 34, every view is cast to TextView. Digit and text ids of each key
        // sit in adjacent slots.
        sViewsWithIds.put(R.id.digit0_digit, 13);
        sViewsWithIds.put(R.id.digit0_text, 14);
        sViewsWithIds.put(R.id.digit1_digit, 15);
        sViewsWithIds.put(R.id.digit2_digit, 16);
        sViewsWithIds.put(R.id.digit2_text, 17);
        sViewsWithIds.put(R.id.digit3_digit, 18);
        sViewsWithIds.put(R.id.digit3_text, 19);
        sViewsWithIds.put(R.id.digit4_digit, 20);
        sViewsWithIds.put(R.id.digit4_text, 21);
        sViewsWithIds.put(R.id.digit5_digit, 22);
        sViewsWithIds.put(R.id.digit5_text, 23);
        sViewsWithIds.put(R.id.digit6_digit, 24);
        sViewsWithIds.put(R.id.digit6_text, 25);
        sViewsWithIds.put(R.id.digit7_digit, 26);
        sViewsWithIds.put(R.id.digit7_text, 27);
        sViewsWithIds.put(R.id.digit8_digit, 28);
        sViewsWithIds.put(R.id.digit8_text, 29);
        // digit1_digit sits at slot 15 and digit2_digit at 16, so slots after 15 pair keys two to
        // nine with their text views.
        sViewsWithIds.put(R.id.digit9_digit, 30);
        sViewsWithIds.put(R.id.digit9_text, 31);
        sViewsWithIds.put(R.id.digit_asterisk_digit, 32);
        sViewsWithIds.put(R.id.digit_asterisk_digit_text, 33);
        sViewsWithIds.put(R.id.digit_hash_digit, 34);
        // The highest slot, 35, is the only one cast to GridLayout.
        sViewsWithIds.put(R.id.keypadlayout, 35);
    }

    public KeypadFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 36 is the highest slot, 35, plus one. Slot 0 is not read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private KeypadFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.GridLayout) bindings[35]
            );
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the flag write and the rebind request are separate
        // steps.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Once executeBindings has run, this returns false
            // until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id. The value is not kept, and executeBindings reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only forwards to the superclass. No bound expression here depends on the owner.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind. There are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after super(...) returns, then invalidateAll narrows it to 0x1. Each
     * later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
