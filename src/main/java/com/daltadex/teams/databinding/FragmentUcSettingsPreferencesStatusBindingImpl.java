/*
 * Builds the status layout binding. mapBindings collects the root and four views with ids into a
 * five-slot array. The private constructor hands them to the superclass by parameter order,
 * casting each to its view type. A single dirty-flag word is set by invalidateAll and cleared by
 * executeBindings. No variables are bound, so rebinding changes no view.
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

import com.daltadex.teams.R;

public class FragmentUcSettingsPreferencesStatusBindingImpl extends FragmentUcSettingsPreferencesStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids occupy slots 1 to 4, and the root occupies slot 0. The constructor casts must
        // use the same numbers.
        sViewsWithIds.put(R.id.error_info_layout, 1);
        sViewsWithIds.put(R.id.error_info, 2);
        sViewsWithIds.put(R.id.apply_button, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public FragmentUcSettingsPreferencesStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one slot for the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUcSettingsPreferencesStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, applyButton reads slot 3 and
        // statusLayout reads slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit and then asks for a rebind.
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
        // Reports success for any variable id while storing nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
