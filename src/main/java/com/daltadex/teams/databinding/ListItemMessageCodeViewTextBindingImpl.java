/*
 * Pushes the fields of one MessageTextItem onto a single text view, messageText, inside a
 * ConstraintLayout root. Setting the item, or calling invalidateAll, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the item's text, top padding, listeners and its message item's movement method, and
 * applies them all in one step. A null item binds null text, null listeners, a null movement
 * method and zero padding.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemMessageCodeViewTextBindingImpl extends ListItemMessageCodeViewTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessageCodeViewTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 the text view
        // passed up as messageText; with sIncludes and sViewsWithIds both null, no included
        // layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemMessageCodeViewTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the invalidate bit 0x2 and schedules the
        // first pass, so the view is bound even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 79, the same id setMessageTextItem notifies, is accepted; any other id changes
        // nothing and returns false.
        if (79 == variableId) {
            setMessageTextItem((com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageTextItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem MessageTextItem) {
        this.mMessageTextItem = MessageTextItem;
        synchronized(this) {
            // Bit 0x1 set under the lock is what makes the next executeBindings pass read the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count given
        // to the superclass is 0), so changes inside the item need another setMessageTextItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned messageTextItemMessageText = null;
        int messageTextItemPaddingTop = 0;
        com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem messageTextItem = mMessageTextItem;
        android.view.View.OnClickListener messageTextItemMessageClickListener = null;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem messageTextItemMessageItem = null;
        android.text.method.MovementMethod messageItemMovementMethodMessageTextItemMessageItem = null;
        android.view.View.OnLongClickListener messageTextItemMessageLongClickListener = null;
        android.view.View.OnContextClickListener messageTextItemMessageContextClickListener = null;

        // Mask 0x3 joins the item bit 0x1 and the invalidate bit 0x2; after only invalidateAll,
        // dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so the defaults are applied even with a null
        // item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (messageTextItem != null) {
                    // read messageTextItem.messageText
                    messageTextItemMessageText = messageTextItem.getMessageText();
                    // read messageTextItem.messageItem
                    messageTextItemMessageItem = messageTextItem.getMessageItem();
                    // read messageTextItem.messageClickListener
                    messageTextItemMessageClickListener = messageTextItem.getMessageClickListener();
                    // read messageTextItem.paddingTop
                    messageTextItemPaddingTop = messageTextItem.paddingTop();
                    // read messageTextItem.messageLongClickListener
                    messageTextItemMessageLongClickListener = messageTextItem.getMessageLongClickListener();
                    // read messageTextItem.messageContextClickListener
                    messageTextItemMessageContextClickListener = messageTextItem.getMessageContextClickListener();
                }


                // The movement method comes from the nested message item, so it stays null when
                // either the text item or its message item is null.
                if (messageTextItemMessageItem != null) {
                    // read messageTextItem.messageItem.movementMethod
                    messageItemMovementMethodMessageTextItemMessageItem = messageTextItemMessageItem.movementMethod();
                }
        }

        // All six setters run together, so a null value here replaces a previously bound listener,
        // text or movement method rather than leaving the old one.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.messageText, messageTextItemPaddingTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextItemMessageText);
            this.messageText.setOnClickListener(messageTextItemMessageClickListener);
            this.messageText.setMovementMethod(messageItemMovementMethodMessageTextItemMessageItem);
            this.messageText.setOnLongClickListener(messageTextItemMessageLongClickListener);
            this.messageText.setOnContextClickListener(messageTextItemMessageContextClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageTextItem
        flag 1 (0x2L): null
    flag mapping end*/
}
