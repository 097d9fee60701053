/*
 * Constructs the subtitle menu-row binding. mapBindings fills a four-slot array with the root and
 * three id-mapped views, and those slots are passed by position into the parent's fields. The
 * layout has no variables. The binding lifecycle of invalidate, pending check and execute
 * therefore only toggles a single dirty flag and never writes to the views.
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

public class ListItemSettingsWithSubtitleBindingImpl extends ListItemSettingsWithSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the icon, label and subtitle views. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingImage, 1);
        sViewsWithIds.put(R.id.settingLabel, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    public ListItemSettingsWithSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSettingsWithSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches the parent constructor's parameter order. Swapping slots 2 and 3
        // would still compile, because both are TextViews, but the label and subtitle fields would
        // be reversed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Removes the lookup tag from the root, then tags the root with this binding.
        this.settingBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone signals a full rebind, since there are no per-variable bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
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
            // Nothing is bound, so clearing the flags is the whole effect.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initial all-bits value; the constructor's invalidateAll immediately sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
