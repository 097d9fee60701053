/*
 * Resolves the call-me input layout's views by ID, wraps the included warning section's root in
 * its own binding, and passes everything to the base constructor. Nothing is bound to the views,
 * so executeBindings only clears the dirty bit that invalidateAll set. All reads and writes of
 * mDirtyFlags happen under the lock on this instance.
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
public class FragmentPstnCallMeNumberInputLayoutBindingImpl extends FragmentPstnCallMeNumberInputLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run from 1 to 5 and then 7 for interpretation_warning, so the array passed to
        // mapBindings needs 8 entries (indices 0 to 7).
        sViewsWithIds.put(R.id.clear_button, 1);
        sViewsWithIds.put(R.id.countryCode, 2);
        sViewsWithIds.put(R.id.country_code_item, 3);
        sViewsWithIds.put(R.id.input_field, 4);
        sViewsWithIds.put(R.id.input_number_hint, 5);
        sViewsWithIds.put(R.id.interpretation_warning, 7);
    }

    public FragmentPstnCallMeNumberInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, and slot 0 is not read; a view the layout lacks leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPstnCallMeNumberInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included root at slot 7 goes through InterpretationNotSupportWarningBinding.bind to
        // get its own binding; when that slot is null, bind is not called and null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
                , (com.daltadex.teams.databinding.InterpretationNotSupportWarningBinding) (bindings[7] != null ? com.daltadex.teams.databinding.InterpretationNotSupportWarningBinding.bind((android.view.View) bindings[7]) : null)
            );
        // Tagging the root lets a later lookup from the view return this instance; invalidateAll
        // then sets 0x1 and asks for the first rebind.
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
     * The initializer runs just after super returns, so invalidateAll in the constructor
     * overwrites this all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
