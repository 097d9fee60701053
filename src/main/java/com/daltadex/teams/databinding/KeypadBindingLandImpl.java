/*
 * Builds a second KeypadBinding over the same 35 keypad views. It uses the same id-to-slot table
 * and the same slot-to-field order as KeypadBindingImpl. The one difference is that its
 * constructor clears the grid's tag to null instead of setting it to a string. Its rebind cycle
 * likewise reduces to a single dirty flag: invalidateAll raises it, executeBindings lowers it
 * without writing to any view, and hasPendingBindings reports it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class KeypadBindingLandImpl extends KeypadBinding {
    /**
     * Null because the layout mapped here has no included layouts, so no nested bindings are
     * built.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled once per class load by the static block below and read by every
     * constructor call.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The nonzero start value makes the binding count as pending before its first invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 34 run through the keys in the order 1 to 9, asterisk, 0, hash. Slot 0 stays
        // out of the table and becomes the GridLayout.
        sViewsWithIds.put(R.id.call_control_digit_1, 1);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_1_digit, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_1_text, 3);
        sViewsWithIds.put(R.id.call_control_digit_2, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_2_digit, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_2_text, 6);
        sViewsWithIds.put(R.id.call_control_digit_3, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_3_digit, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_3_text, 9);
        sViewsWithIds.put(R.id.call_control_digit_4, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_4_digit, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_4_text, 12);
        sViewsWithIds.put(R.id.call_control_digit_5, 13);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_5_digit, 14);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_5_text, 15);
        sViewsWithIds.put(R.id.call_control_digit_6, 16);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_6_digit, 17);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_6_text, 18);
        sViewsWithIds.put(R.id.call_control_digit_7, 19);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_7_digit, 20);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_7_text, 21);
        sViewsWithIds.put(R.id.call_control_digit_8, 22);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_8_digit, 23);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_8_text, 24);
        sViewsWithIds.put(R.id.call_control_digit_9, 25);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_9_digit, 26);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_9_text, 27);
        sViewsWithIds.put(R.id.call_control_digit_asterisk, 28);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_asterisk_digit, 29);
        // Because digit 0 comes after the asterisk, callControlDigit0, digit0Digit and digit0Text
        // land in slots 30, 31 and 32.
        sViewsWithIds.put(R.id.call_control_digit_0, 30);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_0_digit, 31);
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_0_text, 32);
        sViewsWithIds.put(R.id.call_control_digit_hash, 33);
        // The hash key has no Text view, so its container and Digit label close the table at slot
        // 34.
        sViewsWithIds.put(com.daltadex.teams.R.id.digit_hash_digit, 34);
    }

    public KeypadBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 35 slots, indices 0 to 34, one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private KeypadBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same slot mapping as KeypadBindingImpl; for example, callControlDigitHash reads slot
        // 33 and digitHashDigit reads slot 34. An unfilled slot becomes a null field.
        super(bindingComponent, root, 0, (LinearLayout) bindings[30], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[13], (LinearLayout) bindings[16], (LinearLayout) bindings[19], (LinearLayout) bindings[22], (LinearLayout) bindings[25], (LinearLayout) bindings[28], (LinearLayout) bindings[33], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[34], (GridLayout) bindings[0]);
        // Clears any tag on the grid, leaving null for code that reads it later.
        this.keypadlayout.setTag(null);
        // Attaches this binding to the root view so that the library can retrieve it from that
        // view.
        setRootTag(root);
        // Runs only after every field has been assigned, then marks the binding dirty and requests
        // its first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        // Set under the instance lock so that it cannot interleave with the reset in
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for both the initial -1 and the 1 set by invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so no variable reaches a view.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change never marks the binding dirty.
        return false;
    }

    protected void executeBindings() {
        // Clearing the flag is the whole binding pass; no view is updated.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
