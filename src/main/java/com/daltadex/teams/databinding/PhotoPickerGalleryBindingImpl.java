/*
 * Concrete binding for photo_picker_gallery that only locates views. The constructor maps seven
 * slots, hands six to the base class, keeps the root privately and invalidates. executeBindings
 * just clears mDirtyFlags, because there is nothing to bind. hasPendingBindings reports whether
 * that flag is still nonzero.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public class PhotoPickerGalleryBindingImpl extends PhotoPickerGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The value -1 marks all bits dirty, so the binding counts as pending before invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Id table for slots 1 to 6. Slot 0, the root, has no entry.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_list, 1);
        sViewsWithIds.put(R.id.overLay, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.folder_icon, 4);
        sViewsWithIds.put(R.id.bottom_list_guide_line, 5);
        sViewsWithIds.put(R.id.bottom_list, 6);
    }

    public PhotoPickerGalleryBindingImpl(DataBindingComponent bindingComponent, @NonNull View contentView) {
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 7, sIncludes, sViewsWithIds));
    }

    private PhotoPickerGalleryBindingImpl(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        // Slot order differs from parameter order: [3] back button, [6] bottom list, [5]
        // guideline, [4] folder icon, [2] overlay, [1] top list.
        super(bindingComponent, contentView, 0, (ImageView) bindings[3], (RecyclerView) bindings[6], (Guideline) bindings[5], (ImageView) bindings[4], (View) bindings[2], (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(contentView);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist here, so every id counts as handled and the value is discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
