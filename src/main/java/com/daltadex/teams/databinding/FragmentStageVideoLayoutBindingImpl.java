/*
 * Fills FragmentStageVideoLayoutBinding from an eighteen-slot array. mapBindings walks the
 * inflated tree, putting the root in slot 0 and each of the sixteen listed ids in slots 2 through
 * 17, and the private constructor casts each slot to the type the superclass expects. Slot 1 has
 * no id entry and is wrapped separately as a nested CrossLayoutDividerGuidesBinding. No variables
 * are bound, so the dirty flag only records whether the rebind requested in the constructor has
 * run.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentStageVideoLayoutBindingImpl extends FragmentStageVideoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 belongs to the nested binding read in the
        // constructor.
        sViewsWithIds.put(R.id.stack_video_container, 2);
        sViewsWithIds.put(R.id.stage_view_container, 3);
        sViewsWithIds.put(R.id.background_image, 4);
        sViewsWithIds.put(R.id.stage_view_container_internal, 5);
        sViewsWithIds.put(R.id.stage_main_video_layout, 6);
        sViewsWithIds.put(R.id.stage_container, 7);
        sViewsWithIds.put(R.id.stage_video_container, 8);
        sViewsWithIds.put(R.id.resize_bar, 9);
        sViewsWithIds.put(R.id.custom_stage_logo, 10);
        sViewsWithIds.put(R.id.sync_stage_info, 11);
        sViewsWithIds.put(R.id.sync_stage_dialog, 12);
        sViewsWithIds.put(R.id.sync_stage_dialog_text, 13);
        sViewsWithIds.put(R.id.discard_button, 14);
        sViewsWithIds.put(R.id.update_button, 15);
        sViewsWithIds.put(R.id.self_video_view, 16);
        sViewsWithIds.put(R.id.remote_floating_view, 17);
    }
    // views
    @Nullable
    private final CrossLayoutDividerGuidesBinding mboundView1;

    public FragmentStageVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0, the nested view in slot 1, and sixteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStageVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the slot numbers jump around:
        // backgroundImage takes slot 4, customStageLogo slot 10, and stageVideoFragment the root
        // in slot 0.
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.calls.incall.videolayout.layoutview.FetchImageView) bindings[4]
            , (com.daltadex.teams.ui.calls.incall.videolayout.layoutview.FetchImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.daltadex.teams.ui.calls.incall.VideoDragLayout) bindings[17]
            , (android.widget.ImageButton) bindings[9]
            , (com.daltadex.teams.ui.calls.incall.SelfVideoLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.daltadex.teams.ui.calls.incall.videolayout.StageMainVideoLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            );
        Object oncall = bindings[1];
        // If slot 1 was filled, its view is wrapped by CrossLayoutDividerGuidesBinding.bind; if
        // not, mboundView1 stays null, which its @Nullable declaration allows.
        this.mboundView1 = (oncall != null) ? CrossLayoutDividerGuidesBinding.bind((View) oncall) : null;
        this.stageVideoFragment.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a complete binding;
        // the flag changes from its all-ones initial value to 0x1.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: there are no variables to copy into views, and mboundView1 is not
        // rebound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
