/*
 * Keeps the included fragment_in_call binding in step with this container binding, which stores no
 * variables of its own. mapBindings walks the view tree once into a five-slot array. The
 * constructor passes those slots to the parent class, clears the lookup tags and calls
 * invalidateAll to schedule the first pass. From then on, invalidation, the pending check, the
 * lifecycle owner and executeBindings are all forwarded to the include.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

public class FragmentInCallContainerBindingImpl extends FragmentInCallContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept as mboundView1, hosts fragment_in_call, whose binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_in_call"},
            new int[] {2},
            new int[] {com.daltadex.teams.R.layout.fragment_in_call});
        // Slots 3 and 4 are found by id; slots 0 and 1 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meet_participant_list, 3);
        sViewsWithIds.put(R.id.audio_only_mode_layout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    
    // runtime flags: one bit for the included binding, plus one for invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentInCallContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInCallContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: id 0, the included binding.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.calls.incall.audioonlymode.AudioOnlyModeLayout) bindings[4]
            , (com.daltadex.teams.databinding.FragmentInCallBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.daltadex.teams.ui.calls.incall.TouchViewSwitcher) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.touchSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit; 0x1 is set by onChangeFragmentInCall when the
                // include changes.
                mDirtyFlags = 0x2L;
        }
        // The include is reset together with this binding, so its views are rebound on the next
        // pass as well.
        fragmentInCall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentInCall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set but stores nothing, so callers cannot use the result to
        // detect an unknown id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner so that LiveData used by the include is observed on the same lifecycle.
        fragmentInCall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included fragment_in_call binding; any other id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentInCall((com.daltadex.teams.databinding.FragmentInCallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentInCall(com.daltadex.teams.databinding.FragmentInCallBinding FragmentInCall, int fieldId) {
        // Only a whole-binding change counts; returning true lets the base class schedule a
        // rebind.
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
            // The flags are cleared before the nested run, so a change raised during that run
            // marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fragmentInCall);
    }
}
