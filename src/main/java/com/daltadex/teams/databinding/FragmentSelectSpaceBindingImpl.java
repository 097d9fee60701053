/*
 * Concrete binding for fragment_select_space. mapBindings scans the inflated tree into a
 * fifteen-slot array: sViewsWithIds maps plain view ids to slots, and sIncludes puts the binding
 * of the included empty-state layout into slot 2. That included binding is observed as local field
 * 0, so its changes reach onFieldChange, set a dirty bit and trigger a rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it so the two bindings
 * stay in step.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.R;

public class FragmentSelectSpaceBindingImpl extends FragmentSelectSpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen matches the slot count passed to mapBindings: slot 0 for the root, 1 to 14 for
        // the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Lists the includes found inside slot 0, the root; the single include goes to slot 2,
        // which is why sViewsWithIds skips 2.
        sIncludes.setIncludes(0
            , new String[] {"search_list_empty_container_fwd_msg_share_content"}
            , new int[] {2}
            , new int[] {com.daltadex.teams.R.layout.search_list_empty_container_fwd_msg_share_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fab_menu, 1);
        sViewsWithIds.put(R.id.emptySearchListViewBodyGroup, 3);
        sViewsWithIds.put(R.id.headerItemLabel, 4);
        sViewsWithIds.put(R.id.headerItemDescription, 5);
        sViewsWithIds.put(R.id.fab_view_bg, 6);
        sViewsWithIds.put(R.id.searchInput, 7);
        sViewsWithIds.put(R.id.recentsLayout, 8);
        sViewsWithIds.put(R.id.recentsTextLabel, 9);
        sViewsWithIds.put(R.id.suggestedSpacesLabel, 10);
        sViewsWithIds.put(R.id.recentsDivider, 11);
        sViewsWithIds.put(R.id.searchList, 12);
        sViewsWithIds.put(R.id.searchListProgressBar, 13);
        sViewsWithIds.put(R.id.share_recording_new_space_fab, 14);
    }

    /**
     * Bit 0x1 marks a change reported by emptySearchListContainer and bit 0x2 a full invalidation;
     * starting at -1 sets both so the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count; slot 1 is wrapped via
        // SpaceListFabMenuItemBinding.bind when present, and the other slots are cast straight to
        // their types, e.g. slot 0 becomes main.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.databinding.SearchListEmptyContainerFwdMsgShareContentBinding) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , bindings[1] != null ? com.daltadex.teams.databinding.SpaceListFabMenuItemBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (ComposeView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[13]
            , (com.daltadex.teams.ui.fabmenu.FloatingActionMenu) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the included binding as observed local field 0, which onFieldChange relies on
        // to route its changes.
        setContainedBinding(this.emptySearchListContainer);
        // Clears the layout tag on main, the root, before setRootTag stores this binding on root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, e.g. a pending 0x1 becomes 0x2, which still
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        emptySearchListContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here too, even when this binding's own flags
        // are 0.
        if (emptySearchListContainer.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs under the same lifecycle as this one.
        emptySearchListContainer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so any other id falls through to
                // false.
                return onChangeEmptySearchListContainer((com.daltadex.teams.databinding.SearchListEmptyContainerFwdMsgShareContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptySearchListContainer(com.daltadex.teams.databinding.SearchListEmptyContainerFwdMsgShareContentBinding EmptySearchListContainer, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // e.g. flags of 0 become 0x1, so hasPendingBindings turns true; returning true
                    // tells ViewDataBinding a rebind is needed.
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
        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(emptySearchListContainer);
    }
}
