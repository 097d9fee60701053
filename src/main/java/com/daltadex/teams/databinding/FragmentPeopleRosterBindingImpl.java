/*
 * Concrete data binding for the people roster layout, with one included invite-item binding and no
 * variables of its own. Static tables tell mapBindings where each view and the include belong in a
 * ten-slot array, and the constructor hands those slots to the base fields. A dirty-flag word,
 * guarded by this object's monitor, tracks pending work: invalidation, pending-state checks,
 * lifecycle owner and execution are all passed on to the included binding.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentPeopleRosterBindingImpl extends FragmentPeopleRosterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at index 0, the include at index 1, and the eight views with IDs at
        // indexes 2 to 9; the include inside slot 0 uses the roster_list_invite_item layout and
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"roster_list_invite_item"},
            new int[] {1},
            new int[] {com.daltadex.teams.R.layout.roster_list_invite_item});
        sViewsWithIds = new SparseIntArray();
        // Maps each view ID to its slot in the bindings array; the slots used here must match the
        // indexes cast in the private constructor.
        sViewsWithIds.put(R.id.office_365_message, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.message_divider, 4);
        sViewsWithIds.put(R.id.roster_list, 5);
        sViewsWithIds.put(R.id.bottom_control_layout, 6);
        sViewsWithIds.put(R.id.mute_control, 7);
        sViewsWithIds.put(R.id.raise_hand, 8);
        sViewsWithIds.put(R.id.more_control, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPeopleRosterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-element array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleRosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange uses for the included invitation binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.daltadex.teams.databinding.RosterListInviteItemBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mDirtyFlags = -1;
        // Registers this binding as the container of the included one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.invitation);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, which the layout had set for the mapping step.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty flags so the first pass of bindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the whole-binding flag; 0x1 is kept for changes to invitation.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind covers both layouts.
        invitation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (invitation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle.
        invitation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvitation((com.daltadex.teams.databinding.RosterListInviteItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvitation(com.daltadex.teams.databinding.RosterListInviteItemBinding Invitation, int fieldId) {
        // Field ID 0 means the whole invitation object changed, which marks flag 0x1; other field
        // IDs are ignored and false is returned.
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
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing only clears the flags and runs
        // any pending bindings of the include.
        executeBindingsOn(invitation);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invitation
        flag 1 (0x2L): null
    flag mapping end*/
}
