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
public class ListItemMessageWelcomeBindingImpl extends ListItemMessageWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_people_chip, 1);
        sViewsWithIds.put(R.id.composeErrorBanner, 2);
        sViewsWithIds.put(R.id.expandCollapseScheduledMessageBanner, 3);
        sViewsWithIds.put(R.id.forwardContentList, 4);
        sViewsWithIds.put(R.id.forwardMessageText, 5);
        sViewsWithIds.put(R.id.meetingContentCardLayout, 6);
        sViewsWithIds.put(R.id.meetingRecodingLabel, 7);
        sViewsWithIds.put(R.id.meetingRecordingTime, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.messageAckCount, 10);
        sViewsWithIds.put(R.id.messageAckList, 11);
        sViewsWithIds.put(R.id.messageCardContentList, 12);
        sViewsWithIds.put(R.id.message_code_block, 13);
        sViewsWithIds.put(R.id.messageContentList, 14);
        sViewsWithIds.put(R.id.messageFailure, 15);
        sViewsWithIds.put(R.id.messageForwardItem, 16);
        sViewsWithIds.put(R.id.messageHeader, 17);
        sViewsWithIds.put(R.id.messageItemView, 18);
        sViewsWithIds.put(R.id.messageRecordingView, 19);
        sViewsWithIds.put(R.id.messageText, 20);
        sViewsWithIds.put(R.id.newReplyBannerView, 21);
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 22);
        sViewsWithIds.put(R.id.paddingStartGuideline, 23);
        sViewsWithIds.put(R.id.reactionsList, 24);
        sViewsWithIds.put(R.id.recording_card, 25);
        sViewsWithIds.put(R.id.recording_shimmer, 26);
        sViewsWithIds.put(R.id.replydateBannerView, 27);
        sViewsWithIds.put(R.id.responderList, 28);
        sViewsWithIds.put(R.id.scheduledMessageBannerContainer, 29);
        sViewsWithIds.put(R.id.scheduledMessageBannerSubtitle, 30);
        sViewsWithIds.put(R.id.scheduledMessageBannerTitle, 31);
        sViewsWithIds.put(R.id.scheduledMessageContainer, 32);
        sViewsWithIds.put(R.id.scheduledMessageContents, 33);
        sViewsWithIds.put(R.id.scheduledMessageText, 34);
        sViewsWithIds.put(R.id.scheduledMessageTitle, 35);
        sViewsWithIds.put(R.id.send_gif_chip, 36);
        sViewsWithIds.put(R.id.share_file_chip, 37);
        sViewsWithIds.put(R.id.smsChatErrorBanner, 38);
        sViewsWithIds.put(R.id.textViewSeenBy, 39);
        sViewsWithIds.put(R.id.threadedMessageLine, 40);
        sViewsWithIds.put(R.id.welcome_message_content, 41);
        sViewsWithIds.put(R.id.welcome_message_header, 42);
        sViewsWithIds.put(R.id.welcome_security_content, 43);
        sViewsWithIds.put(R.id.welcome_space_message_content, 44);
        sViewsWithIds.put(R.id.welcome_space_message_header, 45);
        sViewsWithIds.put(R.id.welcome_space_message_item_content1, 46);
        sViewsWithIds.put(R.id.welcome_space_message_item_content2, 47);
        sViewsWithIds.put(R.id.welcome_space_message_item_header1, 48);
        sViewsWithIds.put(R.id.welcome_space_message_item_header2, 49);
    }

    public ListItemMessageWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ListItemMessageWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.collapsedThread == variableId) {
            setCollapsedThread((java.lang.Object) variable);
        }
        else if (BR.collapsedThreadItemClickListener == variableId) {
            setCollapsedThreadItemClickListener((java.lang.Object) variable);
        }
        else if (BR.messageAvatarClickListener == variableId) {
            setMessageAvatarClickListener((java.lang.Object) variable);
        }
        else if (BR.messageClickListener == variableId) {
            setMessageClickListener((java.lang.Object) variable);
        }
        else if (BR.messageContextClickListener == variableId) {
            setMessageContextClickListener((java.lang.Object) variable);
        }
        else if (BR.messageLongClickListener == variableId) {
            setMessageLongClickListener((java.lang.Object) variable);
        }
        else if (BR.messageTouchListener == variableId) {
            setMessageTouchListener((java.lang.Object) variable);
        }
        else if (BR.recordingLongClickListener == variableId) {
            setRecordingLongClickListener((java.lang.Object) variable);
        }
        else if (BR.scheduledMeetingInfo == variableId) {
            setScheduledMeetingInfo((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCollapsedThread(@Nullable java.lang.Object CollapsedThread) {
        this.mCollapsedThread = CollapsedThread;
    }

    public void setCollapsedThreadItemClickListener(@Nullable java.lang.Object CollapsedThreadItemClickListener) {
        this.mCollapsedThreadItemClickListener = CollapsedThreadItemClickListener;
    }

    public void setMessageAvatarClickListener(@Nullable java.lang.Object MessageAvatarClickListener) {
        this.mMessageAvatarClickListener = MessageAvatarClickListener;
    }

    public void setMessageClickListener(@Nullable java.lang.Object MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
    }

    public void setMessageContextClickListener(@Nullable java.lang.Object MessageContextClickListener) {
        this.mMessageContextClickListener = MessageContextClickListener;
    }

    public void setMessageLongClickListener(@Nullable java.lang.Object MessageLongClickListener) {
        this.mMessageLongClickListener = MessageLongClickListener;
    }

    public void setMessageTouchListener(@Nullable java.lang.Object MessageTouchListener) {
        this.mMessageTouchListener = MessageTouchListener;
    }

    public void setRecordingLongClickListener(@Nullable java.lang.Object RecordingLongClickListener) {
        this.mRecordingLongClickListener = RecordingLongClickListener;
    }

    public void setScheduledMeetingInfo(@Nullable java.lang.Object ScheduledMeetingInfo) {
        this.mScheduledMeetingInfo = ScheduledMeetingInfo;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
