/*
 * Binds a ConstraintLayout screen to two click-listener variables, one for a join button and one
 * for a message button; a barrier and a RecyclerView are mapped but not bound. Each setter stores
 * its listener, sets its own dirty bit, notifies the property change and requests a rebind.
 * setVariable routes the numeric variable ids to those setters. executeBindings takes and clears
 * the dirty bits under the lock, then reapplies only the listeners whose bit, or the full-rebind
 * bit 0x4, is set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMeetingOverviewBindingImpl extends FragmentMeetingOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meeting_details_recycler_view, 3);
        sViewsWithIds.put(R.id.buttons_barrier, 4);
    }
    /**
     * Bit 0x1 marks the message listener, 0x2 the join listener and 0x4 a full rebind. The initial
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the word to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentMeetingOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the two buttons at 1 and 2 found through their binding tags,
        // and the RecyclerView and barrier at 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Clears the tags that marked the root and the bound buttons for mapping, now that each
        // view sits in its slot.
        this.joinButton.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.messageButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An id that matches neither listener leaves variableSet false, which tells the caller the
        // variable does not belong to this layout.
        if (88 == variableId) {
            setMessageButtonOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setJoinButtonOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageButtonOnClickListener(@Nullable android.view.View.OnClickListener MessageButtonOnClickListener) {
        this.mMessageButtonOnClickListener = MessageButtonOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setJoinButtonOnClickListener(@Nullable android.view.View.OnClickListener JoinButtonOnClickListener) {
        this.mJoinButtonOnClickListener = JoinButtonOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock. A setter that runs after this
            // point therefore sets a fresh bit and schedules another pass, and its change is not
            // wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageButtonOnClickListener = mMessageButtonOnClickListener;
        android.view.View.OnClickListener joinButtonOnClickListener = mJoinButtonOnClickListener;
        // Example: after only setJoinButtonOnClickListener the flags are 0x2. 0x2 & 0x6 is
        // non-zero, so the join listener is set. 0x2 & 0x5 is zero, so the message button keeps
        // its current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.joinButton.setOnClickListener(joinButtonOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.messageButton.setOnClickListener(messageButtonOnClickListener);
        }
    }
}
