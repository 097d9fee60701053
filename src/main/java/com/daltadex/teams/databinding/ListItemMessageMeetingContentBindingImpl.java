/*
 * Binds a message row made of an avatar, an included message header and an included meeting
 * content card to a message item and three listeners. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and pushes only the affected values into the views. The message's avatar LiveData is
 * registered in local field slot 1, so its changes come back through onFieldChange and set their
 * own bit. The two included bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageMeetingContentBindingImpl extends ListItemMessageMeetingContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the two included layouts sit under the root in slot 0 and fill slot
        // 2 (header) and slot 3 (card).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_header", "meeting_content_card"},
            new int[] {2, 3},
            new int[] {com.daltadex.teams.R.layout.list_item_message_header,
                com.daltadex.teams.R.layout.meeting_content_card});
        // The guideline has no binding expressions, so it is found by its id and stored in slot 4
        // rather than through a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 4);
    }

    public ListItemMessageMeetingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array laid out as
        // above; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMessageMeetingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (com.daltadex.teams.databinding.MeetingContentCardBinding) bindings[3]
            , (com.daltadex.teams.databinding.ListItemMessageHeaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Binding tags left on the mapped views are cleared once the views have been captured.
        this.avatarView.setTag(null);
        // Registering the included bindings as contained lets them report their own changes back
        // to this binding through onFieldChange.
        setContainedBinding(this.meetingContentCardLayout);
        setContainedBinding(this.messageHeader);
        this.messageMeetingContentView.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit of mDirtyFlags, and invalidateAll narrows that to
        // the full-refresh bit 0x80 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings, so it forces each view
                // assignment on the next pass.
                mDirtyFlags = 0x80L;
        }
        messageHeader.invalidateAll();
        meetingContentCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or either included binding still has
        // work, so callers wait for the whole row.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageHeader.hasPendingBindings()) {
            return true;
        }
        if (meetingContentCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters: 65 avatar click, 67 row click, 64 message, 73 long click;
        // any other id returns false so the caller knows this layout does not use it.
        if (65 == variableId) {
            setMessageAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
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
    public void setMessageAvatarClickListener(@Nullable android.view.View.OnClickListener MessageAvatarClickListener) {
        this.mMessageAvatarClickListener = MessageAvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener) {
        this.mMessageLongClickListener = MessageLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe LiveData against the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        messageHeader.setLifecycleOwner(lifecycleOwner);
        meetingContentCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 header, 1 avatar LiveData, 2
        // card; unknown slots are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageHeader((com.daltadex.teams.databinding.ListItemMessageHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMessageAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 2 :
                return onChangeMeetingContentCardLayout((com.daltadex.teams.databinding.MeetingContentCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHeader(com.daltadex.teams.databinding.ListItemMessageHeaderBinding MessageHeader, int fieldId) {
        // Only field id 0 marks the header bit; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> MessageAvatar, int fieldId) {
        // Field id 0 on the avatar LiveData sets bit 0x2, which lies inside mask 0xa2, so the next
        // pass rereads the avatar value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingContentCardLayout(com.daltadex.teams.databinding.MeetingContentCardBinding MeetingContentCardLayout, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // messageAvatarClickListener
        android.view.View.OnClickListener messageAvatarClickListener = mMessageAvatarClickListener;
        // messageClickListener
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        // message
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        // messageLongClickListener
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;
        // liveData@message.avatar()
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> messageAvatar = null;
        // liveData@message.avatar()?.getValue()
        com.daltadex.scf.commonhead.models.Avatar messageAvatarGetValue = null;

        // Mask 0xa2 combines the full-refresh bit, the message bit 0x20 and the avatar LiveData
        // bit 0x2.
        if ((dirtyFlags & 0xa2L) != 0) {



                if (message != null) {
                    // read message.avatar()
                    messageAvatar = message.avatar();
                }
                // Called on each message change, this replaces whatever LiveData was registered in
                // slot 1; with a null message null is registered and the avatar value stays null.
                updateLiveDataRegistration(1, messageAvatar);


                if (messageAvatar != null) {
                    // read message.avatar()?.getValue()
                    messageAvatarGetValue = messageAvatar.getValue();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x88L) != 0) {

            // Example: after only setMessageAvatarClickListener, dirtyFlags is 0x8, which matches
            // 0x88 here but not 0xa2, 0x90, 0xc0 or 0xa0, so only this listener is reassigned.
            this.avatarView.setOnClickListener(messageAvatarClickListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.avatarView.setAvatar(messageAvatarGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The plain click listener is attached only to the card's root view.
            this.meetingContentCardLayout.getRoot().setOnClickListener(messageClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The long click listener goes on both the card root and the row's outer layout, so a
            // long press on either one reaches it.
            this.meetingContentCardLayout.getRoot().setOnLongClickListener(messageLongClickListener);
            this.messageMeetingContentView.setOnLongClickListener(messageLongClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The header gets the message only on a message change or a full refresh; the header
            // and card bits 0x1 and 0x4 are in none of the masks here.
            this.messageHeader.setMessageItem(message);
        }
        // The included bindings run their own pending work after this binding has handed them new
        // values.
        executeBindingsOn(messageHeader);
        executeBindingsOn(meetingContentCardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageHeader
        flag 1 (0x2L): message.avatar()
        flag 2 (0x4L): meetingContentCardLayout
        flag 3 (0x8L): messageAvatarClickListener
        flag 4 (0x10L): messageClickListener
        flag 5 (0x20L): message
        flag 6 (0x40L): messageLongClickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
