/*
 * Turns an inflated landing screen into its binding. mapBindings gathers the seven views named in
 * sViewsWithIds into an eight-slot array. The private constructor casts slots 1 to 7 in the order
 * the base constructor expects, and the root view is tagged before the binding is marked dirty.
 * invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags long under
 * synchronized(this).
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once, and
 * executeBindings only clears the dirty flag.
 */
public class FragmentAppJourneyLandingScreenBindingImpl extends FragmentAppJourneyLandingScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the base class field order, from 1 for the action button to 7 for the
        // title. A view added here also needs a cast below and a larger array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_journey_landing_screen_action_button, 1);
        sViewsWithIds.put(R.id.app_journey_landing_screen_button, 2);
        sViewsWithIds.put(R.id.app_journey_landing_screen_illustration, 3);
        sViewsWithIds.put(R.id.app_journey_landing_screen_link, 4);
        sViewsWithIds.put(R.id.app_journey_landing_screen_not_now, 5);
        sViewsWithIds.put(R.id.app_journey_landing_screen_subtitle, 6);
        sViewsWithIds.put(R.id.app_journey_landing_screen_title, 7);
    }

    public FragmentAppJourneyLandingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past the highest slot, 7, and slot 0 is left unread by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAppJourneyLandingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags the root with this binding before invalidateAll runs, so the library can find the
        // binding from the view.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds all ones, that is -1, as soon as the base constructor returns. invalidateAll in the
     * constructor then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
