/*
 * Concrete binding for the message acknowledgement layout. setMessage stores the MessageItem,
 * raises dirty bit 0x1 and requests a rebind. executeBindings then asks the item for the
 * acknowledgement count text and its visibility and applies both to messageAckCount. Nothing is
 * observed, so changes inside a MessageItem reach the view only when setMessage is called again or
 * the binding is invalidated.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemMessageAckBindingImpl extends ListItemMessageAckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewSeenBy, 2);
        // textViewSeenBy and messageAckList are found by id at indices 2 and 3. The root (0) and
        // messageAckCount (1) are found by tag, for 4 views in all.
        sViewsWithIds.put(R.id.messageAckList, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessageAckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMessageAckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seen-by label and the list are only exposed; no binding pass writes to them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageAckCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full refresh. It and 0x1 both fall in mask 0x3, so either one
                // rewrites the count.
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
        // 64 is the message variable id; any other id returns false.
        if (64 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps any bit raised during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;

        java.lang.String messageAckToDisplay = null;
        int messageAckCountVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null message, the text stays null and the visibility stays 0, which
                    // is View.VISIBLE, so the count view is shown with no text.
                    if (message != null) {
                        // read message.ackCountVisibility()
                        messageAckCountVisibility = message.ackCountVisibility();
                        // read message.ackCountToDisplay()
                        messageAckToDisplay = message.ackCountToDisplay();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageAckCount, messageAckToDisplay);
            this.messageAckCount.setVisibility(messageAckCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
