/*
 * Connects the PSTN call-me layout to its binding fields, with no variables or observed data. Five
 * views are found by id into slots 1 to 5, the root sits in slot 0, and each bind pass only clears
 * the dirty flags.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentCallingPstnCallMeBindingImpl extends FragmentCallingPstnCallMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so the loading view in slot 1 is wrapped with
        // LoadingBinding.bind instead of being mapped as a child binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.joining_meeting, 2);
        sViewsWithIds.put(R.id.calling_you_at_text, 3);
        sViewsWithIds.put(R.id.call_me_number_text, 4);
        sViewsWithIds.put(R.id.call_end, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCallingPstnCallMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 covers the root in slot 0 plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCallingPstnCallMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. loading is null when no loading view was found.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , bindings[1] != null ? com.daltadex.teams.databinding.LoadingBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag, used to find it while mapping, is cleared; setRootTag then links
        // the root to this binding, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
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
