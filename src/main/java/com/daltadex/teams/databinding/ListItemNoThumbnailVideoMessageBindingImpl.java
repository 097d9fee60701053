/*
 * Binds a list row layout with a container and a thumbnail image so that click and long-click
 * listeners reach the container. The setters store a value, set its dirty bit under the instance
 * lock and request a rebind. executeBindings later copies and clears the bits and applies only the
 * listeners whose bits were set. The constructor ends with invalidateAll, so the first pass
 * applies both listeners even before any setter runs.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemNoThumbnailVideoMessageBindingImpl extends ListItemNoThumbnailVideoMessageBinding {

    /**
     * No other layouts are included in this row, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still put them in
     * a fixed slot of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail goes into slot 1, which the private constructor casts to
        // ShapeableImageView.
        sViewsWithIds.put(R.id.thumbnail, 1);
    }

    public ListItemNoThumbnailVideoMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: slot 0 for the root container and slot 1 for the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemNoThumbnailVideoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable objects, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the view tag that mapBindings used to find the container, so the tag is free once
        // binding is set up.
        this.noThumbnailVideoMessageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the highest bit in the flag mapping and stands for a full rebind; the
                // masks 0x9 and 0xa in executeBindings both contain it, so both listeners are set
                // again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids tested here are the ones each setter passes to notifyPropertyChanged; an id that
        // matches none returns false so the caller knows the variable was not taken.
        if (69 == variableId) {
            setMessageContentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setMessageContentLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (68 == variableId) {
            setMessageContent((com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener) {
        // The field is written before the flag, so when executeBindings sees bit 0x1 it reads the
        // new listener.
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        // Only the field is stored; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read this value.
        this.mMessageContent = MessageContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a setter that runs after this
            // point leaves its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;

        // 0x9 is the click bit 0x1 plus the full-rebind bit 0x8; for example, after
        // setMessageContentClickListener the flags hold 0x1, 0x1 & 0x9 is nonzero, and the
        // listener is applied.
        if ((dirtyFlags & 0x9L) != 0) {
            this.noThumbnailVideoMessageContainer.setOnClickListener(messageContentClickListener);
        }
        // 0xa is the long-click bit 0x2 plus 0x8, so a click-only change (0x1) skips this step.
        if ((dirtyFlags & 0xaL) != 0) {
            this.noThumbnailVideoMessageContainer.setOnLongClickListener(messageContentLongClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContentClickListener
        flag 1 (0x2L): messageContentLongClickListener
        flag 2 (0x4L): messageContent
        flag 3 (0x8L): null
    flag mapping end*/
}
