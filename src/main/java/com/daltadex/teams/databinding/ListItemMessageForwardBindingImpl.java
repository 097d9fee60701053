/*
 * Binds the forwarded-message row: it maps the inflated views into the base type's fields and
 * tracks changed values in a bit mask. On rebind it copies values from the message item and the
 * click listener into those views. Each setter stores its value, sets one bit and schedules a
 * rebind. executeBindings takes and clears the mask under the object's lock, then applies only the
 * view groups whose bits are set. A full invalidation sets a third bit that selects every group,
 * which is how the first bind after construction fills all views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageForwardBindingImpl extends ListItemMessageForwardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no binding expression; mapBindings puts them in these array slots
   * after the expression views, quoteBar at 6 and codeBlockPadding at 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quoteBar, 6);
    sViewsWithIds.put(R.id.codeBlockPadding, 7);
  }

  /**
   * The layout's root view, kept here only so its tag can be cleared; the base type has no field
   * for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  // it is used to drive the dirty flags. See #executeBindings.
  private long mDirtyFlags = -1L;

  public ListItemMessageForwardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 to 5 hold the root and the views with binding expressions, and 6 and 7 come
    // from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemMessageForwardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Space) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        );
    // mapBindings found these views through their tags; clearing the tags afterwards leaves no
    // binding markers on the views.
    this.forwardAuthor.setTag(null);
    this.forwardContentList.setTag(null);
    this.forwardMessageText.setTag(null);
    this.goToQuoteMessageButton.setTag(null);
    this.goToQuoteMessageSeparator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view returns it
    // instead of building another.
    setRootTag(root);
    // Schedules the first full bind; until it runs, the views show only what the layout itself
    // declares.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it. Bit 0x4 on its own passes both the 0x5 and
        // the 0x6 tests in executeBindings, so every view group is rebound.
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
    // These ids are the same numbers the setters pass to notifyPropertyChanged. Any other id
    // returns false, and a value of the wrong type throws ClassCastException at the cast.
    if (72 == variableId) {
      setMessageItem((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
    }
    else if (44 == variableId) {
      setGoToQuoteMessageClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem MessageItem) {
    this.mMessageItem = MessageItem;
    synchronized(this) {
        // Bit 0x1 marks the item group. After this call alone the mask is 0x1, which passes the
        // 0x5 test but not the 0x6 test, so the button's listener is not reapplied.
        mDirtyFlags |= 0x1L;
    }
    // Notifies property observers registered on this binding, then requests a rebind that runs
    // later, not inside this call.
    notifyPropertyChanged(72);
    super.requestRebind();
  }
  @Override
  public void setGoToQuoteMessageClickListener(@Nullable android.view.View.OnClickListener GoToQuoteMessageClickListener) {
    this.mGoToQuoteMessageClickListener = GoToQuoteMessageClickListener;
    synchronized(this) {
        // Bit 0x2 selects only the listener group: a mask of 0x2 fails the 0x5 test, so the item's
        // texts and visibilities are not recomputed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding was built with a local field count of 0, so it registers no observable fields
    // and has no field changes to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the mask under the lock. A setter that runs while the views update sets
    // fresh bits and leads to another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltadex.teams.ui.messages.nativemessages.model.MessageItem messageItem = mMessageItem;
    android.view.View.OnClickListener goToQuoteMessageClickListener = mGoToQuoteMessageClickListener;
    java.lang.String messageItemForwardAuthor = null;
    int messageItemIsShowQuoteLinkButton = 0;
    android.text.method.MovementMethod messageItemMovementMethod = null;
    int messageItemIsShowMessageContent = 0;
    int messageItemIsShowQuotedMessageText = 0;
    com.daltadex.scf.commonhead.models.QuoteLinkButton messageItemQuoteLinkButton = null;
    java.lang.String messageItemQuoteLinkButtonText = null;
    java.lang.String messageItemQuoteLinkButtonTooltip = null;
    int messageItemMessageLinkColor = 0;
    android.text.Spanned messageItemQuotedMessageText = null;

    if ((dirtyFlags & 0x5L) != 0) {



            // With a null item every local keeps its default: texts are null, the link color is 0,
            // and each visibility is 0, which is View.VISIBLE.
            if (messageItem != null) {
                // read messageItem.forwardAuthor
                messageItemForwardAuthor = messageItem.forwardAuthor();
                // read messageItem.isShowQuoteLinkButton
                messageItemIsShowQuoteLinkButton = messageItem.isShowQuoteLinkButton();
                // read messageItem.movementMethod
                messageItemMovementMethod = messageItem.movementMethod();
                // read messageItem.isShowMessageContent
                messageItemIsShowMessageContent = messageItem.isShowMessageContent();
                // read messageItem.isShowQuotedMessageText
                messageItemIsShowQuotedMessageText = messageItem.isShowQuotedMessageText();
                // read messageItem.quoteLinkButton()
                messageItemQuoteLinkButton = messageItem.quoteLinkButton();
                // read messageItem.messageLinkColor
                messageItemMessageLinkColor = messageItem.messageLinkColor();
                // read messageItem.quotedMessageText
                messageItemQuotedMessageText = messageItem.quotedMessageText();
            }


            // With no quote link button, text and tooltip stay null, which clears any earlier
            // value from a recycled row.
            if (messageItemQuoteLinkButton != null) {
                // read messageItem.quoteLinkButton().text
                messageItemQuoteLinkButtonText = messageItemQuoteLinkButton.text;
                // read messageItem.quoteLinkButton().tooltip
                messageItemQuoteLinkButtonTooltip = messageItemQuoteLinkButton.tooltip;
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardAuthor, messageItemForwardAuthor);
            this.forwardContentList.setVisibility(messageItemIsShowMessageContent);
            this.forwardMessageText.setLinkTextColor(messageItemMessageLinkColor);
            this.forwardMessageText.setVisibility(messageItemIsShowQuotedMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardMessageText, messageItemQuotedMessageText);
            this.forwardMessageText.setMovementMethod(messageItemMovementMethod);
            // The separator takes the same visibility value as the button, so the two always show
            // or hide together.
            this.goToQuoteMessageButton.setVisibility(messageItemIsShowQuoteLinkButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goToQuoteMessageButton, messageItemQuoteLinkButtonText);
            this.goToQuoteMessageSeparator.setVisibility(messageItemIsShowQuoteLinkButton);
        // setTooltipText exists only from API level 26; on older devices the tooltip is never set.
        if(getBuildSdkInt() >= 26) {
            goToQuoteMessageButton.setTooltipText(messageItemQuoteLinkButtonTooltip);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the listener bit or the full-invalidate bit is set. A non-null
            // listener also makes the button clickable, and null removes the listener.
            this.goToQuoteMessageButton.setOnClickListener(goToQuoteMessageClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): messageItem
      flag 1 (0x2L): goToQuoteMessageClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
