/*
 * Binds the meetings tabs layout to the fields of its parent class. Two static tables tell the
 * binding library which slot of a nine-entry array each view fills. The public constructor has the
 * library map the inflated tree into that array, and the private constructor hands the slots to
 * the parent fields. The one included layout, the account upgrade banner, is observed as local
 * field 0, so a whole-binding change on it sets bit 0x1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state first and then pass
 * the call on to the banner binding.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.BR;

public class FragmentMeetingsTabsBindingImpl extends FragmentMeetingsTabsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The include entry belongs to the root at slot 0, and its one child,
        // inflated from list_item_settings_account_upgrade, lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_settings_account_upgrade"},
            new int[] {2},
            new int[] {com.daltadex.teams.R.layout.list_item_settings_account_upgrade});
        // Maps view ids to slots. Slot 0 is the root and slot 2 is the include, so the ids here
        // fill slots 1 and 3 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_menu, 1);
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_view_bg, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.ai_note_button, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.tabs, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.viewpager, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.loading, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_schedule, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeetingsTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 9 from the inflated tree using both tables, which
        // is why the private constructor can read the slots by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingsTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single case in
        // onFieldChange. Slot 1 is wrapped by MeetingsListFabMenuItemBinding.bind only when it is
        // non-null; otherwise that field is null.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.databinding.ListItemSettingsAccountUpgradeBinding) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , bindings[1] != null ? com.daltadex.teams.databinding.MeetingsListFabMenuItemBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.view.View) bindings[3]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Makes this binding the container of the banner binding before invalidateAll below
        // reaches into it.
        setContainedBinding(this.accountUpgradeBannerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this call replaces that
        // value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 bit is dropped. Only 0x2
                // remains, the bit that only this method sets, and it still leaves the flags
                // nonzero.
                mDirtyFlags = 0x2L;
        }
        accountUpgradeBannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the banner counts as pending here, even when this binding's own
        // flags are zero.
        if (accountUpgradeBannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value, stores nothing, and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountUpgradeBannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountUpgradeBannerLayout((com.daltadex.teams.databinding.ListItemSettingsAccountUpgradeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountUpgradeBannerLayout(com.daltadex.teams.databinding.ListItemSettingsAccountUpgradeBinding AccountUpgradeBannerLayout, int fieldId) {
        // Only BR._all sets the banner bit and returns true. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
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
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // while the banner binds sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(accountUpgradeBannerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountUpgradeBannerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
