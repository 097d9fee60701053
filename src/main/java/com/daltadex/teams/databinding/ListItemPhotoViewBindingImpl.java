/*
 * Concrete binding for the photo cell. It maps the root ConstraintLayout and six child views into
 * a seven-slot array and forwards the children to the superclass. No variables or observed fields
 * exist, so a bind pass only clears the pending flag.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemPhotoViewBindingImpl extends ListItemPhotoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_preview, 1);
        sViewsWithIds.put(R.id.gradient_view, 2);
        sViewsWithIds.put(R.id.top_blur, 3);
        sViewsWithIds.put(R.id.video_icon, 4);
        sViewsWithIds.put(R.id.audio_icon, 5);
        sViewsWithIds.put(R.id.selected_item_text_count, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemPhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, and 1 to 6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemPhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 5 comes first as
        // audioIcon, and slot 1 becomes imagePreview.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.widget.ImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.view.View) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the six children were located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole binding because nothing is tracked per input.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written. Clearing the flag is the only thing that makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
