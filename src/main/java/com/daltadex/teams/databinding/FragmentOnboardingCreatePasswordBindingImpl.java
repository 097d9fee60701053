/*
 * Fills the create-password binding from the inflated view tree and keeps it in step with the
 * nested header binding. mapBindings builds a 16-slot array: slot 0 is the root layout, slot 1 the
 * header binding and slots 2 to 15 the views listed by id, and the constructor casts each slot
 * into the parent's fields. A two-bit dirty mask drives rebinds: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the header, and a
 * header change arriving through onFieldChange marks this binding dirty.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentOnboardingCreatePasswordBindingImpl extends FragmentOnboardingCreatePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The slot 0 view contains one include of fragment_onboarding_header; mapBindings puts
        // that layout's binding, not a view, into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_onboarding_header"},
            new int[] {1},
            new int[] {R.layout.fragment_onboarding_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ob_create_password_root_view, 2);
        sViewsWithIds.put(R.id.ob_create_password_title, 3);
        sViewsWithIds.put(R.id.ob_create_password_text_input_layout, 4);
        sViewsWithIds.put(R.id.ob_create_password_text_input, 5);
        sViewsWithIds.put(R.id.ob_create_password_next_button, 6);
        sViewsWithIds.put(R.id.ob_password_requirements, 7);
        sViewsWithIds.put(R.id.ob_create_password_title_progress, 8);
        sViewsWithIds.put(R.id.ob_create_password_progress_bar, 9);
        sViewsWithIds.put(R.id.ob_create_password_rule_root_view, 10);
        sViewsWithIds.put(R.id.ob_logo_cisco, 11);
        sViewsWithIds.put(R.id.ob_logo_cisco_progress, 12);
        sViewsWithIds.put(R.id.guideline_center_vertical, 13);
        sViewsWithIds.put(R.id.ob_create_password_group, 14);
        sViewsWithIds.put(R.id.ob_create_password_progress_group, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, handled in onFieldChange as localFieldId 0 for the
        // header. Arguments follow the parent's parameter order, not slot order, e.g. bindings[13]
        // comes first as the guideline.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.daltadex.teams.databinding.FragmentOnboardingHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 has no field in the parent, so the root layout is kept here; its tag is cleared
        // before setRootTag attaches this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; bit 0x1 is left to onChangeObHeaderRootView, and the header is
                // invalidated on its own just below.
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
        // A clear mask here is not enough; pending work in the header also counts.
        if (obHeaderRootView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header binding the same lifecycle owner as this one.
        obHeaderRootView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObHeaderRootView((com.daltadex.teams.databinding.FragmentOnboardingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObHeaderRootView(FragmentOnboardingHeaderBinding ObHeaderRootView, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the header bit, e.g. 0x2 becomes 0x3, so hasPendingBindings stays
                    // true until executeBindings resets the mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this pass, after this binding's own mask is
        // cleared.
        executeBindingsOn(obHeaderRootView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obHeaderRootView
        flag 1 (0x2L): null
    flag mapping end*/
}
