/*
 * Concrete binding for the state-settings layout. mapBindings fills slots 1 to 4 with the search
 * box, its layout, the selected view and the list. The constructor casts them for the base class,
 * tags the root and marks the binding dirty. setVariable stores the click listener or name text
 * and reports any other BR ID as not set. executeBindings only clears the dirty flag, since no
 * view reads those variables here.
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
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it is handed, and
 * executeBindings only clears the dirty flag.
 */
public class FragmentRedskyStateSettingsBindingImpl extends FragmentRedskyStateSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four IDs fill slots 1 to 4, so the array passed to the constructor has 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_box, 1);
        sViewsWithIds.put(R.id.search_box_layout, 2);
        sViewsWithIds.put(R.id.selected, 3);
        sViewsWithIds.put(R.id.state_settings_list, 4);
    }

    public FragmentRedskyStateSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRedskyStateSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; a view of another type under
        // that ID fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Tagging the root lets DataBindingUtil return this binding for the same view later.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings.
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
        // Checks the two BR IDs in turn. Any other ID sets variableSet to false so the caller
        // knows it was ignored.
        if (BR.clickListener == variableId) {
            setClickListener((java.lang.Object) variable);
        }
        else if (BR.nameText == variableId) {
            setNameText((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable java.lang.Object ClickListener) {
        // Stores the value only. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mClickListener = ClickListener;
    }

    public void setNameText(@Nullable java.lang.Object NameText) {
        this.mNameText = NameText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock shared with invalidateAll and hasPendingBindings; no
            // views need updating.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
