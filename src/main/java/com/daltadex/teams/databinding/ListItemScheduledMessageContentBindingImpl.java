/*
 * Concrete binding for the content row; it gathers the row's views in one mapBindings pass and
 * hands them to the base class. It has no variables or observed fields, so its binding cycle only
 * sets and clears a single dirty bit.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemScheduledMessageContentBindingImpl extends ListItemScheduledMessageContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps child view ids to slot indexes. Slot 0 is the root ConstraintLayout, so the six-slot
     * array below holds the root plus these five.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartGuideline, 1);
        sViewsWithIds.put(R.id.messageContentIconTile, 2);
        sViewsWithIds.put(R.id.messageContentIcon, 3);
        sViewsWithIds.put(R.id.messageContentFileName, 4);
        sViewsWithIds.put(R.id.messageContentFileSize, 5);
    }

    private long mDirtyFlags = -1L;

    public ListItemScheduledMessageContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemScheduledMessageContentBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Arguments follow the base constructor's order: file name is slot 4, file size slot 5,
        // icon slot 3, tile slot 2, root slot 0 and guideline slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // Clears the layout marker left on the root before setRootTag records this binding there.
        this.messageContentView.setTag(null);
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

    /**
     * Accepts any id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view properties are bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
