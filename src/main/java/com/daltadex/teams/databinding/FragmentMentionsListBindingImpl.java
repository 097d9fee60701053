/*
 * Binds the mentions list layout and keeps two included layouts, a filter type header and an empty
 * view, as observed local fields 1 and 0. A change reported with BR._all sets the matching bit,
 * 0x2 for the header or 0x1 for the empty view. The public constructor has the library map the
 * inflated tree into six slots. The private constructor passes those slots to the parent fields
 * and links both child bindings. Invalidation, pending checks, lifecycle owner and execution all
 * act on this binding's own state first, then on the header, then on the empty view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.BR;

public class FragmentMentionsListBindingImpl extends FragmentMentionsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes belong to the root at slot 0. They land in slot 2 (header) and slot 3
        // (empty view), following the order of the two parallel arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_spacelist_filtertype_header", "space_list_empty_view"},
            new int[] {2, 3},
            new int[] {com.daltadex.teams.R.layout.list_item_spacelist_filtertype_header,
                com.daltadex.teams.R.layout.space_list_empty_view});
        // Slots 1, 4 and 5 are found by view id, which completes slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_menu, 1);
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_view_bg, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.mentionsList, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMentionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMentionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: id 0 is the empty view binding and id 1 is the header,
        // matching the dispatch in onFieldChange. Slot 1 is wrapped by
        // SpaceListFabMenuItemBinding.bind only when it is non-null; otherwise fabMenu is null.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.databinding.SpaceListEmptyViewBinding) bindings[3]
            , bindings[1] != null ? com.daltadex.teams.databinding.SpaceListFabMenuItemBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[4]
            , (com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Both included bindings are linked to this one as their container before invalidateAll
        // below reaches them.
        setContainedBinding(this.emptyMentionsListContainer);
        setContainedBinding(this.filterTypeHeaderView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit set only here, above the child bits 0x1 and 0x2. Because this is
                // a plain assignment, any pending child bits are discarded.
                mDirtyFlags = 0x4L;
        }
        filterTypeHeaderView.invalidateAll();
        emptyMentionsListContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child with pending work makes this return true, even when this binding's own
        // flags are zero.
        if (filterTypeHeaderView.hasPendingBindings()) {
            return true;
        }
        if (emptyMentionsListContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and value and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterTypeHeaderView.setLifecycleOwner(lifecycleOwner);
        emptyMentionsListContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyMentionsListContainer((com.daltadex.teams.databinding.SpaceListEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeFilterTypeHeaderView((com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyMentionsListContainer(com.daltadex.teams.databinding.SpaceListEmptyViewBinding EmptyMentionsListContainer, int fieldId) {
        // For example, the empty view reporting BR._all ORs in 0x1 and returns true, while a
        // specific field id returns false with no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterTypeHeaderView(com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding FilterTypeHeaderView, int fieldId) {
        // Same rule, applied to bit 0x2 for the header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view of this binding's own reads the flags, so clearing them and running the two
            // children in order is the whole rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(filterTypeHeaderView);
        executeBindingsOn(emptyMentionsListContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyMentionsListContainer
        flag 1 (0x2L): filterTypeHeaderView
        flag 2 (0x4L): null
    flag mapping end*/
}
