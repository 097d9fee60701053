/*
 * Binds a toolbar layout that has no data variables. The public constructor walks the inflated
 * tree once, puts each identified view into a slot array and hands the typed views to the
 * superclass. The dirty flags are read and written under the object's lock, and since nothing is
 * bound, a rebind only clears them.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltadex.teams.R;

public class ToolbarWithOptionMenuBindingImpl extends ToolbarWithOptionMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so these run 1 to 5 and the size passed below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optionMenuButton, 1);
        sViewsWithIds.put(R.id.subTitleView, 2);
        sViewsWithIds.put(R.id.dotSeparator, 3);
        sViewsWithIds.put(R.id.malwareScanStatus, 4);
        sViewsWithIds.put(R.id.titleView, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before its first pass;
     * invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarWithOptionMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarWithOptionMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the slot set in sViewsWithIds. For example, R.id.dotSeparator
        // maps to 3, so bindings[3] is cast to ImageView; changing an index there means changing
        // the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so the library can look it up from that
        // view later.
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
        return true;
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
}
