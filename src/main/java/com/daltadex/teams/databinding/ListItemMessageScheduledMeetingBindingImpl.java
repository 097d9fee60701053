/*
 * Turns the values set on the scheduled-meeting row into view updates through a dirty-bit scheme.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the object lock and requests a
 * rebind. Changes in the included header binding and in the message's avatar LiveData arrive
 * through onFieldChange and set bits the same way. executeBindings later takes and clears the
 * bits, then refreshes only the views whose mask intersects them. Bit 0x100 from invalidateAll is
 * part of every mask, so a full refresh touches them all, and the header's own bindings run last.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageScheduledMeetingBindingImpl extends ListItemMessageScheduledMeetingBinding {

    /**
     * Describes the 10-slot binding array: the root at slot 0 holds the list_item_message_header
     * include, which mapBindings places at slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions are found by id and stored in slots 7 to 9. The
     * constructor reads them back as the guideline, widget and icon.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_header"},
            new int[] {6},
            new int[] {R.layout.list_item_message_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 7);
        sViewsWithIds.put(R.id.scheduledMeetingWidget, 8);
        sViewsWithIds.put(R.id.scheduledMeetingIcon, 9);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 10-element array. The private
     * constructor relies on that slot layout when it casts each entry.
     */
    public ListItemMessageScheduledMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 5 hold the views that carry expressions, and slots 6 to 9 come from the include
     * and id tables. The local field count of 2 matches the two observed sources handled in
     * onFieldChange: the header (0) and the avatar LiveData (1).
     */
    private ListItemMessageScheduledMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (com.daltadex.teams.databinding.ListItemMessageHeaderBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared on the mapped views. The root is then tagged with this binding, so a
        // later lookup on that view returns this instance.
        this.avatarView.setTag(null);
        setContainedBinding(this.messageHeader);
        this.messageItemView.setTag(null);
        this.scheduledMeetingDate.setTag(null);
        this.scheduledMeetingTime.setTag(null);
        this.scheduledMeetingTitle.setTag(null);
        this.scheduledMeetingUpdateText.setTag(null);
        setRootTag(root);
        // Forces the first full bind. This overwrites the all-ones starting value of mDirtyFlags
        // with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        messageHeader.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setMessageContextClickListener((android.view.View.OnContextClickListener) variable);
        }
        else if (67 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (107 == variableId) {
            setScheduledMeetingInfo((com.daltadex.scf.commonhead.models.MessageScheduledMeetingInfo) variable);
        }
        else if (64 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else if (65 == variableId) {
            setMessageAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setMessageLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock,
     * announce the change with the same id that setVariable uses, then schedule a rebind. Because
     * the field is written before the lock is taken, executeBindings sees the new value after it
     * acquires the lock and reads the fields.
     */
    public void setMessageContextClickListener(@Nullable android.view.View.OnContextClickListener MessageContextClickListener) {
        this.mMessageContextClickListener = MessageContextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives both the update text and its visibility, which executeBindings reads from
     * this object.
     */
    public void setScheduledMeetingInfo(@Nullable com.daltadex.scf.commonhead.models.MessageScheduledMeetingInfo ScheduledMeetingInfo) {
        this.mScheduledMeetingInfo = ScheduledMeetingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Bit 0x20 refreshes the date, time and title texts, the header's message item and the avatar,
     * since all of them are read from the message.
     */
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setMessageAvatarClickListener(@Nullable android.view.View.OnClickListener MessageAvatarClickListener) {
        this.mMessageAvatarClickListener = MessageAvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener) {
        this.mMessageLongClickListener = MessageLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        messageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageHeader((com.daltadex.teams.databinding.ListItemMessageHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMessageAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHeader(com.daltadex.teams.databinding.ListItemMessageHeaderBinding MessageHeader, int fieldId) {
        // Only property id 0 counts as a change. Other ids from the header leave the flags
        // untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> MessageAvatar, int fieldId) {
        // Reached when the avatar LiveData emits. Bit 0x2 is part of mask 0x122 only, so the
        // avatar is fetched and applied again without touching the texts or listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnContextClickListener messageContextClickListener = mMessageContextClickListener;
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        com.daltadex.scf.commonhead.models.MessageScheduledMeetingInfo scheduledMeetingInfo = mScheduledMeetingInfo;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        int scheduledMeetingInfoIsUpdateViewVisibleAndR = 0;
        android.view.View.OnClickListener messageAvatarClickListener = mMessageAvatarClickListener;
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;
        // With these null and false defaults, a null message or meeting info produces null texts,
        // a null avatar and a hidden update text.
        com.daltadex.scf.commonhead.models.Avatar messageAvatarValue = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> messageAvatar = null;
        java.lang.String messagePublishedTime = null;
        java.lang.String scheduledMeetingInfoUpdateMessage = null;
        boolean scheduledMeetingInfoIsUpdate = false;
        java.lang.String messagePublishedDate = null;
        java.lang.String messageDisplayName = null;

        // Mask 0x110 matches setScheduledMeetingInfo or invalidateAll. The visibility follows
        // isUpdate: true gives VISIBLE, while false or a null info gives GONE, so the update text
        // takes no layout space.
        if ((dirtyFlags & 0x110L) != 0) {
            if (scheduledMeetingInfo != null) {
                // read scheduledMeetingInfo.updateMessage
                scheduledMeetingInfoUpdateMessage = scheduledMeetingInfo.updateMessage;
                // read scheduledMeetingInfo.isUpdate
                scheduledMeetingInfoIsUpdate = scheduledMeetingInfo.isUpdate;
            }
            if((dirtyFlags & 0x110L) != 0) {
                if(scheduledMeetingInfoIsUpdate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read scheduledMeetingInfo.isUpdate ? View.VISIBLE : View.GONE
                scheduledMeetingInfoIsUpdateViewVisibleAndR = ((scheduledMeetingInfoIsUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x120 matches setMessage or a full refresh. Example: setMessage alone sets 0x20,
        // and 0x20 & 0x120 = 0x20 runs these reads, while 0x20 & 0x110 = 0 skips the meeting-info
        // block.
        if ((dirtyFlags & 0x120L) != 0) {
            if (message != null) {
                // read message.meetingPublishedTime()
                messagePublishedTime = message.meetingPublishedTime();
                // read message.meetingDisplayName()
                messageDisplayName = message.meetingDisplayName();
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if (message != null) {
                // read message.meetingPublishedDate()
                messagePublishedDate = message.meetingPublishedDate();
            }
        }
        // Mask 0x122 adds the avatar bit. updateLiveDataRegistration moves local field 1's
        // observer to whatever LiveData the current message returns and drops it when that is
        // null. Because the value is read now, a LiveData that has not emitted yet gives a null
        // avatar.
        if ((dirtyFlags & 0x122L) != 0) {
                if (message != null) {
                    // read message.avatar()
                    messageAvatar = message.avatar();
                }
                updateLiveDataRegistration(1, messageAvatar);
                if (messageAvatar != null) {
                    // read message.avatar().getValue()
                    messageAvatarValue = messageAvatar.getValue();
                }
        }
        // Texts are set even when null, which clears any text left from a previous message.
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledMeetingDate, messagePublishedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledMeetingTime, messagePublishedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledMeetingTitle, messageDisplayName);
        }
        // Each listener is applied only when its own bit or the full-refresh bit is set. A null
        // listener replaces the one set before.
        if ((dirtyFlags & 0x180L) != 0) {
            this.messageItemView.setOnLongClickListener(messageLongClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.messageItemView.setOnClickListener(messageClickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.messageItemView.setOnContextClickListener(messageContextClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The header receives the message here, before its own bindings run at the end of this
            // method.
            this.messageHeader.setMessageItem(message);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.avatarView.setOnClickListener(messageAvatarClickListener);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.avatarView.setAvatar(messageAvatarValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledMeetingUpdateText, scheduledMeetingInfoUpdateMessage);
            this.scheduledMeetingUpdateText.setVisibility(scheduledMeetingInfoIsUpdateViewVisibleAndR);
        }
        // Runs the header's pending bindings in this same pass, after setMessageItem above has
        // updated it.
        executeBindingsOn(messageHeader);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x100 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageHeader
        flag 1 (0x2L): message.avatar()
        flag 2 (0x4L): messageContextClickListener
        flag 3 (0x8L): messageClickListener
        flag 4 (0x10L): scheduledMeetingInfo
        flag 5 (0x20L): message
        flag 6 (0x40L): messageAvatarClickListener
        flag 7 (0x80L): messageLongClickListener
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): scheduledMeetingInfo.isUpdate is false
        flag 10 (0x400L): scheduledMeetingInfo.isUpdate is true
    flag mapping end*/
}
