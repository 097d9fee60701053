/*
 * Connects a recording-message row's state to its views. Each setter stores a value, sets one bit
 * in mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits and
 * updates only the views whose bits were set. The row nests three child bindings: the header, the
 * recording card and the shimmer placeholder. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to all three, so flushing this row also flushes its children.
 * The message's avatar LiveData is observed in local field slot 2, and a change to it marks the
 * avatar bit so a later pass rereads its value.
 */
package com.daltadex.teams.databinding;

import android.view.View;

public class ListItemMessageRecordingContainerBindingImpl extends ListItemMessageRecordingContainerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the nine binding slots, indices 0 to 8, that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Under root view 0, the header and recording card layouts are included and their bindings
        // are stored in slots 3 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_header", "meeting_recording_card"},
            new int[] {3, 4},
            new int[] {com.daltadex.teams.R.layout.list_item_message_header,
                com.daltadex.teams.R.layout.meeting_recording_card});
        // The shimmer placeholder layout is included inside view 2, the ShimmerFrameLayout, and
        // its binding lands in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_shimmer_space_list_item"},
            new int[] {5},
            new int[] {com.daltadex.teams.R.layout.fragment_shimmer_space_list_item});
        // Views that have ids but no bound expressions still get slots 6 to 8, so mapBindings can
        // hand them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.paddingStartBodyGuideline, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.meetingRecodingLabel, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.meetingRecordingTime, 8);
    }
    /**
     * Binding of the shimmer include. It is kept only here, with no public field, yet it still
     * takes part in invalidation, pending checks and execution.
     */
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView2;

    public ListItemMessageRecordingContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a nine-entry array indexed by the
        // slot numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemMessageRecordingContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three cases in onFieldChange: recording card, header and
        // avatar LiveData.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.daltadex.teams.databinding.ListItemMessageHeaderBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.daltadex.teams.databinding.MeetingRecordingCardBinding) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView2 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[5];
        // Registers each child with this binding, so the child's rebinds are driven from this
        // parent's executeBindings.
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.messageHeader);
        this.messageRecordingView.setTag(null);
        setContainedBinding(this.recordingCard);
        this.recordingShimmer.setTag(null);
        // Associates this binding with the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass can touch all views and child
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings (0x10c, 0x120, 0x140,
                // 0x180, 0x108, 0x110), so the next pass reapplies every view. It also replaces
                // the all-ones starting value left by the field initializer.
                mDirtyFlags = 0x100L;
        }
        messageHeader.invalidateAll();
        recordingCard.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageHeader.hasPendingBindings()) {
            return true;
        }
        if (recordingCard.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else if (65 == variableId) {
            setMessageAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else if (102 == variableId) {
            setRecordingLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (67 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setMessageLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        // Worked example: setting a message marks 0x8. In executeBindings this matches 0x10c and
        // 0x108, so the header and avatar refresh while all four listener assignments are skipped.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setMessageAvatarClickListener(android.view.View.OnClickListener MessageAvatarClickListener) {
        // Marks only 0x10, which matches only mask 0x110, so just the avatar's click listener is
        // reassigned.
        this.mMessageAvatarClickListener = MessageAvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setRecordingLongClickListener(android.view.View.OnLongClickListener RecordingLongClickListener) {
        this.mRecordingLongClickListener = RecordingLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setMessageClickListener(android.view.View.OnClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMessageLongClickListener(android.view.View.OnLongClickListener MessageLongClickListener) {
        this.mMessageLongClickListener = MessageLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every child, so LiveData observation in the header, card and
        // shimmer follows the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        messageHeader.setLifecycleOwner(lifecycleOwner);
        recordingCard.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordingCard((com.daltadex.teams.databinding.MeetingRecordingCardBinding) object, fieldId);
            case 1 :
                return onChangeMessageHeader((com.daltadex.teams.databinding.ListItemMessageHeaderBinding) object, fieldId);
            case 2 :
                return onChangeMessageAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordingCard(com.daltadex.teams.databinding.MeetingRecordingCardBinding RecordingCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageHeader(com.daltadex.teams.databinding.ListItemMessageHeaderBinding MessageHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. It sets 0x4, which falls inside mask 0x10c, so the
     * avatar value is read again on the next pass.
     */
    private boolean onChangeMessageAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> MessageAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> messageAvatar = null;
        // The listener and message fields are each read once into locals, so the whole pass uses
        // one consistent set of values.
        android.view.View.OnClickListener messageAvatarClickListener = mMessageAvatarClickListener;
        android.view.View.OnLongClickListener recordingLongClickListener = mRecordingLongClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;
        com.daltadex.scf.commonhead.models.Avatar messageAvatarGetValue = null;

        // 0x10c is 0x100 | 0x8 | 0x4, so this branch runs on a full invalidate, a new message or a
        // change in the avatar LiveData.
        if ((dirtyFlags & 0x10cL) != 0) {



                if (message != null) {
                    // read message.avatar
                    messageAvatar = message.avatar();
                }
                // Points slot 2 at the current message's avatar LiveData, so a previous message's
                // avatar no longer drives this row. With a null message the slot is left
                // unobserved.
                updateLiveDataRegistration(2, messageAvatar);


                // The value stays null when the message is null, when avatar() returns null, or
                // when the LiveData holds no value, and setAvatar then receives null.
                if (messageAvatar != null) {
                    // read message.avatar.getValue()
                    messageAvatarGetValue = messageAvatar.getValue();
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The recording card's root gets the recording long-click listener and the message
            // click listener below, while the row container only gets the message long-click
            // listener.
            this.recordingCard.getRoot().setOnLongClickListener(recordingLongClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.recordingCard.getRoot().setOnClickListener(messageClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.messageRecordingView.setOnLongClickListener(messageLongClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.messageHeader.setMessageItem(message);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.avatarView.setOnClickListener(messageAvatarClickListener);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            this.avatarView.setAvatar(messageAvatarGetValue);
        }
        // Children run after this row's own views are updated, so the header sees the message
        // passed to it in the same pass.
        executeBindingsOn(messageHeader);
        executeBindingsOn(recordingCard);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordingCard
        flag 1 (0x2L): messageHeader
        flag 2 (0x4L): messageAvatar
        flag 3 (0x8L): message
        flag 4 (0x10L): messageAvatarClickListener
        flag 5 (0x20L): recordingLongClickListener
        flag 6 (0x40L): messageClickListener
        flag 7 (0x80L): messageLongClickListener
        flag 8 (0x100L): null
    flag mapping end*/
}
