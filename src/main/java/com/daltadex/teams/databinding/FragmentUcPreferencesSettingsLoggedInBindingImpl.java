/*
 * Concrete binding for the logged-in preferences layout. Its static table maps 15 view ids to
 * array slots 1 to 15, and mapBindings fills a 16-entry array from the root, with the root at slot
 * 0. The constructor hands those views to the abstract parent. No variables or observable fields
 * are bound, so the dirty flag only records that an initial pass is due, and executeBindings just
 * clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentUcPreferencesSettingsLoggedInBindingImpl extends FragmentUcPreferencesSettingsLoggedInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table drives the view lookup.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. The constructor reads the same slot
        // numbers, so both sides must change together.
        sViewsWithIds.put(R.id.account_info_layout, 1);
        sViewsWithIds.put(R.id.account_error_info_container, 2);
        sViewsWithIds.put(R.id.account_error_info, 3);
        sViewsWithIds.put(R.id.signed_in_user_name, 4);
        sViewsWithIds.put(R.id.server_name, 5);
        sViewsWithIds.put(R.id.phone_service_container, 6);
        sViewsWithIds.put(R.id.phone_service_status_label, 7);
        sViewsWithIds.put(R.id.phone_service_status_icon, 8);
        sViewsWithIds.put(R.id.phone_service_progress_bar, 9);
        sViewsWithIds.put(R.id.phone_service_error_info, 10);
        sViewsWithIds.put(R.id.voicemail_service_container, 11);
        sViewsWithIds.put(R.id.voicemail_service_status_label, 12);
        sViewsWithIds.put(R.id.voicemail_service_status_icon, 13);
        sViewsWithIds.put(R.id.voicemail_service_progress_bar, 14);
        sViewsWithIds.put(R.id.voicemail_service_error_info, 15);
    }

    public FragmentUcPreferencesSettingsLoggedInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUcPreferencesSettingsLoggedInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed. Arguments follow the
        // parent's parameter order, so the slots appear out of order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's layout tag so it is not taken for an unbound view again.
        this.ucSignedInLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it marks one full pass as pending until
                // executeBindings clears it.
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
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no views take bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
