/*
 * Connects a reactor item and an avatar click listener to the list_item_reaction_details views,
 * where three of the item's values are LiveData that this binding observes. Dirty bits 0x8 and
 * 0x10 mark a new item or listener. Bits 0x1, 0x2 and 0x4 mark an emission from the avatar,
 * show-presence and presence LiveData, and 0x20 marks a full invalidate. executeBindings takes and
 * clears the mask, re-reads only the groups whose mask matches, and re-registers each LiveData in
 * its slot so later emissions come back through onFieldChange. It then writes the results to the
 * views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemReactionDetailsBindingImpl extends ListItemReactionDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // long is 64 bits, so the absolute maximum number of properties is 64.
  private long mDirtyFlags = -1L;

  public ListItemReactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The five mapped slots are 0 root layout, 1 avatar, 2 name, 3 presence text and 4 emoji,
    // matched by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5 ,sIncludes, sViewsWithIds));
  }
  private ListItemReactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 reserves observer slots 0, 1 and 2 for the avatar, show-presence
    // and presence LiveData.
    super(bindingComponent, root, 3
        , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.avatarView.setTag(null);
    this.emoji.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTextview.setTag(null);
    this.presenceTextview.setTag(null);
    setRootTag(root);
    // Runs last so the first bind is scheduled even if no setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every update mask, so this bit alone refreshes every view and re-registers
        // all three LiveData.
        mDirtyFlags = 0x20L;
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
    // Unknown ids return false and change nothing; a value of the wrong type for a known id throws
    // ClassCastException.
    if (78 == variableId) {
      setMessageReactorInfoItem((com.daltadex.teams.ui.messages.nativemessages.model.MessageReactorInfoItem) variable);
    }
    else if (77 == variableId) {
      setMessageReactorAvatarClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessageReactorInfoItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageReactorInfoItem MessageReactorInfoItem) {
    this.mMessageReactorInfoItem = MessageReactorInfoItem;
    synchronized(this) {
      // Bit 0x8 is in every item-derived mask, so a new item re-reads all its values and moves the
      // observers to the new item's LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  public void setMessageReactorAvatarClickListener(@Nullable android.view.View.OnClickListener MessageReactorAvatarClickListener) {
    this.mMessageReactorAvatarClickListener = MessageReactorAvatarClickListener;
    synchronized(this) {
      // Bit 0x10 only matches mask 0x30, so a new listener touches nothing but the avatar's click
      // listener.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the base
    // class schedule a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeMessageReactorInfoItemAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
      case 1 :
        return onChangeMessageReactorInfoItemShowPresence((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeMessageReactorInfoItemPresence((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageReactorInfoItemAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> MessageReactorInfoItemAvatar, int fieldId) {
    // Only a fieldId of 0 sets the avatar bit 0x1 and reports a change; any other id is ignored,
    // and the two handlers below do the same for bits 0x2 and 0x4.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageReactorInfoItemShowPresence(androidx.lifecycle.LiveData<java.lang.Boolean> MessageReactorInfoItemShowPresence, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageReactorInfoItemPresence(androidx.lifecycle.LiveData<java.lang.String> MessageReactorInfoItemPresence, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing before reading means an emission during this pass sets a fresh bit and triggers
      // another pass.
      mDirtyFlags = 0;
    }
    int messageReactorInfoItemShowPresenceGoneViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.String> messageReactorInfoItemPresence = null;
    java.lang.String messageReactorInfoItemPresenceGetValue = null;
    com.daltadex.scf.commonhead.models.Avatar messageReactorInfoItemAvatarGetValue = null;
    com.daltadex.teams.ui.messages.nativemessages.model.MessageReactorInfoItem messageReactorInfoItem = mMessageReactorInfoItem;
    androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> messageReactorInfoItemAvatar = null;
    android.view.View.OnClickListener messageReactorAvatarClickListener = mMessageReactorAvatarClickListener;
    java.lang.String messageReactorInfoItemReactionEmoji = null;
    java.lang.String messageReactorInfoItemDisplayName = null;
    java.lang.Boolean messageReactorInfoItemShowPresenceGetValue = null;
    boolean messageReactorInfoItemShowPresenceSafeUnbox = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> messageReactorInfoItemShowPresence = null;

    // 0x2f is every bit except 0x10, so a change to only the listener skips all the reads below.
    if ((dirtyFlags & 0x2fL) != 0) {


        if ((dirtyFlags & 0x29L) != 0) {

                if (messageReactorInfoItem != null) {
                    // read messageReactorInfoItem.avatar
                    messageReactorInfoItemAvatar = messageReactorInfoItem.avatar();
                }
                // Registration runs even for a null item: a null LiveData removes the slot 0
                // observer, and the avatar is bound as null.
                updateLiveDataRegistration(0, messageReactorInfoItemAvatar);


                // getValue is null until the LiveData holds a value, so setAvatar can receive
                // null.
                if (messageReactorInfoItemAvatar != null) {
                    // read messageReactorInfoItem.avatar.getValue()
                    messageReactorInfoItemAvatarGetValue = messageReactorInfoItemAvatar.getValue();
                }
        }
        // 0x28 holds no LiveData bit, since emoji and display name are plain values read only for
        // a new item or a full invalidate.
        if ((dirtyFlags & 0x28L) != 0) {



                if (messageReactorInfoItem != null) {
                    // read messageReactorInfoItem.reactionEmoji
                    messageReactorInfoItemReactionEmoji = messageReactorInfoItem.reactionEmoji();
                    // read messageReactorInfoItem.displayName
                    messageReactorInfoItemDisplayName = messageReactorInfoItem.displayName();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (messageReactorInfoItem != null) {
                    // read messageReactorInfoItem.showPresence
                    messageReactorInfoItemShowPresence = messageReactorInfoItem.showPresence();
                }
                updateLiveDataRegistration(1, messageReactorInfoItemShowPresence);


                // safeUnbox maps a null Boolean to false, so a missing or unset showPresence hides
                // the text: true gives View.VISIBLE, while false or null gives View.GONE.
                if (messageReactorInfoItemShowPresence != null) {
                    // read messageReactorInfoItem.showPresence.getValue()
                    messageReactorInfoItemShowPresenceGetValue = messageReactorInfoItemShowPresence.getValue();
                }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(messageReactorInfoItem.showPresence.getValue())
                            messageReactorInfoItemShowPresenceSafeUnbox = ViewDataBinding.safeUnbox(messageReactorInfoItemShowPresenceGetValue);

                if((dirtyFlags & 0x2aL) != 0) {
                    if(messageReactorInfoItemShowPresenceSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(messageReactorInfoItem.showPresence.getValue()) ? View.VISIBLE : View.GONE
                        messageReactorInfoItemShowPresenceGoneViewVISIBLEViewGONE = ((messageReactorInfoItemShowPresenceSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Presence text reloads on its own emission (0x4), a new item or invalidate, independently
        // of the visibility group.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (messageReactorInfoItem != null) {
                    // read messageReactorInfoItem.presence
                    messageReactorInfoItemPresence = messageReactorInfoItem.presence();
                }
                updateLiveDataRegistration(2, messageReactorInfoItemPresence);


                if (messageReactorInfoItemPresence != null) {
                    // read messageReactorInfoItem.presence.getValue()
                    messageReactorInfoItemPresenceGetValue = messageReactorInfoItemPresence.getValue();
                }
            }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {
        // api target 1

            this.avatarView.setOnClickListener(messageReactorAvatarClickListener);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        // api target 1

            this.avatarView.setAvatar(messageReactorInfoItemAvatarGetValue);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emoji, messageReactorInfoItemReactionEmoji);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, messageReactorInfoItemDisplayName);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presenceTextview, messageReactorInfoItemPresenceGetValue);
    }
    // Visibility and text are gated separately: a presence emission (0x4) updates the text without
    // touching visibility, and a show-presence emission (0x2) does the reverse.
    if ((dirtyFlags & 0x2aL) != 0) {
        // api target 1

            this.presenceTextview.setVisibility(messageReactorInfoItemShowPresenceGoneViewVISIBLEViewGONE);
    }
  }
}
