/*
 * Binds a MessageItem and two click listeners onto a message row with an avatar, sender, published
 * time, text and a thread side line. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the lock, then
 * updates only the views whose inputs changed. The message's avatar LiveData is observed as local
 * field 0, so a new avatar value sets its own bit and redraws only the avatar.
 */
package com.daltadex.teams.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public class ListItemMessageInfoWithAvatarBindingImpl extends ListItemMessageInfoWithAvatarBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for this slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views carry ids but get no bound values. The numbers are slots in the bindings
        // array, so the guidelines and gaps land at indexes 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartGuideline, 7);
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 8);
        sViewsWithIds.put(R.id.topGap, 9);
        sViewsWithIds.put(R.id.bottomGap, 10);
    }

    public ListItemMessageInfoWithAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 11 slots, indexes 0 to 10, which the private
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemMessageInfoWithAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the avatar LiveData is watched, under
        // id 0.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            );
        // mapBindings found these views by their tags, so the tags are cleared once each view is
        // held in a field.
        this.avatarView.setTag(null);
        this.messageHeaderGroup.setTag(null);
        this.messageItemView.setTag(null);
        this.messageText.setTag(null);
        this.publishedTime.setTag(null);
        this.sender.setTag(null);
        this.threadedMessageLine.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so all branches run.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Variable ids 67, 64 and 65 go to the three setters. Any other id returns false and
        // nothing is stored.
        if (67 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else if (65 == variableId) {
            setMessageAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            // Bit 0x2 marks the message click listener, and only the 0x12 branch reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 marks a new message, which re-reads every message field and the avatar
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setMessageAvatarClickListener(@Nullable android.view.View.OnClickListener MessageAvatarClickListener) {
        this.mMessageAvatarClickListener = MessageAvatarClickListener;
        synchronized(this) {
            // Bit 0x8 marks the avatar click listener, which is tested by the 0x18 branch.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the avatar LiveData registered in executeBindings. A true
                // return tells the base class to schedule a rebind.
                return onChangeMessageAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> MessageAvatar, int fieldId) {
        // A value change on that LiveData arrives with field id 0 and sets bit 0x1, which redraws
        // only the avatar.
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
            // The flags are copied and zeroed together under the lock. A setter that runs during
            // this pass therefore leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageSender = null;
        MovementMethod messageMovementMethod = null;
        int messageIsShowMessageHeader = 0;
        int messageIsShowAvatar = 0;
        View.OnClickListener messageClickListener = mMessageClickListener;
        int messageIsShowThreadLine = 0;
        int messageIsShowMessageText = 0;
        MessageItem message = mMessage;
        View.OnClickListener messageAvatarClickListener = mMessageAvatarClickListener;
        String messagePublishedTimeLabel = null;
        Spanned messageTextValue = null;
        Drawable messageThreadSideLineBackground = null;
        LiveData<Avatar> messageAvatar = null;
        Avatar messageAvatarGetValue = null;

        // 0x15 combines the full-rebind, message and avatar-value bits. For example, an
        // avatar-only update gives flags 0x1: this block runs, the 0x14 block inside is skipped,
        // and further down only setAvatar is called.
        if ((dirtyFlags & 0x15L) != 0) {
            // If message is null here the defaults stay: texts, movement method and background are
            // null, and every visibility is 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x14L) != 0) {
                if (message != null) {
                    messageThreadSideLineBackground = message.threadSideLineBackground();
                    messageMovementMethod = message.movementMethod();
                    messageIsShowMessageText = message.isShowMessageText();
                    messagePublishedTimeLabel = message.publishedTimeLabel();
                    messageTextValue = message.messageText();
                    messageSender = message.sender();
                    messageIsShowMessageHeader = message.isShowMessageHeader();
                    messageIsShowAvatar = message.isShowAvatar();
                    messageIsShowThreadLine = message.isShowThreadLine();
                }
            }
            // The avatar LiveData is fetched outside the 0x14 block because an avatar-only change
            // still needs the current holder to read its value.
            if (message != null) {
                messageAvatar = message.avatar();
            }
            // Registering under id 0 moves the observer to this LiveData, or drops it when the
            // message or its avatar is null. Later value changes then arrive through
            // onFieldChange.
            updateLiveDataRegistration(0, messageAvatar);
            if (messageAvatar != null) {
                messageAvatarGetValue = messageAvatar.getValue();
            }
        }
        // 0x18 is full rebind or avatar listener, so setting only the message (0x4) leaves this
        // listener as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.avatarView.setOnClickListener(messageAvatarClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.avatarView.setVisibility(messageIsShowAvatar);
            this.messageHeaderGroup.setVisibility(messageIsShowMessageHeader);
            TextViewBindingAdapter.setText(this.messageText, messageTextValue);
            this.messageText.setMovementMethod(messageMovementMethod);
            this.messageText.setVisibility(messageIsShowMessageText);
            TextViewBindingAdapter.setText(this.publishedTime, messagePublishedTimeLabel);
            TextViewBindingAdapter.setText(this.sender, messageSender);
            ViewBindingAdapter.setBackground(this.threadedMessageLine, messageThreadSideLineBackground);
            this.threadedMessageLine.setVisibility(messageIsShowThreadLine);
        }
        // Uses the same mask as the avatar read above, so a null message or avatar passes null to
        // setAvatar.
        if ((dirtyFlags & 0x15L) != 0) {
            this.avatarView.setAvatar(messageAvatarGetValue);
        }
        // 0x12 is full rebind or message listener, and the one listener goes on both the row and
        // the message text.
        if ((dirtyFlags & 0x12L) != 0) {
            this.messageItemView.setOnClickListener(messageClickListener);
            this.messageText.setOnClickListener(messageClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
