/*
 * Binds a MessageItem and five view listeners onto a message row layout that embeds a header
 * layout and a forward layout, and it also watches the message's avatar LiveData. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * a copy of those bits, clears them and updates only the views whose masks match. Changes reported
 * by the two included bindings or by the avatar LiveData come in through onFieldChange and set the
 * three lowest bits. The included bindings get the same MessageItem and lifecycle owner, and their
 * own pending bindings run at the end of each pass.
 */
package com.daltadex.teams.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public class ListItemMessageTextBindingImpl extends ListItemMessageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // One bit per changed variable or observed field; 512 marks a full rebind
    private long mDirtyFlags = -1L;

    static {
        // Twenty-one slots, one array entry per view index that mapBindings fills; root index 0
        // holds the two included layouts, placed at indices 12 and 13.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"list_item_message_header", "list_item_message_forward"}, new int[]{12, 13}, new int[]{R.layout.list_item_message_header, R.layout.list_item_message_forward});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Views that have ids but no binding expressions get the fixed indices 14 to 20, so the
        // constructor can take them from the same array.
        viewsWithIds.put(R.id.paddingStartGuideline, 14);
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 15);
        sViewsWithIds.put(R.id.topGap, 16);
        sViewsWithIds.put(R.id.bottomGap, 17);
        sViewsWithIds.put(R.id.composeErrorBanner, 18);
        sViewsWithIds.put(R.id.messageFailure, 19);
        sViewsWithIds.put(R.id.reactionBarContainer, 20);
    }

    public ListItemMessageTextBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree once and returns the 21-entry array that the
        // private constructor unpacks.
        this(component, view, mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    private ListItemMessageTextBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 3 is the number of locally observed slots, matching the three cases in
        // onFieldChange: header binding, forward binding and avatar LiveData.
        super(component, view, 3, (AvatarView) bindings[2], (View) bindings[17], (ComposeView) bindings[18], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (AppCompatTextView) bindings[9], (RecyclerView) bindings[3], (RecyclerView) bindings[6], (RecyclerView) bindings[4], (AppCompatTextView) bindings[19], (ListItemMessageForwardBinding) bindings[13], (ListItemMessageHeaderBinding) bindings[12], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[5], (Guideline) bindings[15], (Guideline) bindings[14], (ConstraintLayout) bindings[20], (RecyclerView) bindings[10], (View) bindings[1], (View) bindings[16], (View) bindings[11]);
        // Clearing the tags removes the markers mapBindings used to find the bound views.
        this.avatarView.setTag(null);
        this.llAnnounceMessage.setTag(null);
        this.llErrorMessage.setTag(null);
        this.messageAnnounce.setTag(null);
        this.messageCardContentList.setTag(null);
        this.messageCodeBlock.setTag(null);
        this.messageContentList.setTag(null);
        // Links each included binding to this one as its container.
        this.setContainedBinding(this.messageForwardItem);
        this.setContainedBinding(this.messageHeader);
        this.messageItemView.setTag(null);
        this.messageText.setTag(null);
        this.reactionsList.setTag(null);
        this.threadedMessageLine.setTag(null);
        this.touchIntercept.setTag(null);
        // Marks the root view with this binding, so a later lookup from the view finds it.
        this.setRootTag(view);
        // Starts from a full rebind, so the first executeBindings pass applies every value, nulls
        // included.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is part of every mask in executeBindings, so the next pass rewrites every view,
            // and the lower bits add nothing.
            this.mDirtyFlags = 512;
        }

        // The included layouts keep their own dirty flags, so they have to be invalidated
        // separately.
        this.messageHeader.invalidateAll();
        this.messageForwardItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings ends by
        // running theirs.
        if (this.messageHeader.hasPendingBindings()) {
            return true;
        } else {
            return this.messageForwardItem.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The ids are generated variable ids; an unknown id returns false so the caller can tell
        // the variable is not in this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean handled = true;
        if (71 == variableId) {
            this.setMessageContextClickListener((View.OnContextClickListener) value);
        } else if (67 == variableId) {
            this.setMessageClickListener((View.OnClickListener) value);
        } else if (80 == variableId) {
            this.setMessageTouchListener((View.OnTouchListener) value);
        } else if (64 == variableId) {
            this.setMessage((MessageItem) value);
        } else if (65 == variableId) {
            this.setMessageAvatarClickListener((View.OnClickListener) value);
        } else if (73 == variableId) {
            this.setMessageLongClickListener((View.OnLongClickListener) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setMessageContextClickListener(@Nullable View.OnContextClickListener mMessageContextClickListener) {
        this.mMessageContextClickListener = mMessageContextClickListener;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }

        // Tells property listeners about the variable id, then schedules executeBindings instead
        // of touching any view here.
        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setMessageClickListener(@Nullable View.OnClickListener mMessageClickListener) {
        this.mMessageClickListener = mMessageClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setMessageTouchListener(@Nullable View.OnTouchListener mMessageTouchListener) {
        this.mMessageTouchListener = mMessageTouchListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable MessageItem mMessage) {
        this.mMessage = mMessage;
        synchronized (this) {
            // Bit 64 drives both the message-derived views and the re-registration of the avatar
            // LiveData.
            this.mDirtyFlags |= 64;
        }

        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setMessageAvatarClickListener(@Nullable View.OnClickListener mMessageAvatarClickListener) {
        this.mMessageAvatarClickListener = mMessageAvatarClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setMessageLongClickListener(@Nullable View.OnLongClickListener mMessageLongClickListener) {
        this.mMessageLongClickListener = mMessageLongClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }

        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The owner is passed down so the included layouts can observe LiveData as well; the
        // avatar LiveData registered in executeBindings is observed against this owner.
        super.setLifecycleOwner(owner);
        this.messageHeader.setLifecycleOwner(owner);
        this.messageForwardItem.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 and 1 for the included
        // bindings, 2 for the avatar LiveData from updateLiveDataRegistration(2, ...).
        switch (localFieldId) {
            case 0:
                return this.onChangeMessageHeader((ListItemMessageHeaderBinding) object, fieldId);
            case 1:
                return this.onChangeMessageForwardItem((ListItemMessageForwardBinding) object, fieldId);
            case 2:
                return this.onChangeMessageAvatar((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMessageHeader(ListItemMessageHeaderBinding binding, int fieldId) {
        // Only field id 0, a change to the whole object, sets the bit; returning true tells the
        // base class a rebind is needed, while false drops the notification.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 matches none of the masks in executeBindings, so the pass it triggers only
                // reaches the executeBindingsOn calls at the end.
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeMessageForwardItem(ListItemMessageForwardBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2, like bit 1, only leads to the executeBindingsOn calls.
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeMessageAvatar(LiveData<Avatar> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 is only in the avatar mask 580, so a LiveData update re-reads the avatar
                // value without touching the message-derived views.
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so setters that run during this pass
            // set bits for the next pass and are not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnContextClickListener contextClickListener = this.mMessageContextClickListener;
        View.OnClickListener clickListener = this.mMessageClickListener;
        View.OnTouchListener touchListener = this.mMessageTouchListener;
        MessageItem message = this.mMessage;
        View.OnClickListener avatarClickListener = this.mMessageAvatarClickListener;
        View.OnLongClickListener longClickListener = this.mMessageLongClickListener;
        // Each mask is one variable's bit plus 512: 520 = 512+8 for context click, 528 = 512+16
        // for click, 544 = 512+32 for touch, and 580 = 512+64+4 for a new message or an avatar
        // LiveData update.
        boolean contextClickChanged = (dirtyFlags & 520) != 0L;
        boolean clickChanged = (dirtyFlags & 528) != 0L;
        boolean touchChanged = (dirtyFlags & 544) != 0L;
        boolean avatarChanged = (dirtyFlags & 580) != 0L;
        // Stays null and is the avatar value used when the message or its avatar LiveData is null.
        Avatar avatar = null;
        int showAvatar = 0;
        Spanned messageText;
        String receiveMessageState;
        int showThreadLine;
        Drawable threadLineBackground;
        int showErrorMessage;
        int messageLinkColor;
        Avatar avatarValue;
        int showForwardedMessage;
        int showCodeBlock;
        int showMessageContent;
        int showAnnounceMessage;
        int showGarteLor;
        MovementMethod movementMethod;
        int showMessageText;
        int showReactions;
        if (avatarChanged) {
            // 576 = 512+64, so message values are only read when the message itself changed. With
            // only bit 4 set, the defaults below are used instead, and they are never applied,
            // because the same mask guards the view updates.
            if ((dirtyFlags & 576) != 0L && message != null) {
                showReactions = message.isShowMessageReactions();
                showForwardedMessage = message.isShowFwMsgWithContent();
                threadLineBackground = message.threadSideLineBackground();
                showMessageContent = message.isShowMessageContent();
                movementMethod = message.movementMethod();
                showAnnounceMessage = message.shouldShowAnnounceMessage();
                showMessageText = message.isShowMessageText();
                messageText = message.messageText();
                showGarteLor = message.isShowGarteLor();
                showErrorMessage = message.shouldShowErrorMessage();
                messageLinkColor = message.messageLinkColor();
                showAvatar = message.isShowAvatar();
                receiveMessageState = message.receiveMessageState();
                showCodeBlock = message.isShowMessageCodeBlock();
                showThreadLine = message.isShowThreadLine();
            } else {
                // A null message leaves every visibility at 0, which is View.VISIBLE, with null
                // text, null drawable and null movement method.
                threadLineBackground = null;
                movementMethod = null;
                messageText = null;
                receiveMessageState = null;
                showForwardedMessage = 0;
                showReactions = 0;
                showMessageContent = 0;
                showAnnounceMessage = 0;
                showMessageText = 0;
                showGarteLor = 0;
                showErrorMessage = 0;
                messageLinkColor = 0;
                showCodeBlock = 0;
                showThreadLine = 0;
            }

            LiveData<Avatar> avatarData;
            if (message != null) {
                avatarData = message.avatar();
            } else {
                avatarData = null;
            }

            // Registering slot 2 replaces any earlier LiveData in that slot, so a new message
            // stops the old avatar feed, and null removes the registration. Later emissions come
            // back through onChangeMessageAvatar.
            this.updateLiveDataRegistration(2, avatarData);
            // Reads the current value right away; it can be null before the LiveData has a value.
            avatarValue = avatarData != null ? avatarData.getValue() : avatar;
        } else {
            // With none of bits 512, 64 or 4 set, these defaults are never read, because every
            // block that uses them is guarded by 576 or by avatarChanged.
            receiveMessageState = null;
            messageText = null;
            avatarValue = null;
            threadLineBackground = null;
            showForwardedMessage = 0;
            showReactions = 0;
            showMessageText = 0;
            messageLinkColor = 0;
            showCodeBlock = 0;
            showMessageContent = 0;
            showAnnounceMessage = 0;
            showErrorMessage = 0;
            showGarteLor = 0;
            showThreadLine = 0;
            movementMethod = null;
            showAvatar = 0;
        }

        // 768 = 512+256, the long-click bit.
        long longClickDirty = dirtyFlags & 768;
        // 640 = 512+128, the avatar click listener bit.
        if ((dirtyFlags & 640) != 0L) {
            this.avatarView.setOnClickListener(avatarClickListener);
        }

        // Example: setMessage alone gives flags 64. 64 & 576 is non-zero, so this block runs,
        // while 64 & 640 is zero, so the avatar click listener stays as it was.
        if ((dirtyFlags & 576) != 0L) {
            this.avatarView.setVisibility(showAvatar);
            this.llAnnounceMessage.setVisibility(showAnnounceMessage);
            this.llErrorMessage.setVisibility(showErrorMessage);
            TextViewBindingAdapter.setText(this.messageAnnounce, receiveMessageState);
            this.messageCardContentList.setVisibility(showGarteLor);
            this.messageCodeBlock.setVisibility(showCodeBlock);
            this.messageContentList.setVisibility(showMessageContent);
            this.messageForwardItem.getRoot().setVisibility(showForwardedMessage);
            // The included layouts get the same MessageItem; their views update when
            // executeBindingsOn runs at the end of this pass.
            this.messageForwardItem.setMessageItem(message);
            this.messageHeader.setMessageItem(message);
            this.messageText.setLinkTextColor(messageLinkColor);
            TextViewBindingAdapter.setText(this.messageText, messageText);
            this.messageText.setMovementMethod(movementMethod);
            this.messageText.setVisibility(showMessageText);
            this.reactionsList.setVisibility(showReactions);
            ViewBindingAdapter.setBackground(this.threadedMessageLine, threadLineBackground);
            this.threadedMessageLine.setVisibility(showThreadLine);
        }

        if (avatarChanged) {
            // Runs both for a new message and for an avatar LiveData emission.
            this.avatarView.setAvatar(avatarValue);
        }

        if (clickChanged) {
            // The same click listener goes to five views; the touch listener below goes only to
            // touchIntercept.
            this.messageAnnounce.setOnClickListener(clickListener);
            this.messageContentList.setOnClickListener(clickListener);
            this.messageItemView.setOnClickListener(clickListener);
            this.messageText.setOnClickListener(clickListener);
            this.reactionsList.setOnClickListener(clickListener);
        }

        if (contextClickChanged) {
            this.messageAnnounce.setOnContextClickListener(contextClickListener);
            this.messageContentList.setOnContextClickListener(contextClickListener);
            this.messageItemView.setOnContextClickListener(contextClickListener);
            this.messageText.setOnContextClickListener(contextClickListener);
            this.reactionsList.setOnContextClickListener(contextClickListener);
        }

        if (longClickDirty != 0L) {
            this.messageAnnounce.setOnLongClickListener(longClickListener);
            this.messageContentList.setOnLongClickListener(longClickListener);
            this.messageItemView.setOnLongClickListener(longClickListener);
            this.messageText.setOnLongClickListener(longClickListener);
            this.reactionsList.setOnLongClickListener(longClickListener);
        }

        if (touchChanged) {
            this.touchIntercept.setOnTouchListener(touchListener);
        }

        // The included bindings run last, after they received the MessageItem above, so they bind
        // the new value in this same pass.
        executeBindingsOn(this.messageHeader);
        executeBindingsOn(this.messageForwardItem);
    }
}
