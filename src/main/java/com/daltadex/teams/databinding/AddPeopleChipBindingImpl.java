/*
 * Concrete binding for the add-people chip, built from a LinearLayout root holding an avatar, a
 * clear icon and a display name. The static id table tells mapBindings which slot of a 4-slot
 * array receives each found view. The constructor then hands the three children to the parent
 * class in that class's own parameter order. There are no view updates, so a rebind only clears
 * the single dirty bit.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class AddPeopleChipBindingImpl extends AddPeopleChipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root, so the three ids map to slots 1 to 3, and mapBindings is
        // given a size of 4 to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.peopleAvatar, 1);
        sViewsWithIds.put(R.id.clearIcon, 2);
        sViewsWithIds.put(R.id.displayName, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddPeopleChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddPeopleChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            );
        // Slot 0 is the root, and the cast requires the layout root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so it does not stay on the bound root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, and requestRebind schedules
                // executeBindings to clear it.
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
            // Nothing in the layout needs updating, so clearing the flag completes the rebind and
            // makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
