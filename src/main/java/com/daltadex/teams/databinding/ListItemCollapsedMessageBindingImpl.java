/*
 * Concrete binding for the collapsed-message row: the root ConstraintLayout receives the click
 * listener and the info text view shows the message's collapsed text. No id table is registered,
 * so mapBindings returns both views in slots 0 and 1, which the constructor hands to the
 * superclass. Each setter records a dirty bit and requests a rebind. executeBindings then applies
 * only the parts whose bit, or the initial full-refresh bit, is set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCollapsedMessageBindingImpl extends ListItemCollapsedMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemCollapsedMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root layout and the info text, both found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCollapsedMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Both views carry bindings, so their tags are cleared before setRootTag marks the root
        // with this binding.
        this.collapsedMessageView.setTag(null);
        this.messageInfoText.setTag(null);
        setRootTag(root);
        // Flags become 0x4, which meets both masks (0x5 and 0x6), so the first pass sets the
        // listener and the text even when both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 67 and 64 match the notifyPropertyChanged calls in the two setters; any other id returns
        // false without changing anything.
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
    public void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        // Only replacing the reference is tracked; if the same MessageItem's text changes
        // internally, the view is not updated until setMessage or invalidateAll runs again.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        java.lang.String messageInfoTextCollapsedMessageText = null;
        // 0x5 means the listener changed or a full refresh is due; 0x6 means the message changed
        // or a full refresh is due.
        boolean androidDatabindingViewDataBindingSafeUnboxMessageClickListenerMessageClickListener = (dirtyFlags & 0x5L) != 0;
        boolean androidDatabindingViewDataBindingSafeUnboxMessageMessageNullMessageCollapsedMessageText = (dirtyFlags & 0x6L) != 0;

        if (androidDatabindingViewDataBindingSafeUnboxMessageClickListenerMessageClickListener) {
            this.collapsedMessageView.setOnClickListener(messageClickListener);
        }
        if (androidDatabindingViewDataBindingSafeUnboxMessageMessageNullMessageCollapsedMessageText) {
            // A null message leaves the text null, so the view gets null text instead of keeping
            // the previous item's.
            if (message != null) {
                // read message.collapsedMessageText()
                messageInfoTextCollapsedMessageText = message.collapsedMessageText();
            }
        }
        // The same 0x6 test applies, so a click-listener change alone (flags 0x1) never rewrites
        // the text.
        if (androidDatabindingViewDataBindingSafeUnboxMessageMessageNullMessageCollapsedMessageText) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInfoText, messageInfoTextCollapsedMessageText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change can reach this
        // method.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageClickListener
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
