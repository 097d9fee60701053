/*
 * Concrete binding for fragment_link_activity, with no variables and no observable fields. The
 * public constructor has mapBindings walk the view tree once, placing the root at index 0 and each
 * id listed in sViewsWithIds at its slot. The private constructor then passes those slots to the
 * superclass fields. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it, each under the instance lock.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentLinkActivityBindingImpl extends FragmentLinkActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 plus the root at 0 give the array size of 9 passed to mapBindings; adding a
        // view means a new slot and a larger count there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageToolbarBorder, 1);
        sViewsWithIds.put(R.id.linkActivityListView, 2);
        sViewsWithIds.put(R.id.emptyListGroup, 3);
        sViewsWithIds.put(R.id.emptyLinkActivityImg, 4);
        sViewsWithIds.put(R.id.emptyLinkActivityTitle, 5);
        sViewsWithIds.put(R.id.emptyLinkActivityTitleDescription, 6);
        sViewsWithIds.put(R.id.guidelineVertical, 7);
        sViewsWithIds.put(R.id.emptyLinkActivityProgressBar, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLinkActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLinkActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange having nothing to observe and always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried before setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so a first executeBindings runs; construction therefore ends
        // with mDirtyFlags at 1, replacing the all-ones value from its initializer.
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
            // There are no variables, so any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones as soon as the superclass constructor returns, then lowered to 1 by
     * invalidateAll; any nonzero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
