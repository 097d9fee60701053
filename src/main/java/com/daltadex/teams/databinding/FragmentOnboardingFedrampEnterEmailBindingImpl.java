/*
 * Builds the email-entry binding from an inflated view tree and keeps its included header binding
 * updated. Static tables tell mapBindings which of 19 array slots each view fills, and the private
 * constructor casts those slots into the abstract parent's fields. mDirtyFlags, guarded by this
 * object's lock, records work still owed. Invalidation, pending checks, the lifecycle owner and
 * rebinding all pass through to obHeaderRootView as well.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public class FragmentOnboardingFedrampEnterEmailBindingImpl extends FragmentOnboardingFedrampEnterEmailBinding {

    /**
     * The include sits in root slot 0 and its binding fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
        // Example: ob_fedramp_enter_email_text_input maps to slot 6, which the constructor casts
        // to EditText for obFedrampEnterEmailTextInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ob_fedramp_enter_email_root_view, 2);
        sViewsWithIds.put(R.id.guideline_logo_top, 3);
        sViewsWithIds.put(R.id.ob_fedramp_logo, 4);
        sViewsWithIds.put(R.id.ob_fedramp_enter_email_text_input_layout, 5);
        sViewsWithIds.put(R.id.ob_fedramp_enter_email_text_input, 6);
        sViewsWithIds.put(R.id.ob_fedramp_disclaimer_text, 7);
        sViewsWithIds.put(R.id.ob_fedramp_terms_and_conditions, 8);
        sViewsWithIds.put(R.id.ob_fedramp_enter_email_next_button, 9);
        sViewsWithIds.put(R.id.ob_not_fedramp_customer_clickable_text, 10);
        sViewsWithIds.put(R.id.ob_fedramp_enter_email_title_progress, 11);
        sViewsWithIds.put(R.id.ob_fedramp_enter_email_progress_bar, 12);
        sViewsWithIds.put(R.id.ob_logo_cisco, 13);
        sViewsWithIds.put(R.id.ob_logo_cisco_progress, 14);
        sViewsWithIds.put(R.id.guideline_center_vertical, 15);
        sViewsWithIds.put(R.id.ob_fedramp_enter_email_group, 16);
        sViewsWithIds.put(R.id.ob_not_fedramp_link_group, 17);
        sViewsWithIds.put(R.id.ob_fedramp_enter_email_progress_group, 18);
    }

    public FragmentOnboardingFedrampEnterEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers root 0, header 1 and ids 2 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Casts run in the parent's parameter order: slot 15 becomes guidelineCenterVertical and slot
     * 3 becomes guidelineLogoTop. Swapping two slots of equal type, such as these guidelines,
     * compiles and runs but mislabels the views.
     */
    private FragmentOnboardingFedrampEnterEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Guideline) bindings[15]
                , (Guideline) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (Group) bindings[16]
                , (MaterialButton) bindings[9]
                , (WebexProgressBar) bindings[12]
                , (Group) bindings[18]
                , (ConstraintLayout) bindings[2]
                , (EditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (AppCompatImageView) bindings[4]
                , (AppCompatCheckBox) bindings[8]
                , (FragmentOnboardingHeaderBinding) bindings[1]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatTextView) bindings[10]
                , (Group) bindings[17]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Sets mDirtyFlags from -1 to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops bit 0, since the full rebind also runs the header.
                mDirtyFlags = 0x2L;
        }
        // The header must be dirtied as well, because executeBindings only runs the header.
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
        // Header work alone is enough to report pending bindings.
        if (obHeaderRootView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; any id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header observing with this binding's owner.
        obHeaderRootView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header, the one field reserved by the count passed to super.
                return onChangeObHeaderRootView((FragmentOnboardingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObHeaderRootView(FragmentOnboardingHeaderBinding ObHeaderRootView, int fieldId) {
        // Only id 0 sets bit 0 and returns true, which makes the base class request a rebind.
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
            // Reset before delegating so that a change raised during the header pass sets a new
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(obHeaderRootView);
    }
}
