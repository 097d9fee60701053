/*
 * Implements the image content row binding. Only the click and long-click listeners reach views,
 * and both go onto the root ConstraintLayout and previewImage. Setters set a bit in mDirtyFlags
 * under the lock and request a rebind. executeBindings copies and clears the bits, then reapplies
 * each listener whose bit, or the initial full-pass bit 0x8, is set. Nothing observable is
 * tracked, so onFieldChange never causes a rebind.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemMessageImageContentBindingImpl extends ListItemMessageImageContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and
        // previewImage, are not listed because mapBindings finds them by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showPreviewImageGroup, 2);
        sViewsWithIds.put(R.id.showPreviewImageDownloadingGroup, 3);
        sViewsWithIds.put(R.id.showPreviewImageFailureGroup, 4);
        sViewsWithIds.put(R.id.image_loading_background, 5);
        sViewsWithIds.put(R.id.previewImageDownloading, 6);
        sViewsWithIds.put(R.id.warningIcon, 7);
        sViewsWithIds.put(R.id.errorMessage, 8);
        sViewsWithIds.put(R.id.ecmOverlay, 9);
        sViewsWithIds.put(R.id.image_progress, 10);
        sViewsWithIds.put(R.id.play_button, 11);
    }

    public ListItemMessageImageContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemMessageImageContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange
        // always returns false. Slots map to parameters by position: for example slot 1 goes to
        // previewImage and slot 2 to showPreviewImageGroup.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.messageImageContentView.setTag(null);
        this.previewImage.setTag(null);
        setRootTag(root);
        // Bit 0x8 is in both masks (0x9 and 0xa), so the first pass installs both listeners,
        // whether they are null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects both branches.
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
        // binding variable ids: 71 click listener, 72 long click listener, 70 message content
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (71 == variableId) {
            setMessageContentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setMessageContentLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (70 == variableId) {
            setMessageContent((com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener) {
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized(this) {
            // In this class bit 0x1 belongs to the click listener. Bit values are per binding and
            // differ from the gif binding's 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        // Stores the value for getMessageContent only. executeBindings reads no message content,
        // so no bit is set and no rebind is requested.
        this.mMessageContent = MessageContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter call made during this pass from being
        // lost: it sets a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;

        // Example: only the long-click setter ran, so dirtyFlags is 0x2. 0x9 & 0x2 is 0, so this
        // branch is skipped; 0xa & 0x2 is nonzero, so the long-click listener is reapplied.
        if ((dirtyFlags & 0x9L) != 0) {

            this.messageImageContentView.setOnClickListener(messageContentClickListener);
            this.previewImage.setOnClickListener(messageContentClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.messageImageContentView.setOnLongClickListener(messageContentLongClickListener);
            this.previewImage.setOnLongClickListener(messageContentLongClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContentClickListener
        flag 1 (0x2L): messageContentLongClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
