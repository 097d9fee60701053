/*
 * Keypad binding identical in structure to NewKeypadBindingImpl. It resolves n0 to n9, pound and
 * star by id into NewKeypadBinding's fields and tracks only whether a rebind is pending. The
 * public constructor builds the slot array, and the private one casts the entries, tags the root
 * and invalidates. No data expression is evaluated, so executeBindings only resets the flag.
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
public class NewKeypadBindingLandImpl extends NewKeypadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The digits take slots 1 through 10 in order, pound takes 11 and star takes 12. The casts
        // below read the array in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n0, 1);
        sViewsWithIds.put(R.id.n1, 2);
        sViewsWithIds.put(R.id.n2, 3);
        sViewsWithIds.put(R.id.n3, 4);
        sViewsWithIds.put(R.id.n4, 5);
        sViewsWithIds.put(R.id.n5, 6);
        sViewsWithIds.put(R.id.n6, 7);
        sViewsWithIds.put(R.id.n7, 8);
        sViewsWithIds.put(R.id.n8, 9);
        sViewsWithIds.put(R.id.n9, 10);
        sViewsWithIds.put(R.id.pound, 11);
        sViewsWithIds.put(R.id.star, 12);
    }

    public NewKeypadBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 entries, one more than the highest slot 12, so every mapped view has a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewKeypadBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable change ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts every variable id by returning true, without keeping any value.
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
     * The all-ones start value is replaced by 0x1 during construction. A non-zero value makes
     * hasPendingBindings true, and executeBindings sets it back to zero under the lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
