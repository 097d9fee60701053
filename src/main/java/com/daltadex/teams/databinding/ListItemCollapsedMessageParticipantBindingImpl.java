/*
 * Binds one CollapsedMessageItem into a participant row: its full name and published time go into
 * the two text views, and the current value of its avatar LiveData goes into the AvatarView.
 * Besides the item's own dirty bit, the class watches that avatar LiveData as local field 0, so a
 * new avatar value sets bit 0x1 through onFieldChange and leads to a pass that refreshes only the
 * avatar. executeBindings registers the LiveData again on every pass that touches the avatar,
 * which moves the observation to the new item's LiveData when the item is replaced.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCollapsedMessageParticipantBindingImpl extends ListItemCollapsedMessageParticipantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemCollapsedMessageParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three bound children, found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCollapsedMessageParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the avatar LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participantFullname.setTag(null);
        this.publishedTime.setTag(null);
        setRootTag(root);
        // Flags 0x4 pass both the 0x6 and 0x7 tests, so the first pass fills all three views and
        // registers the avatar LiveData.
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
        // 30 matches the id passed to notifyPropertyChanged in setCollapsedMessage; any other id
        // returns false.
        if (30 == variableId) {
            setCollapsedMessage((com.daltadex.teams.ui.messages.nativemessages.model.CollapsedMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollapsedMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.CollapsedMessageItem CollapsedMessage) {
        // Bit 0x2 falls within both masks, so a new item rewrites both texts and registers the
        // avatar again.
        this.mCollapsedMessage = CollapsedMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the avatar LiveData registered through updateLiveDataRegistration(0,
        // ...); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCollapsedMessageAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollapsedMessageAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> CollapsedMessageAvatar, int fieldId) {
        // Only fieldId 0 is acted on: it sets bit 0x1 and returns true, and the next pass reads
        // the avatar again but leaves the texts alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set during the pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.messages.nativemessages.model.CollapsedMessageItem collapsedMessage = mCollapsedMessage;
        java.lang.String collapsedMessageCollapsedParticipantFullname = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> collapsedMessageAvatar = null;
        com.daltadex.scf.commonhead.models.Avatar collapsedMessageAvatarGetValue = null;
        java.lang.String publishedTimeCollapsedMessagePublishedTime = null;

        // 0x6: the item was replaced or a full refresh is due.
        boolean androidDatabindingViewDataBindingSafeUnboxMessageNullMessageCollapsedParticipantFullname = (dirtyFlags & 0x6L) != 0;
        if (androidDatabindingViewDataBindingSafeUnboxMessageNullMessageCollapsedParticipantFullname) {
                if (collapsedMessage != null) {
                    // read collapsedMessage::collapsedParticipantFullname
                    collapsedMessageCollapsedParticipantFullname = collapsedMessage.collapsedParticipantFullname();
                    // read collapsedMessage::publishedTime
                    publishedTimeCollapsedMessagePublishedTime = collapsedMessage.publishedTime();
                }
        }
        // 0x7 also includes the avatar bit; after an avatar update alone the flags are 0x1, so 0x1
        // & 0x7 is 1 while 0x1 & 0x6 is 0.
        boolean androidDatabindingViewDataBindingSafeUnboxMessageNullMessageCollapsedMessageAvatarAndAlsoAvatar = (dirtyFlags & 0x7L) != 0;
        if (androidDatabindingViewDataBindingSafeUnboxMessageNullMessageCollapsedMessageAvatarAndAlsoAvatar) {
                if (collapsedMessage != null) {
                    // read collapsedMessage::avatar
                    collapsedMessageAvatar = collapsedMessage.avatar();
                }
                // Runs even when the item or its avatar is null, so passing null stops observing
                // the previous item's LiveData instead of leaving that observer attached.
                updateLiveDataRegistration(0, collapsedMessageAvatar);


                // getValue is null while the LiveData holds no value yet, and that null is passed
                // to setAvatar as is.
                if (collapsedMessageAvatar != null) {
                    // read collapsedMessage::avatar.getValue()
                    collapsedMessageAvatarGetValue = collapsedMessageAvatar.getValue();
                }
        }
        if (androidDatabindingViewDataBindingSafeUnboxMessageNullMessageCollapsedMessageAvatarAndAlsoAvatar) {
            this.avatar.setAvatar(collapsedMessageAvatarGetValue);
        }
        if (androidDatabindingViewDataBindingSafeUnboxMessageNullMessageCollapsedParticipantFullname) {
            // A null item leaves both strings null, so both views are set to null text instead of
            // keeping the old row's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantFullname, collapsedMessageCollapsedParticipantFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishedTime, publishedTimeCollapsedMessagePublishedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collapsedMessage.avatar
        flag 1 (0x2L): collapsedMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
