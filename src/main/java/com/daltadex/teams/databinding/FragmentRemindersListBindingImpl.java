/*
 * Concrete binding for the reminders list. mapBindings fills a seven-slot array from both the ID
 * map and the include table, so slots 5 and 6 come back as bindings of the included layouts rather
 * than views. Each lifecycle step is passed down. invalidateAll dirties both children,
 * hasPendingBindings asks them, and setLifecycleOwner hands them the owner. executeBindings clears
 * this flag and then runs them. This class has no variables or observed fields, so any binding
 * work comes from the two children.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once, and
 * executeBindings only clears the dirty flag.
 */
public class FragmentRemindersListBindingImpl extends FragmentRemindersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the size passed to mapBindings below must match it.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // For the view in slot 0, registers two includes; their names, slot indexes 5 and 6, and
        // layout IDs line up by position in the three arrays.
        sIncludes.setIncludes(0,
            new String[] {"space_list_empty_view", "list_item_spacelist_filtertype_header"},
            new int[] {5, 6},
            new int[] {com.daltadex.teams.R.layout.space_list_empty_view, com.daltadex.teams.R.layout.list_item_spacelist_filtertype_header});
        sViewsWithIds = new SparseIntArray();
        // The progress bar and compose view are found by ID into slots 2 and 4, while the includes
        // take 5 and 6.
        sViewsWithIds.put(R.id.emptyRemindersListProgressBar, 2);
        sViewsWithIds.put(R.id.remindersComposeView, 4);
    }

    public FragmentRemindersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRemindersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include slots are cast to binding types, not views, because mapBindings places the
        // included layouts' bindings there.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
                , (com.daltadex.teams.databinding.SpaceListEmptyViewBinding) bindings[5]
                , (com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding) bindings[6]
            );
        setRootTag(root);
        // Runs after the children exist, so the cascade in invalidateAll below can reach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full refresh reaches their views and not only
        // this flag.
        emptyRemindersListContainer.invalidateAll();
        filterTypeHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flag
        // is 0.
        if (emptyRemindersListContainer.hasPendingBindings()) {
            return true;
        }
        if (filterTypeHeaderView.hasPendingBindings()) {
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
        // Forwards the owner so both included bindings follow the same lifecycle as this one.
        filterTypeHeaderView.setLifecycleOwner(lifecycleOwner);
        emptyRemindersListContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so nothing here is observed and no field change dirties the
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings after this flag is cleared, in the same order that
        // invalidateAll uses.
        executeBindingsOn(emptyRemindersListContainer);
        executeBindingsOn(filterTypeHeaderView);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
