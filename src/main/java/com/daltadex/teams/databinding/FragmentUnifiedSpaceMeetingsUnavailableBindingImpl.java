/*
 * Builds the concrete binding for the unavailable-meetings layout. It maps the tree into four
 * slots, and the root container itself fills slot 0, so no separate root field is needed. The
 * layout has no variables and no observed fields, so one dirty bit covers everything.
 * executeBindings only resets that bit, leaving the views exactly as inflated.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentUnifiedSpaceMeetingsUnavailableBindingImpl extends FragmentUnifiedSpaceMeetingsUnavailableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the image, title and body take 1, 2 and 3, and the
        // constructor reads them back by these numbers.
        sViewsWithIds.put(R.id.unavailableMeetingsImageView, 1);
        sViewsWithIds.put(R.id.unavailableMeetingsTitleText, 2);
        sViewsWithIds.put(R.id.unavailableMeetingsBodyText, 3);
    }

    public FragmentUnifiedSpaceMeetingsUnavailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus three id'd views and must exceed the highest slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUnifiedSpaceMeetingsUnavailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers: the container
        // comes from 0, the body from 3, the image from 1 and the title from 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The container is the root itself, so its tag is cleared here before setRootTag stores
        // the binding on that same view.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single "everything" bit and schedules a pass, even though that pass has
                // nothing to update.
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
        // The value is ignored and true is returned for every id, because no variable exists to
        // assign.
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
            // Resetting to 0 is the whole pass, and afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
