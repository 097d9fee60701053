/*
 * Second concrete binding for interstitial_new_join_buttons, named with a Land suffix. It has the
 * same id-to-slot mapping, constructor casts and dirty-flag handling as
 * InterstitialNewJoinButtonsBindingImpl. Code that holds the abstract type therefore gets
 * identical fields whichever class is built. Any change to the mapping or the casts has to be made
 * in both classes, or they will assign different views to the same field.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class InterstitialNewJoinButtonsBindingLandImpl extends InterstitialNewJoinButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // interpretationButton maps to slot 1, which the constructor passes as the fourth view
        // argument. Slot order and parameter order differ, so they must be matched by index, not
        // by position.
        sViewsWithIds.put(R.id.interpretationButton, 1);
        sViewsWithIds.put(R.id.call_mute_button_container, 2);
        sViewsWithIds.put(R.id.audio_mute_option_button, 3);
        sViewsWithIds.put(R.id.hard_mute_indicator, 4);
        sViewsWithIds.put(R.id.video_mute_option_button, 5);
        sViewsWithIds.put(R.id.join_button, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InterstitialNewJoinButtonsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requesting seven slots leaves index 0 for the root, which mboundView0 reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InterstitialNewJoinButtonsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            );
        // The root must be a ConstraintLayout in this layout variant as well, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located the root during mapping; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flag with one bit, which executeBindings clears on
                // the rebind requested next.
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
            // Returns true for every id and keeps nothing, as there are no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the constructor passes a count of 0), so nothing is handled
        // and false means no rebind is needed.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
