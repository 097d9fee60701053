/*
 * Connects the conversation list layout to its views, including an included filter header whose
 * binding is a child of this one. The child is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding, so its updates follow this binding's
 * rebind cycle. The view-model setter only stores the value, and executeBindings writes nothing
 * from it; the pass only clears the flags and runs the child.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentConversationListBindingImpl extends FragmentConversationListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array. The include belongs to the root at index 0, and
        // its binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"list_item_spacelist_filtertype_header"}
            , new int[] {1}
            , new int[] {com.daltadex.teams.R.layout.list_item_spacelist_filtertype_header});
        // Plain views take slots 2 through 4; slot 1 holds the child binding and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonMarkAllRead, 2);
        sViewsWithIds.put(R.id.spaceList, 3);
        sViewsWithIds.put(R.id.teamsViewContainer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 through 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the child header binding, as the switch in onFieldChange
        // expects.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.daltadex.teams.ui.views.TeamsViewContainer) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child binding to this one as its container, so that changes inside it reach
        // this binding.
        setContainedBinding(this.filterTypeHeaderView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit in the flag map; the child is invalidated separately
                // just below.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so without this call a full refresh would leave the
        // header stale.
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
        // Pending work in the child counts as pending for this binding too.
        if (filterTypeHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 132 is accepted; any other id returns false.
        if (132 == variableId) {
            setVm((com.daltadex.teams.ui.messages.BrickletsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.messages.BrickletsViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner to observe any LiveData it binds.
        filterTypeHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false.
                return onChangeFilterTypeHeaderView((com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterTypeHeaderView(com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding FilterTypeHeaderView, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false without changing the flags.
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
            // The flags are cleared without being read, since no view here depends on them.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(filterTypeHeaderView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterTypeHeaderView
        flag 2 (0x4L): null
    flag mapping end*/
}
