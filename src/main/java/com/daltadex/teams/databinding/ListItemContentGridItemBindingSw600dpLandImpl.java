/*
 * Binds a message-content grid item to a MessageContentItem and to click and long-click listeners,
 * rewriting only the views whose inputs changed. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * the bits and applies only the view updates whose masks they match. Bit 0x8 stands for a full
 * refresh and is part of every mask. The constructor resolves ten view slots, passes them to the
 * superclass and finishes with invalidateAll so that the first pass writes everything.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemContentGridItemBindingSw600dpLandImpl extends ListItemContentGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the ids that mapBindings places in slots 4 to 9; slots 0 to 3 come from views
        // carrying binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailLoadingViewGroup, 4);
        sViewsWithIds.put(R.id.imageLoadingBackground, 5);
        sViewsWithIds.put(R.id.thumbnailLoadingProgressBar, 6);
        sViewsWithIds.put(R.id.scanningInProgressBar, 7);
        sViewsWithIds.put(R.id.imageUploadProgressBar, 8);
        sViewsWithIds.put(R.id.messageImageGifContentView, 9);
    }
    // views
    @Nullable
    private final FailedToLoadImageThumbnailIconsBinding mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    
    public ListItemContentGridItemBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching indices 0 through 9 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemContentGridItemBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.daltadex.teams.ui.views.BoundedConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.ecmOverlay.setTag(null);
        this.imageOrGifContainer.setTag(null);
        // the included failed-to-load icons layout, bound only when present
        this.mboundView0 = bindings[3] != null ? FailedToLoadImageThumbnailIconsBinding.bind((android.view.View) bindings[3]) : null;
        this.playBtn.setTag(null);
        setRootTag(root);
        // A full refresh here makes the first pass set overlay text, visibilities and listeners
        // even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone satisfies masks 0xc, 0x9 and 0xa, so overwriting any other pending
                // bits loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the first binding pass because mDirtyFlags starts at -1, all bits
            // set; any later setter makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted ids equal those each setter passes to notifyPropertyChanged; an unknown id
        // returns false and a mismatched type fails at the cast.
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

    /**
     * Stored immediately, but applied to imageOrGifContainer only in the next executeBindings,
     * under mask 0x9.
     */
    public void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener) {
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Example: if only this setter ran, dirty flags are 0x4, so 0x4 & 0xc is non-zero and the
     * overlay and play button update, while 0x4 & 0x9 and 0x4 & 0xa are zero and the listeners
     * stay as they were.
     */
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        this.mMessageContent = MessageContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, zero having been passed to the superclass, so this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so setter calls during this pass
            // mark fresh bits and are handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        final android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
        final com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContent = mMessageContent;
        int isShowPlayBtn = 0;
        int isShowEcmLabel = 0;
        java.lang.String messageContentEcmLabel = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves visibility 0, View.VISIBLE, for both views and a null label
                // for the overlay text.
                if (messageContent != null) {
                    // read messageContent.showPlayBtn
                    isShowPlayBtn = messageContent.isShowPlayBtn();
                    // read messageContent.showEcmLabel
                    isShowEcmLabel = messageContent.isShowEcmLabel();
                    // read messageContent.ecmLabel
                    messageContentEcmLabel = messageContent.ecmLabel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The int values from the item go directly to setVisibility and must be View
            // visibility constants.
            this.ecmOverlay.setVisibility(isShowEcmLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ecmOverlay, messageContentEcmLabel);
            this.playBtn.setVisibility(isShowPlayBtn);
        }
        // Mask 0x9 covers the click-listener bit and the full-refresh bit; a null listener is
        // applied as well.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageOrGifContainer.setOnClickListener(messageContentClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageOrGifContainer.setOnLongClickListener(messageContentLongClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): messageContentClickListener
        flag 1 (0x2L): messageContentLongClickListener
        flag 2 (0x4L): messageContent
        flag 3 (0x8L): null
    flag mapping end*/
}
