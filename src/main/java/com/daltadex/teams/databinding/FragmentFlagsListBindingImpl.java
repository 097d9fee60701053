/*
 * Concrete binding for the flags list layout. The public constructor maps the inflated tree into a
 * seven-slot array using static tables of included layouts and id'd views, and the private
 * constructor casts those slots into the parent's fields. A long bit mask, mDirtyFlags, records
 * what is pending: bits 0 and 1 are set when the filter header or the empty-view include reports a
 * change, and bit 2 is set by invalidateAll. Invalidation, pending checks, lifecycle owner and
 * binding execution are all forwarded to the two includes; executeBindings only clears the mask
 * and runs theirs.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentFlagsListBindingImpl extends FragmentFlagsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the mapBindings count: slot 0 holds the root, slots 2 and 3 the
        // includes, and slots 1 and 4 to 6 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under the root view at index 0 and fill slots 2 and 3 as bindings for
        // the named layouts.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_spacelist_filtertype_header", "space_list_empty_view"},
            new int[] {2, 3},
            new int[] {R.layout.list_item_spacelist_filtertype_header,
                R.layout.space_list_empty_view});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view fills; the fab menu in slot 1 is read back as a plain
        // view and bound separately.
        sViewsWithIds.put(R.id.fab_menu, 1);
        sViewsWithIds.put(R.id.flagsList, 4);
        sViewsWithIds.put(R.id.emptyFlagsListProgressBar, 5);
        sViewsWithIds.put(R.id.fab_view_bg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFlagsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFlagsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two local field ids, 0 for the filter header and 1 for the empty view,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.databinding.SpaceListEmptyViewBinding) bindings[3]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[5]
            , (bindings[1] != null) ? com.daltadex.teams.databinding.SpaceListFabMenuItemBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[6]
            , (com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Links each include to this binding as its container, so their changes and rebinds run
        // through this one.
        this.setContainedBinding(this.emptyFlagsListContainer);
        this.setContainedBinding(this.filterTypeHeaderView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag has served mapBindings; setRootTag then stores this binding on
        // the root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which is not tied to an include; the includes are invalidated
                // separately on the next lines.
                mDirtyFlags = 0x4L;
        }
        filterTypeHeaderView.invalidateAll();
        emptyFlagsListContainer.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own mask is zero.
        if (filterTypeHeaderView.hasPendingBindings()) {
            return true;
        }
        if (emptyFlagsListContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, so no state of this binding changes.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that both includes observe with the same owner as this binding.
        filterTypeHeaderView.setLifecycleOwner(lifecycleOwner);
        emptyFlagsListContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 follow the local field count given to the constructor; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterTypeHeaderView((com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding) object, fieldId);
            case 1 :
                return onChangeEmptyFlagsListContainer((com.daltadex.teams.databinding.SpaceListEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterTypeHeaderView(com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding FilterTypeHeaderView, int fieldId) {
        // Only fieldId 0 marks the include dirty; other ids return false and leave the mask
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already pending, e.g. 0x4 | 0x1 gives 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyFlagsListContainer(com.daltadex.teams.databinding.SpaceListEmptyViewBinding EmptyFlagsListContainer, int fieldId) {
        if (fieldId == 0) {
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
            // Cleared under the lock before the includes run, so a change reported during their
            // pass sets bits for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the header before the empty view; each call lets that include execute its own
        // pending bindings.
        executeBindingsOn(filterTypeHeaderView);
        executeBindingsOn(emptyFlagsListContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterTypeHeaderView
        flag 1 (0x2L): emptyFlagsListContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
