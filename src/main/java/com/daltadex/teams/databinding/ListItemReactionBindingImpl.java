/*
 * Connects one reaction item and two listeners to the views of list_item_reaction, keeping a bit
 * mask of which inputs changed so each rebind touches only the affected views. Each setter stores
 * its value, sets its own bit (0x1 item, 0x2 click listener, 0x4 long-click listener), calls
 * notifyPropertyChanged and requests a rebind. invalidateAll sets 0x8 to force a full refresh.
 * executeBindings snapshots and clears the mask under the lock, reads every item-derived value
 * once, then writes them to the frame root, the image and the chip.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemReactionBindingImpl extends ListItemReactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;

  // long is 64 bits, so the absolute maximum number of properties is 64.
  private long mDirtyFlags = -1L;

  public ListItemReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array from the root; the private constructor takes slot 0 as
    // the frame root, 1 as the chip and 2 as the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3 ,sIncludes, sViewsWithIds));
  }
  private ListItemReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing here is observed, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.reactionsChip.setTag(null);
    setRootTag(root);
    // Called last so the first bind is scheduled even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits with 0x8 alone; since every update mask below
        // includes 0x8 (0x9, 0xa, 0xc), that one bit refreshes all views.
        mDirtyFlags = 0x8L;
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
    if (74 == variableId) {
      setMessageReaction((com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem) variable);
    }
    else if (75 == variableId) {
      setMessageReactionClickListener((android.view.View.OnClickListener) variable);
    }
    else if (76 == variableId) {
      setMessageReactionLongClickListener((android.view.View.OnLongClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessageReaction(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem MessageReaction) {
    this.mMessageReaction = MessageReaction;
    synchronized(this) {
      // Bit 0x1 only matches mask 0x9, so a new item leaves both listeners untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  public void setMessageReactionClickListener(@Nullable android.view.View.OnClickListener MessageReactionClickListener) {
    this.mMessageReactionClickListener = MessageReactionClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  public void setMessageReactionLongClickListener(@Nullable android.view.View.OnLongClickListener MessageReactionLongClickListener) {
    this.mMessageReactionLongClickListener = MessageReactionLongClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing before the fields are read means a setter running during this pass sets a fresh
      // bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem messageReaction = mMessageReaction;
    android.view.View.OnClickListener messageReactionClickListener = mMessageReactionClickListener;
    android.view.View.OnLongClickListener messageReactionLongClickListener = mMessageReactionLongClickListener;
    android.graphics.drawable.Drawable messageReactionReactionBgColor = null;
    int reactionsChipReactionCountTextColor = 0;
    int reactionsChipEmojiChipVisibility = 0;
    java.lang.CharSequence reactionsChipCountLabel = null;
    int addEmojiChipIconVisibility = 0;
    java.lang.CharSequence messageReactionContentDescription = null;
    java.lang.String reactionsChipCountLabelToString = null;

    if ((dirtyFlags & 0x9L) != 0) {



        // With a null item every derived value keeps its default: null background, text and
        // content description, text colour 0, and visibility 0, which is View.VISIBLE, for both
        // chip and image.
        if (messageReaction != null) {
          // read messageReaction.reactionBgColor()
          messageReactionReactionBgColor = messageReaction.reactionBgColor();
          // read messageReaction.reactionCountTextColor()
          reactionsChipReactionCountTextColor = messageReaction.reactionCountTextColor();
          // read messageReaction.emojiChipVisibility()
          reactionsChipEmojiChipVisibility = messageReaction.emojiChipVisibility();
          // read messageReaction.countLabel()
          reactionsChipCountLabel = messageReaction.countLabel();
          // read messageReaction.addEmojiChipVisibility()
          addEmojiChipIconVisibility = messageReaction.addEmojiChipVisibility();
          // read messageReaction.contentDescription()
          messageReactionContentDescription = messageReaction.contentDescription();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {

        // countLabel is a CharSequence turned into a String for setText; a null label stays null.
        if (reactionsChipCountLabel != null) {
            // read messageReaction.countLabel().toString()
            reactionsChipCountLabelToString = reactionsChipCountLabel.toString();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
        // api target 4

        if (getBuildSdkInt() >= 4) {
            this.mboundView0.setContentDescription(messageReactionContentDescription);
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // api target 1

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, messageReactionReactionBgColor);
        this.mboundView2.setVisibility(addEmojiChipIconVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactionsChip, reactionsChipCountLabelToString);
        this.reactionsChip.setTextColor(reactionsChipReactionCountTextColor);
        this.reactionsChip.setVisibility(reactionsChipEmojiChipVisibility);
    }
    // 0xa is 0x2 plus 0x8, so the click listener is reapplied when it changes or on invalidateAll,
    // not when only the item changes; 0xc below works the same way for the long-click listener.
    if ((dirtyFlags & 0xaL) != 0) {
        // api target 1

        this.mboundView0.setOnClickListener(messageReactionClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // api target 1

        this.mboundView0.setOnLongClickListener(messageReactionLongClickListener);
    }
  }
}
