/*
 * Binds the enter-PIN onboarding layout to typed view fields and keeps its included header binding
 * in step. Construction walks the inflated tree once through mapBindings into a 19-slot array,
 * casts the slots into the superclass constructor, then marks itself dirty and requests a rebind.
 * Dirty state lives in mDirtyFlags under this object's monitor. Invalidation, pending checks, the
 * lifecycle owner and rebinding are all passed through to obHeaderRootView.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public class FragmentOnboardingEnterPinBindingImpl extends FragmentOnboardingEnterPinBinding {

    /**
     * Root slot 0 contains the fragment_onboarding_header include, whose binding object, not a
     * view, goes to slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 2 to 18 to views found by id, so the array needs 19 entries in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: included header changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"fragment_onboarding_header"},
                new int[] {1}, new int[] {R.layout.fragment_onboarding_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ob_enter_pin_root_view, 2);
        sViewsWithIds.put(R.id.ob_enter_pin_title, 3);
        sViewsWithIds.put(R.id.ob_pin_confirmation_text, 4);
        sViewsWithIds.put(R.id.ob_open_email_app, 5);
        sViewsWithIds.put(R.id.ob_pin_confirmation_view, 6);
        sViewsWithIds.put(R.id.ob_incorrect_pin_image, 7);
        sViewsWithIds.put(R.id.ob_incorrect_pin_text, 8);
        sViewsWithIds.put(R.id.ob_didnt_get_the_code_text, 9);
        sViewsWithIds.put(R.id.ob_send_pin_again_clickable_text, 10);
        sViewsWithIds.put(R.id.ob_use_different_email_clickable_text, 11);
        sViewsWithIds.put(R.id.ob_logo_cisco, 12);
        sViewsWithIds.put(R.id.ob_logo_cisco_progress, 13);
        sViewsWithIds.put(R.id.ob_enter_pin_title_progress, 14);
        sViewsWithIds.put(R.id.ob_enter_pin_progress_bar, 15);
        sViewsWithIds.put(R.id.guideline_center_vertical, 16);
        sViewsWithIds.put(R.id.ob_enter_pin_group, 17);
        sViewsWithIds.put(R.id.ob_enter_pin_progress_group, 18);
    }

    public FragmentOnboardingEnterPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are passed in the superclass's parameter order, not slot order: slot 16
     * (guideline_center_vertical) goes first, slot 9 second. A wrong index throws
     * ClassCastException between different types, but between two text views it silently swaps
     * them.
     */
    private FragmentOnboardingEnterPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves observed field 0 for the header, which matches the case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (Guideline) bindings[16]
                , (AppCompatTextView) bindings[9]
                , (Group) bindings[17]
                , (WebexProgressBar) bindings[15]
                , (Group) bindings[18]
                , (ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[14]
                , (FragmentOnboardingHeaderBinding) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (MaterialButton) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (OtpView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the layout tag the root carried for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Replaces the initial -1 with bit 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Needed because executeBindings here does nothing but run the header.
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
        // Pending header work counts too, even when this binding's own bits are clear.
        if (obHeaderRootView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Holds no variables: every id reports true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same owner.
        obHeaderRootView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObHeaderRootView((FragmentOnboardingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObHeaderRootView(FragmentOnboardingHeaderBinding ObHeaderRootView, int fieldId) {
        // Other field ids return false, so the base class schedules no rebind for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported while the header runs sets a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(obHeaderRootView);
    }
}
