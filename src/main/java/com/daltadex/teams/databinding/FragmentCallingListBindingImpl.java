/*
 * Binds the calling-list layout to its generated base class with no data variables. A static table
 * maps 19 view IDs to slots 1 through 19 of a 20-slot array. mapBindings fills those slots from
 * the inflated tree, and the private constructor casts each slot into a base-class field. Slot 0
 * is not in the table and holds the LinearLayout whose tag is cleared afterward. A binding pass
 * only resets the dirty flag that invalidateAll sets.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentCallingListBindingImpl extends FragmentCallingListBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are the slot index that mapBindings writes each found view
        // into; every index must stay below the array size of 20 passed in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.first_in_call_card_switcher, 2);
        sViewsWithIds.put(R.id.first_call_container, 3);
        sViewsWithIds.put(R.id.first_multiline_badge, 4);
        sViewsWithIds.put(R.id.first_caller, 5);
        sViewsWithIds.put(R.id.meetingOnHold, 6);
        sViewsWithIds.put(R.id.seperator_dot, 7);
        sViewsWithIds.put(R.id.call_timer, 8);
        sViewsWithIds.put(R.id.firstSecureImageView, 9);
        sViewsWithIds.put(R.id.first_caller_subTitle, 10);
        sViewsWithIds.put(R.id.first_resume_button, 11);
        sViewsWithIds.put(R.id.step_away_back_button, 12);
        sViewsWithIds.put(R.id.second_in_call_card_switcher, 13);
        sViewsWithIds.put(R.id.second_call_container, 14);
        sViewsWithIds.put(R.id.second_multiline_badge, 15);
        sViewsWithIds.put(R.id.second_caller, 16);
        sViewsWithIds.put(R.id.secondSecureImageView, 17);
        sViewsWithIds.put(R.id.second_caller_subTitle, 18);
        sViewsWithIds.put(R.id.second_resume_button, 19);
    }

    public FragmentCallingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers the 19 mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentCallingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange has no
        // cases. Slots are read in the base constructor's parameter order, not in index order, so
        // bindings[8] comes first as the timer. Each cast throws ClassCastException if the view at
        // that ID changes type in the layout.
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.calls.incall.TimerTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ViewSwitcher) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ViewSwitcher) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty bit and asks for a first pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, every read and write of mDirtyFlags happens under the instance lock,
        // so an invalidation and a running pass cannot interleave.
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
        // No variables are declared, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags is what makes hasPendingBindings
            // return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
