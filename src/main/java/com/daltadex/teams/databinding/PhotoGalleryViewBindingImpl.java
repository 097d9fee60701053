/*
 * Concrete binding for photo_gallery_view with no variables. The constructor maps two slots, the
 * root ConstraintLayout and the RecyclerView, then invalidates. executeBindings only clears the
 * dirty flag, because nothing is bound.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public class PhotoGalleryViewBindingImpl extends PhotoGalleryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The value -1 keeps hasPendingBindings true until invalidateAll sets 1 and executeBindings
     * sets 0.
     */
    private long mDirtyFlags = -1;
    /**
     * Root of the layout, taken from slot 0. It has no public field in the base class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the RecyclerView is found by id; the root fills slot 0 without an entry.
        sparseIntArray.put(R.id.photo_gallery, 1);
    }

    public PhotoGalleryViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View contentView) {
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 2, sIncludes, sViewsWithIds));
    }

    private PhotoGalleryViewBindingImpl(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        super(bindingComponent, contentView, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped into slot 0.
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
     * There is nothing to bind, so the value is ignored and any id is reported as handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
