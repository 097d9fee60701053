/*
 * Concrete binding for the selected-team layout. mapBindings fills six slots: three views found by
 * ID, plus the fragment_teams_empty layout included at slot 5 as its own binding. setVariable
 * sends the four BR IDs to setters that only store the value. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each do their own work and then pass the call on to the
 * included empty binding, so the two stay in step.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it is handed, and
 * executeBindings only clears the dirty flag.
 */
public class FragmentTeamSelectedBindingImpl extends FragmentTeamSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 6, the same slot count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the root view holding the include; the included layout's binding goes in slot
        // 5.
        sIncludes.setIncludes(0,
            new String[] {"fragment_teams_empty"},
            new int[] {5},
            new int[] {com.daltadex.teams.R.layout.fragment_teams_empty});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are filled by view ID and read in the constructor in that order.
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.teamList, 3);
        sViewsWithIds.put(R.id.team_name, 4);
    }

    public FragmentTeamSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTeamSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Wraps the slot 2 view with LoadingBinding.bind when the view is present, and passes null
        // otherwise.
        super(bindingComponent, root, 0
            , bindings[2] != null ? LoadingBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
                , (com.daltadex.teams.databinding.FragmentTeamsEmptyBinding) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the included binding stale as well, so the next pass rebinds both.
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has dirty flags.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches against BR IDs in order; an unknown ID returns false, so setVariable(BR.vm, x)
        // leaves every field unchanged.
        if (BR.teamColor == variableId) {
            setTeamColor((java.lang.Object) variable);
        }
        else if (BR.teamTypeface == variableId) {
            setTeamTypeface((java.lang.Object) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Object) variable);
        }
        else if (BR.unreadIndicatorColor == variableId) {
            setUnreadIndicatorColor((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only; no change notification or rebind is requested, so no view is updated
     * by this call.
     */
    public void setTeamColor(@Nullable java.lang.Object TeamColor) {
        this.mTeamColor = TeamColor;
    }

    public void setTeamTypeface(@Nullable java.lang.Object TeamTypeface) {
        this.mTeamTypeface = TeamTypeface;
    }

    public void setTitleColor(@Nullable java.lang.Object TitleColor) {
        this.mTitleColor = TitleColor;
    }

    public void setUnreadIndicatorColor(@Nullable java.lang.Object UnreadIndicatorColor) {
        this.mUnreadIndicatorColor = UnreadIndicatorColor;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared before the included binding runs its pass.
            mDirtyFlags = 0;
        }
        // Runs the included empty-state binding's pending pass after this binding's own.
        executeBindingsOn(empty);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
