/*
 * Binds the enter-email onboarding layout to its typed view fields and passes binding work on to
 * one included header layout. When it is built, mapBindings walks the inflated view tree into a
 * sixteen-slot array using the two static tables. The private constructor then hands those slots
 * to the superclass as typed views, and invalidateAll schedules a first pass. One long,
 * mDirtyFlags, guarded by synchronized(this), records pending work: bit 0x1 when the header
 * binding reports a change and bit 0x2 after a full invalidation. executeBindings clears those
 * flags and runs the header's own pending bindings, and binds nothing else.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOnboardingEnterEmailBindingImpl extends FragmentOnboardingEnterEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: index 0 holds the root, 1 the included header, and 2 through 15 the
        // fourteen views listed in sViewsWithIds. The same count must be passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Inside the view in slot 0, the include of layout fragment_onboarding_header lands in
        // slot 1, so bindings[1] holds a header binding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_onboarding_header"},
            new int[] {1},
            new int[] {com.daltadex.teams.R.layout.fragment_onboarding_header});
        // Maps each view id to its slot. For example guideline_center_vertical goes to slot 3,
        // which the private constructor casts to Guideline as its first typed argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_email_root_view, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.guideline_center_vertical, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_email_title, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_email_text_input_layout, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_email_text_input, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_email_next_button, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_google_sign_in_button, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_fedramp_customer_clickable_text, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_email_title_progress, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_email_progress_bar, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_logo_cisco, 12);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_logo_cisco_progress, 13);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_email_group, 14);
        sViewsWithIds.put(com.daltadex.teams.R.id.ob_enter_email_progress_group, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingEnterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before the instance exists, so the private constructor can pass
        // typed views straight into the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingEnterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the header binding is watched as local field 0, which
        // onFieldChange switches on. Each cast must match the slot given in sViewsWithIds, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.daltadex.teams.databinding.FragmentOnboardingHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then links the root view to this
        // binding so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending header bit, and the header is then
                // invalidated directly on the next line.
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
        // Work pending in the included header counts as pending here even when this binding's own
        // flags are clear.
        if (obHeaderRootView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything, and reports true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included header observes the same lifecycle.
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
                    // OR keeps an earlier 0x2 invalidation while adding the header bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn sets fresh bits rather than being wiped.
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
