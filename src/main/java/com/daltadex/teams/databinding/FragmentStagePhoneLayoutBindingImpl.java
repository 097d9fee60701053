/*
 * Binds the stage phone layout's views into the fields of FragmentStagePhoneLayoutBinding. The
 * static table maps five view ids to slots 1 through 5 of a six-slot array that mapBindings fills
 * from the inflated tree. The private constructor passes those slots, cast to their view types, to
 * the superclass, and keeps slot 0 as the root ConstraintLayout. No variables or observable fields
 * are bound, so the dirty flag only tracks whether the initial rebind has run: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentStagePhoneLayoutBindingImpl extends FragmentStagePhoneLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the casts in the private constructor; for example,
        // self_video_view in slot 5 is the view passed as SelfVideoLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stage_view_container, 1);
        sViewsWithIds.put(R.id.stage_main_video_layout, 2);
        sViewsWithIds.put(R.id.stage_container, 3);
        sViewsWithIds.put(R.id.stage_video_container, 4);
        sViewsWithIds.put(R.id.self_video_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStagePhoneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slot 0 for the root plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStagePhoneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.calls.incall.SelfVideoLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.daltadex.teams.ui.calls.incall.videolayout.StageMainVideoLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Instance field initializers have already run when this body executes, so this replaces
        // the all-ones start value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matters because writes to a plain long are not guaranteed to be atomic, and
        // hasPendingBindings reads the same field under the same lock.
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
