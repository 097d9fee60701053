/*
 * Resolves nine views of a player-control layout once, casts each to its widget type and passes
 * them to the ExoPlayerControlViewBinding base. No view is driven by an expression: setVariable
 * ignores its argument, onFieldChange reports no change, and executeBindings only clears
 * mDirtyFlags. The flag is 1 from construction or invalidateAll until executeBindings runs, and
 * hasPendingBindings reads it under the same instance lock. setLifecycleOwner adds nothing beyond
 * the base behavior.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it
 * is handed, and executeBindings only runs its included bindings.
 */
public class ExoPlayerControlViewBindingImpl extends ExoPlayerControlViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These lines assign ids to slots 1 through 9 in order, and the constructor's casts read
        // the same slots. Adding a view therefore needs a new slot here, a larger count in
        // mapBindings and a new super argument, all kept in step.
        sViewsWithIds.put(R.id.exo_duration, 1);
        sViewsWithIds.put(R.id.exo_pause, 2);
        sViewsWithIds.put(R.id.exo_play, 3);
        sViewsWithIds.put(R.id.exo_position, 4);
        sViewsWithIds.put(R.id.exo_progress_placeholder, 5);
        sViewsWithIds.put(R.id.full_screen_video_player_controller_container, 6);
        sViewsWithIds.put(R.id.full_screen_video_player_volume_btn, 7);
        sViewsWithIds.put(R.id.left_guideline, 8);
        sViewsWithIds.put(R.id.right_guideline, 9);
    }

    public ExoPlayerControlViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 10, one more than the highest slot (9), so every slot in the table falls
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExoPlayerControlViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type the layout declares. exo_progress_placeholder is
        // taken as a plain View, exo_play and exo_pause as ImageViews, and the two guidelines as
        // Guideline.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; this class only ever sets the value 1.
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
        // Every variable id is accepted and its value is discarded, so a caller setting a variable
        // gets true while nothing changes on screen.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // This only forwards to the base; because the class has no observable fields, the owner
        // drives no bound value here.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No setter runs here; the controls keep whatever state other code gives them
            // directly.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
