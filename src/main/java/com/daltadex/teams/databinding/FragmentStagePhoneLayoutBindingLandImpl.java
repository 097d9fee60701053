/*
 * Landscape counterpart of the stage phone binding: four ids map to slots 1 through 4 of a
 * five-slot array, and slot 0, the root, goes to the superclass as stageViewContainer rather than
 * into a separate field. The dirty flag works as in the portrait binding: invalidateAll sets it to
 * 0x1, executeBindings clears it, and hasPendingBindings reads it. No variables are bound.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentStagePhoneLayoutBindingLandImpl extends FragmentStagePhoneLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // stage_view_container has no entry because that view is the root in slot 0; the remaining
        // four must match the casts below, for example stage_container in slot 2 becomes the
        // LinearLayout.
        sViewsWithIds.put(R.id.stage_main_video_layout, 1);
        sViewsWithIds.put(R.id.stage_container, 2);
        sViewsWithIds.put(R.id.stage_video_container, 3);
        sViewsWithIds.put(R.id.self_video_view, 4);
    }

    public FragmentStagePhoneLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStagePhoneLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.calls.incall.SelfVideoLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.daltadex.teams.ui.calls.incall.videolayout.StageMainVideoLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (View) bindings[0]
            );
        // The root's tag is cleared through the superclass field because here stageViewContainer
        // and the root view are the same object.
        this.stageViewContainer.setTag(null);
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
        // Accepts any variable id and stores nothing, as this class has no variable fields.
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
