/*
 * Binds the new collect-call-me-number layout by mapping its five views into slots and passing
 * them to the parent constructor. The layout has no includes, variables or observed fields, so the
 * only state is a one-bit dirty mask that invalidateAll sets and executeBindings clears. The
 * constructor marks the root as bound and schedules a first pass, which does nothing except clear
 * that mask.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentPstnNewCollectCallMeNumberBindingImpl extends FragmentPstnNewCollectCallMeNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout contains no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view with an id is mapped to a slot, 1 through 4, and the root
        // ConstraintLayout is slot 0. For example, input_field lands in slot 3 and is cast to
        // AppCompatEditText below.
        sViewsWithIds.put(R.id.countyCode, 1);
        sViewsWithIds.put(R.id.arrow_down_icon, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.input_field, 3);
        sViewsWithIds.put(R.id.bottom_divider_line, 4);
    }

    public FragmentPstnNewCollectCallMeNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root plus the four ids listed above. The array is filled before
        // the private constructor hands its entries to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPstnNewCollectCallMeNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's marker tag now that the views are mapped.
        this.newCollectCallMeNumber.setTag(null);
        // Registers this binding on the root, so that bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and it means the whole binding is invalid.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the mask to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
