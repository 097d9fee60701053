/*
 * Concrete binding for interstitial_new_join_buttons that wires six child views plus the
 * ConstraintLayout root and otherwise holds only a dirty flag. mapBindings walks the tree into a
 * seven-slot array, putting the root in slot 0 and each id in sViewsWithIds at its mapped slot.
 * The constructor then casts slots 1 to 6 into the superclass fields and keeps slot 0 as
 * mboundView0. invalidateAll, hasPendingBindings and executeBindings move the flag between set and
 * clear, while no view property is ever assigned.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class InterstitialNewJoinButtonsBindingImpl extends InterstitialNewJoinButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this mapping, so interpretationButton lands in bindings[1] and
        // join_button in bindings[6]. The constructor casts must use the same indices, or a
        // ClassCastException or a wrongly wired field results.
        sViewsWithIds.put(R.id.interpretationButton, 1);
        sViewsWithIds.put(R.id.call_mute_button_container, 2);
        sViewsWithIds.put(R.id.audio_mute_option_button, 3);
        sViewsWithIds.put(R.id.hard_mute_indicator, 4);
        sViewsWithIds.put(R.id.video_mute_option_button, 5);
        sViewsWithIds.put(R.id.join_button, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InterstitialNewJoinButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: six mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InterstitialNewJoinButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            );
        // The root is kept in a private ConstraintLayout field with no public accessor beyond
        // getRoot(). The cast fails if the layout root is another type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough because there are no individual expressions to
                // track.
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
        // Reports every variable as set while storing none; this class holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind pass; hasPendingBindings then returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
