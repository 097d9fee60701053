/*
 * Binds the enter-name onboarding layout to its typed view fields and delegates all binding work
 * to the included header layout. When it is built, mapBindings fills a fifteen-slot array from the
 * inflated tree according to the two static tables. The private constructor casts each slot to the
 * type the superclass expects. State is a single long, mDirtyFlags, read and written under
 * synchronized(this): 0x1 marks a header change and 0x2 a full invalidation. executeBindings
 * resets it and runs the header's pending bindings, the only binding done here.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOnboardingEnterNameBindingImpl extends FragmentOnboardingEnterNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 for the root, 1 for the header include, and 2 through 14 for the
        // thirteen ids below. The number must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Places the fragment_onboarding_header include found under slot 0 into slot 1, so that
        // slot holds a binding object.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_onboarding_header"},
            new int[] {1},
            new int[] {com.daltadex.teams.R.layout.fragment_onboarding_header});
        // For example guideline_center_vertical maps to slot 12, and bindings[12] becomes the
        // first typed argument, a Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_name_root_view, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_name_title, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_name_subtitle, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_name_text_input_layout, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_name_text_input, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_name_next_button, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_name_title_progress, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_name_progress_bar, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_logo_cisco, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_logo_cisco_progress, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.guideline_center_vertical, 12);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_name_group, 13);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_name_progress_group, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingEnterNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping happens before this object exists so its results can be passed into the super
        // call of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingEnterNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the header, observed as local field 0. A cast that
        // disagrees with the id table fails with ClassCastException at construction.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.daltadex.teams.databinding.FragmentOnboardingHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag next ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind by marking everything dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1 bit, and the header is invalidated
                // directly just after.
                mDirtyFlags = 0x2L;
        }
        obHeaderRootView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while the included header has work, even when its own flags
        // are zero.
        if (obHeaderRootView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        obHeaderRootView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObHeaderRootView((com.daltadex.teams.databinding.FragmentOnboardingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObHeaderRootView(com.daltadex.teams.databinding.FragmentOnboardingHeaderBinding ObHeaderRootView, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any 0x2 already set while adding the header bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before the header runs means a change made during executeBindingsOn leaves
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(obHeaderRootView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obHeaderRootView
        flag 1 (0x2L): null
    flag mapping end*/
}
