/*
 * Implements the sign-out binding. It collects the ScrollView root and ten id-bearing views into
 * an 11-slot array through mapBindings, then passes them to the base constructor in field order.
 * Rebinding is tracked by a single dirty bit guarded by synchronized(this). Because the layout has
 * no variables or observable fields, executeBindings only clears that bit.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentSignOutBindingImpl extends FragmentSignOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the views appear in the layout, with the sign-out root
        // view at 1 and the completion group at 10. Slot 0 stays for the ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_out_root_view, 1);
        sViewsWithIds.put(R.id.logo_teams, 2);
        sViewsWithIds.put(R.id.sign_out_start_text, 3);
        sViewsWithIds.put(R.id.sign_out_complete_text, 4);
        sViewsWithIds.put(R.id.sign_out_progress_bar, 5);
        sViewsWithIds.put(R.id.logo_cisco, 6);
        sViewsWithIds.put(R.id.guideline_logo_top, 7);
        sViewsWithIds.put(R.id.guideline_center_vertical, 8);
        sViewsWithIds.put(R.id.sign_out_start_group, 9);
        sViewsWithIds.put(R.id.sign_out_complete_group, 10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentSignOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus the ten mapped ids; a smaller count would leave higher
        // slots unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes views in alphabetical field order, not slot order. For example,
        // guidelineCenterVertical comes first from slot 8, and signOutStartText comes last from
        // slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the ScrollView's tag keeps the layout's metadata tag from being treated as
        // binding data later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty bit here schedules the first executeBindings pass through
        // requestRebind.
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
            // The initial all-ones value and the 0x1 set by invalidateAll both count as pending
            // until executeBindings runs.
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
        // No local fields were registered (count 0), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so clearing the flags is the only work, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
