/*
 * Pushes a MessageItem and a click listener onto the message info row. The pin icon is handed to
 * goneUnless with isPinned, the text shows activityTextWithTimeStamp, and the listener goes on the
 * text view. Each setter ORs its own dirty bit and requests a rebind. executeBindings then applies
 * only the groups whose bits are set, so changing the listener alone does not re-read the message.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import com.daltadex.teams.ui.BindingAdaptersKt;

public class ListItemMessageInfoBindingImpl extends ListItemMessageInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are enough: 0 is the root, 1 the icon and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageInfoIcon.setTag(null);
        this.messageInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it lies in both masks, 0x6 and 0x5, so every view
                // is refreshed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 67 and 64 select the listener and message setters; any other id returns false.
        if (67 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageClickListener(android.view.View.OnClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            // Bit 0x1 means the listener changed; it affects only the 0x5 group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMessage(com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 means the message changed; it affects only the 0x6 group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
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
            mDirtyFlags = 0;
        }
        // Both fields are read after the flag snapshot, so a value set during a pass is applied
        // now, and its bit also triggers another pass.
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        java.lang.String messageItemActivityTextWithTimeStamp = null;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem messageItem = mMessage;
        boolean messageItemIsPinned = false;

        // For example, setMessage alone leaves the flags at 0x2. Since 0x2 & 0x6 is nonzero the
        // item is read, while 0x2 & 0x5 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null message leaves isPinned false and the text null.
                if (messageItem != null) {
                    // read messageItem.isPinned()
                    messageItemIsPinned = messageItem.isPinned();
                    // read messageItem.activityTextWithTimeStamp()
                    messageItemActivityTextWithTimeStamp = messageItem.activityTextWithTimeStamp();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.goneUnless(this.messageInfoIcon, messageItemIsPinned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInfoText, messageItemActivityTextWithTimeStamp);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A lone listener change gives 0x1, which passes this 0x5 test but skips the message
            // block above.
            this.messageInfoText.setOnClickListener(messageClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
