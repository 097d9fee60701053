/*
 * Concrete binding for photo_editor_view that only locates views. The constructor fills a
 * five-slot array through mapBindings and invalidates once. executeBindings has nothing to apply,
 * so it just clears mDirtyFlags. As a result, hasPendingBindings is true from construction until
 * the first executeBindings pass.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.photoeditor.BrushView;

public class PhotoEditorViewBindingImpl extends PhotoEditorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The value -1 sets every bit, so the binding reports pending work before invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // Id table for slots 1 to 4. Slot 0 is the root and has no entry here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.left_guide_line, 1);
        sViewsWithIds.put(R.id.right_guide_line, 2);
        sViewsWithIds.put(R.id.source_image, 3);
        sViewsWithIds.put(R.id.brush_view, 4);
    }

    public PhotoEditorViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View contentView) {
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 5, sIncludes, sViewsWithIds));
    }

    private PhotoEditorViewBindingImpl(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        // Slot 0 becomes rootLayout, slots 1 and 2 the left and right guidelines, 3 the source
        // image and 4 the brush view.
        super(bindingComponent, contentView, 0, (BrushView) bindings[4], (Guideline) bindings[1], (Guideline) bindings[2], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3]);
        this.rootLayout.setTag((Object) null);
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
     * No variable fields exist, so the value is dropped and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
