/*
 * Creates the standard menu-item binding by collecting the root and three tagged views with
 * mapBindings and passing them to the abstract parent by array slot. The layout declares no
 * variables, so this class only tracks whether a rebind is pending. Setting any variable id
 * returns true without storing a value. executeBindings clears the pending flag and writes nothing
 * to the views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public class ListItemSettingsStandardMenuItemBindingImpl extends ListItemSettingsStandardMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 3 to the icon, label and progress bar. Slot 0 is always the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingImage, 1);
        sViewsWithIds.put(R.id.settingLabel, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public ListItemSettingsStandardMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 must match the highest slot index plus one; otherwise the casts in the
        // private constructor would read outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSettingsStandardMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of zero means no observable objects are registered. Slot 3 is cast to
        // WebexProgressBar and slot 0 becomes settingBackground.
        super(bindingComponent, root, 0
            , (WebexProgressBar) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding lookup tag from the root, then records this binding on it with
        // setRootTag.
        this.settingBackground.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so a newly built row starts out as
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one flag bit exists here because the layout has no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a concurrent invalidateAll is
        // not missed.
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
            // With no bound expressions, executing the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, which means a rebind is pending. The constructor's invalidateAll
     * then narrows this value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
