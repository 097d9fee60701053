/*
 * Binds a list-item layout whose root ConstraintLayout includes a nested meeting card binding and
 * a date TextView, and has no variables of its own. The constructor maps the views, registers the
 * card as a contained binding and marks everything dirty. Invalidation, pending-binding checks and
 * lifecycle owner changes are passed on to the card. executeBindings only clears this binding's
 * flags and runs the card's pending bindings, and a change the card reports sets bit 0x1 so
 * another pass is scheduled.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMeetingRecordingBindingImpl extends ListItemMeetingRecordingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three mapped slots; the include declared at root index 0 puts the card
        // binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"meeting_container_card"},
            new int[] {1},
            new int[] {com.daltadex.teams.R.layout.meeting_container_card});
        sViewsWithIds = new SparseIntArray();
        // The date view has an id but no expressions, so it is only looked up into slot 2 for the
        // base class to expose.
        sViewsWithIds.put(R.id.meeting_container_date, 2);
    }
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x2 and executeBindings clears it to
     * zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemMeetingRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a three-element array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMeetingRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange uses it as index 0 for the card.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.databinding.MeetingContainerCardBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers the card as a child of this binding rather than a standalone one.
        setContainedBinding(this.meetingContainerCard);
        this.recordingContainerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit; the card keeps its own flags, so it is invalidated
                // separately below.
                mDirtyFlags = 0x2L;
        }
        meetingContainerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts even when this binding's own flags are zero.
        if (meetingContainerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the card observes with the same lifecycle owner as this binding.
        meetingContainerCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingContainerCard((com.daltadex.teams.databinding.MeetingContainerCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetingContainerCard(com.daltadex.teams.databinding.MeetingContainerCardBinding MeetingContainerCard, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other property id from the card returns
        // false and schedules nothing.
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
        // Runs after the flags are cleared, so the card is rebound as part of this pass.
        executeBindingsOn(meetingContainerCard);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is reported as accepted and then ignored.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): meetingContainerCard
        flag 1 (0x2L): null
    flag mapping end*/
}
