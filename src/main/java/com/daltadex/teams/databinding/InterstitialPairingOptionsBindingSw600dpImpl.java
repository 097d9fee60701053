/*
 * Finds thirteen views of a layout once and passes them to the superclass constructor. The public
 * constructor has mapBindings fill an array indexed by the numbers in sViewsWithIds, and the
 * private constructor casts each slot to its view type in that same order. Dirty state is one long
 * guarded by this object's lock. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it. No variable or observable field feeds any view, so a rebind changes
 * nothing on screen.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once, and
 * executeBindings only clears the dirty flag.
 */
public class InterstitialPairingOptionsBindingSw600dpImpl extends InterstitialPairingOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot of the bindings array that the private constructor reads for
        // this id. Slots must stay 1 to 13 and match the cast order there, or a view lands in the
        // wrong field or fails its cast.
        sViewsWithIds.put(R.id.arrow_change, 1);
        sViewsWithIds.put(R.id.arrow_down_icon, 2);
        sViewsWithIds.put(R.id.audio_option_container, 3);
        sViewsWithIds.put(R.id.audio_option_icon, 4);
        sViewsWithIds.put(R.id.audio_option_info, 5);
        sViewsWithIds.put(R.id.device_info_container, 6);
        sViewsWithIds.put(R.id.disconnect_device_button, 7);
        sViewsWithIds.put(R.id.middle_divider_line, 8);
        sViewsWithIds.put(R.id.new_interstitial_pairing_options, 9);
        sViewsWithIds.put(R.id.pair_device_info, 10);
        sViewsWithIds.put(R.id.pair_icon, 11);
        sViewsWithIds.put(R.id.pair_info_container, 12);
        sViewsWithIds.put(R.id.with_pairing_guideline, 13);
    }

    public InterstitialPairingOptionsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 14 is the highest slot, 13, plus one. Slot 0 is never read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InterstitialPairingOptionsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and requests the first rebind.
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
            // Any set bit counts as pending. After executeBindings has cleared the flag to 0, this
            // returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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

    /**
     * This initializer runs after super(...) returns and before the constructor body, and
     * invalidateAll then narrows the value to 0x1. Each later read and write happens inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
