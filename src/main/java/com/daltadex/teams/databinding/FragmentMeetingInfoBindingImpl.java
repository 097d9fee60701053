/*
 * Maps five views of the meeting-info layout, found by id, into the base class's fields and tracks
 * a single dirty bit. The constructor resolves the views through mapBindings, tags the root and
 * calls invalidateAll, which sets the bit and requests a rebind. executeBindings clears the bit
 * and hasPendingBindings reports it. The variable and listener setters only store what they are
 * given.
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
public class FragmentMeetingInfoBindingImpl extends FragmentMeetingInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that mapBindings fills, and slots 1 to 5 must match the casts
        // in the private constructor, so moving an index means moving its cast as well.
        sViewsWithIds.put(R.id.joinButton, 1);
        sViewsWithIds.put(R.id.meetingDate, 2);
        sViewsWithIds.put(R.id.meeting_link, 3);
        sViewsWithIds.put(R.id.messageButton, 4);
        sViewsWithIds.put(R.id.meeting_details_recycler_view, 5);
    }

    public FragmentMeetingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slot 0 plus the five mapped slots, and the private constructor does not
        // read slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under this object's lock, the same lock that executeBindings and
                // hasPendingBindings take.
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
        // Only the vm id is accepted; any other id returns false and nothing is stored.
        if (BR.vm == variableId) {
            setVm((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable java.lang.Object Vm) {
        // Stores the value without setting a dirty bit or requesting a rebind, so no view is
        // refreshed by this call.
        this.mVm = Vm;
    }

    public void setApplyJoinButtonOnClickListener(@Nullable android.view.View.OnClickListener ApplyJoinButtonOnClickListener) {
        this.mApplyJoinButtonOnClickListener = ApplyJoinButtonOnClickListener;
    }

    public void setApplyMessageButtonOnClickListener(@Nullable android.view.View.OnClickListener ApplyMessageButtonOnClickListener) {
        this.mApplyMessageButtonOnClickListener = ApplyMessageButtonOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, because field initializers run before the constructor body, and
     * the constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
