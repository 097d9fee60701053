/*
 * Binds the active-call list row: a root ConstraintLayout that holds an included join-button
 * binding (callState) plus avatar, webinar icon and title views. Those three views are only handed
 * to the parent class and are never written here. mapBindings fills five slots, and callState is
 * registered both as local field 0 and as a contained binding. Invalidation, pending checks and
 * the lifecycle owner are all passed on to callState. mDirtyFlags uses 0x1 for a change reported
 * by callState and 0x2 for a full rebind; executeBindings only clears them and runs callState's
 * own pending bindings.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltadex.teams.R;

public class ListItemActiveCallBindingImpl extends ListItemActiveCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Five is the total slot count; the include puts the join_btn_with_people layout found
        // inside slot 0 (the root) into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"join_btn_with_people"},
                new int[] {1},
                new int[] {R.layout.join_btn_with_people});
        // Views with no binding expressions are found by id into slots 2 to 4, matching the casts
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.webinar_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public ListItemActiveCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemActiveCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.daltadex.teams.ui.avatars.AvatarView) bindings[2]
                , (com.daltadex.teams.databinding.JoinBtnWithPeopleBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                );
        // Registers callState as a contained binding, so its rebind requests and bindings run
        // through this one.
        setContainedBinding(this.callState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits -1 start value with the full-rebind bit. callState is
                // invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        callState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (callState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        callState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallState((com.daltadex.teams.databinding.JoinBtnWithPeopleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallState(com.daltadex.teams.databinding.JoinBtnWithPeopleBinding CallState, int fieldId) {
        // A fieldId of 0 means the whole included binding changed; any other field id is ignored
        // and returns false.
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
        executeBindingsOn(callState);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
