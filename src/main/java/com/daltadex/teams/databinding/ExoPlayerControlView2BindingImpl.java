/*
 * Concrete binding for the player control layout that resolves its views once at construction from
 * an id-to-slot map. It declares no variables or expressions, so a binding pass does nothing but
 * clear the dirty flags.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.R;

public class ExoPlayerControlView2BindingImpl extends ExoPlayerControlView2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slot 0 being the root. Every id
        // except mediaVolume comes from the media3 UI library's R class, so the layout must use
        // those library ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_position, 1);
        sViewsWithIds.put(com.daltadex.teams.R.id.mediaVolume, 2);
        sViewsWithIds.put(R.id.exo_duration, 3);
        sViewsWithIds.put(R.id.exo_progress, 4);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1, so the binding reports
     * pending work before its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExoPlayerControlView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExoPlayerControlView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the map: slot 3 duration, 1 position, 4 time bar, 2 volume icon, 0 the
        // root controller.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.media3.ui.DefaultTimeBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's binding-lookup tag, then setRootTag marks the root as owned by this
        // binding.
        this.playerController.setTag(null);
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
            // Any nonzero flag, including 0x1 left by invalidateAll, means executeBindings has not
            // run since the last invalidation.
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
            // No view writes are needed; zeroing the flags is what makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
