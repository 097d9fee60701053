/*
 * Builds the concrete preview binding. The library walks the inflated view tree once and fills an
 * eleven-slot array: slot 0 is the root ConstraintLayout and the other slots come from the ID
 * table. The constructor hands slots 1 to 10 to the parent class in the parent's field order,
 * keeps the root, tags it, then marks the binding dirty. No variables or observed fields exist, so
 * a binding pass only resets the dirty flags.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentPreviewContentBindingImpl extends FragmentPreviewContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its array slot. For example, R.id.videoPlayBtn lands in slot 10 and
     * reaches the parent as the ninth view argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.determinateDownloadingPb, 1);
        sViewsWithIds.put(R.id.loadingPreview, 2);
        sViewsWithIds.put(R.id.videoThumbnail, 3);
        sViewsWithIds.put(R.id.pagedPreviewList, 4);
        sViewsWithIds.put(R.id.singleGifPreview, 5);
        sViewsWithIds.put(R.id.singleSubsampledPreview, 6);
        sViewsWithIds.put(R.id.fileTypeIcon, 7);
        sViewsWithIds.put(R.id.noPreviewLabel, 8);
        sViewsWithIds.put(R.id.centerHorizontalGuideline, 9);
        sViewsWithIds.put(R.id.videoPlayBtn, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPreviewContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root plus the ten IDs in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.daltadex.teams.ui.views.ZoomableRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been read, and setRootTag then stores this
        // binding on the view.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any variable ID is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no case exists here and a field change never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
