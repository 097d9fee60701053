/*
 * Implements the meeting-recording binding over eleven view slots, one of them filled by the
 * included message-header layout. Each setter stores its value, sets its own bit in a shared
 * 64-bit dirty mask, notifies observers by property id and requests a rebind. Changes reported by
 * the nested header or by the message's avatar LiveData also set bits. executeBindings takes the
 * mask and clears it under the lock, then uses bit masks to update only the views whose inputs
 * changed, and last runs the nested header's bindings. Every read and write of the mask is
 * synchronized on this binding.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;

public class ListItemMessageRecordingBindingImpl extends ListItemMessageRecordingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: the root is slot 0, the six views bound by tag are slots 1 to 6, the header
    // include is slot 7 and the views found only by id are slots 8 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"list_item_message_header"},
        new int[] {7},
        new int[] {R.layout.list_item_message_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paddingStartBodyGuideline, 8);
    sViewsWithIds.put(R.id.meetingRecordingWidget, 9);
    sViewsWithIds.put(R.id.playMeetingRecordingBtn, 10);
  }

  public ListItemMessageRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ListItemMessageRecordingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two watched local fields: index 0 is the header binding, and index 1 is the avatar LiveData
    // registered during executeBindings.
    super(bindingComponent, root, 2
        , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[9]
        , (com.daltadex.teams.databinding.ListItemMessageHeaderBinding) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageButton) bindings[10]
        );
    this.avatarView.setTag(null);
    this.meetingRecodingLabel.setTag(null);
    this.meetingRecordingDuration.setTag(null);
    this.meetingRecordingPassword.setTag(null);
    this.meetingRecordingTime.setTag(null);
    this.meetingRecordingTitle.setTag(null);
    // Registers the header as a child binding so that its changes reach this binding through
    // onFieldChange.
    setContainedBinding(this.messageHeader);
    this.messageRecordingView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with the single full-rebind bit and schedules the first
    // binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-rebind bit; every mask in executeBindings includes it, so every bound
        // view is refreshed.
        mDirtyFlags = 0x80L;
    }
    // The header is invalidated as well, because it keeps its own dirty state.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each known id goes to its setter; an unknown id returns false, so the caller knows the
    // variable was not handled.
    if (71 == variableId) {
      setMessageContextClickListener((android.view.View.OnContextClickListener) variable);
    }
    else if (64 == variableId) {
      setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
    }
    else if (65 == variableId) {
      setMessageAvatarClickListener((android.view.View.OnClickListener) variable);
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
  public void setMessageContextClickListener(
      @Nullable android.view.View.OnContextClickListener MessageContextClickListener) {
    this.mMessageContextClickListener = MessageContextClickListener;
    synchronized(this) {
        // Bit 0x4 is tested only by the context-click mask 0x84.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
    this.mMessage = Message;
    synchronized(this) {
        // Bit 0x8 drives both the text mask 0x88 and the avatar mask 0x8a.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setMessageAvatarClickListener(@Nullable android.view.View.OnClickListener MessageAvatarClickListener) {
    this.mMessageAvatarClickListener = MessageAvatarClickListener;
    synchronized(this) {
        // Bits 0x10, 0x20 and 0x40 pair with 0x80 in the masks 0x90, 0xa0 and 0xc0, which cover
        // the avatar listener, the click listener and the long-click listener.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener) {
    this.mMessageClickListener = MessageClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public void setMessageLongClickListener(
      @Nullable android.view.View.OnLongClickListener MessageLongClickListener) {
    this.mMessageLongClickListener = MessageLongClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    messageHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMessageHeader((com.daltadex.teams.databinding.ListItemMessageHeaderBinding) object, fieldId);
      case 1 :
        // A true result means the reported change set a dirty bit.
        return onChangeMessageAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageHeader(ListItemMessageHeaderBinding Object, int fieldId) {
    // Only field id 0 counts as a change here; any other id leaves the flags alone and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageAvatar(LiveData<Avatar> MessageAvatar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 is part of the avatar mask 0x8a but not of the text mask 0x88, so an avatar update
          // re-reads only the avatar.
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
      // Copying and clearing under the lock means a setter that runs during binding sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied to locals once so that every step below sees the same values.
    android.view.View.OnContextClickListener messageContextClickListener = mMessageContextClickListener;
    com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
    android.view.View.OnClickListener messageAvatarClickListener = mMessageAvatarClickListener;
    android.view.View.OnClickListener messageClickListener = mMessageClickListener;
    android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;
    java.lang.String meetingRecordingDuration = null;
    com.daltadex.scf.commonhead.models.Avatar messageAvatar = null;
    java.lang.String meetingRecordingPassword = null;
    java.lang.String meetingRecordingTime = null;
    java.lang.String meetingRecodingLabel = null;
    androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> messageAvatar1 = null;
    java.lang.String meetingRecordingTitle = null;

    // Example: after only setMessage, dirtyFlags is 0x8. 0x8 & 0x8a is 0x8, so the avatar block
    // runs, and 0x8 & 0x88 is 0x8, so the texts refresh as well. After only an avatar LiveData
    // change, 0x2 & 0x8a is 0x2 but 0x2 & 0x88 is 0, so only the avatar is re-read.
    long dirtyFlagsAll = dirtyFlags & 0x8aL;
    long dirtyFlagsMb = dirtyFlags & 0x84L;
    if (dirtyFlagsAll != 0) {
        if ((dirtyFlags & 0x88L) != 0) {
            // A null message leaves all five strings null, which clears the text views.
            if (message != null) {
                // read message.meetingRecordingDuration()
                meetingRecordingDuration = message.meetingRecordingDuration();
                // read message.meetingRecordingPassword()
                meetingRecordingPassword = message.meetingRecordingPassword();
                // read message.meetingRecordingStartTime()
                meetingRecordingTime = message.meetingRecordingStartTime();
                // read message.meetingRecordingReadyText()
                meetingRecodingLabel = message.meetingRecordingReadyText();
                // read message.meetingRecordingTitle()
                meetingRecordingTitle = message.meetingRecordingTitle();
            }
        }
        if (message != null) {
            // read message.avatar()
            messageAvatar1 = message.avatar();
        }
        // Runs even when the LiveData is null and replaces any earlier registration in slot 1, so
        // the previous message's avatar is no longer watched.
        updateLiveDataRegistration(1, messageAvatar1);
        if (messageAvatar1 != null) {
            // read message.avatar().getValue()
            messageAvatar = messageAvatar1.getValue();
        }
    }
    if ((dirtyFlags & 0x90L) != 0) {
        this.avatarView.setOnClickListener(messageAvatarClickListener);
    }
    if (dirtyFlagsAll != 0) {
        // Passes null when there is no message, no avatar LiveData or no current value.
        this.avatarView.setAvatar(messageAvatar);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecodingLabel, meetingRecodingLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecordingDuration, meetingRecordingDuration);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecordingPassword, meetingRecordingPassword);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecordingTime, meetingRecordingTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecordingTitle, meetingRecordingTitle);
        // The header gets the same message under the same mask as the texts.
        this.messageHeader.setMessageItem(message);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.messageRecordingView.setOnClickListener(messageClickListener);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        this.messageRecordingView.setOnLongClickListener(messageLongClickListener);
    }
    // Set only when the context-click bit or the full-rebind bit is present.
    if (dirtyFlagsMb != 0) {
        this.messageRecordingView.setOnContextClickListener(messageContextClickListener);
    }
    // Runs after this binding's own updates, so the header's pending bindings, including the
    // message just handed to it, are applied in the same pass.
    executeBindingsOn(messageHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
