/*
 * Binds the grid cell layout to a MessageContentItem and a pair of listeners, tracking pending
 * work as dirty bits in one long. Every setter writes its field, sets its own bit while holding
 * the object lock, notifies observers and asks for a rebind. executeBindings then atomically takes
 * and resets the mask and touches only the views tied to the bits it finds. The item supplies the
 * overlay text, the overlay visibility and the play button visibility, while the click and
 * long-click listeners are attached to the container. Construction maps ten view slots and calls
 * invalidateAll so the first pass writes everything.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemContentGridItemBindingLandImpl extends ListItemContentGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views located by id and the slot each takes in the bindings array; the private
        // constructor reads these same slots, so changes must be made in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailLoadingViewGroup, 4);
        sViewsWithIds.put(R.id.imageLoadingBackground, 5);
        sViewsWithIds.put(R.id.thumbnailLoadingProgressBar, 6);
        sViewsWithIds.put(R.id.scanningInProgressBar, 7);
        sViewsWithIds.put(R.id.imageUploadProgressBar, 8);
        sViewsWithIds.put(R.id.messageImageGifContentView, 9);
    }
    /**
     * Null whenever slot 3 of the bindings array holds no view.
     */
    private final FailedToLoadImageThumbnailIconsBinding failedToLoadImageThumbnailIcons;

    public ListItemContentGridItemBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, one past the highest index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemContentGridItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must line up with the base constructor's parameter order: slot 0 is the
        // container, 1 the overlay text, 2 the play button.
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
        this.ecmOverlay.setTag(null);
        this.imageOrGifContainer.setTag(null);
        this.failedToLoadImageThumbnailIcons = bindings[3] != null ? FailedToLoadImageThumbnailIconsBinding.bind((android.view.View) bindings[3]) : null;
        this.playBtn.setTag(null);
        setRootTag(root);
        // Makes the first pass write all views before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x8, so this one bit forces a
                // complete update; it overwrites rather than ORs any pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match those given to notifyPropertyChanged in the setters; an
        // unrecognised id returns false with the mask untouched, and a mistyped value throws
        // ClassCastException.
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
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized(this) {
            // Holding the lock keeps this bit from being lost while executeBindings reads and
            // resets the mask.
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
        this.mMessageContent = MessageContent;
        synchronized(this) {
            // No equality check is done, so even the same item set twice causes all three of its
            // properties to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together means any later setter call sets a fresh bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContent = mMessageContent;
        // Fallbacks for a null item: null text and visibility 0, which is View.VISIBLE, for both
        // views.
        java.lang.String messageContentEcmLabel = null;
        int messageContentShowPlayBtn = 0;
        int messageContentShowEcmLabel = 0;

        // Each mask joins one variable bit to 0x8; for example, flags 0x1 give 0x9&0x1=1,
        // 0xa&0x1=0 and 0xc&0x1=0, so only the click listener is rebound.
        long dirtyFlagsAnd9 = dirtyFlags & 0x9L;
        long dirtyFlagsAnd10 = dirtyFlags & 0xaL;
        long dirtyFlagsAnd12 = dirtyFlags & 0xcL;

        // The show methods return ints that are passed unchanged to setVisibility.
        if (dirtyFlagsAnd12 != 0 && messageContent != null) {
            // read messageContent.showPlayBtn
            messageContentShowPlayBtn = messageContent.isShowPlayBtn();
            // read messageContent.showEcmLabel
            messageContentShowEcmLabel = messageContent.isShowEcmLabel();
            // read messageContent.ecmLabel()
            messageContentEcmLabel = messageContent.ecmLabel();
        }
        if (dirtyFlagsAnd12 != 0) {
            this.ecmOverlay.setVisibility(messageContentShowEcmLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ecmOverlay, messageContentEcmLabel);
            this.playBtn.setVisibility(messageContentShowPlayBtn);
        }
        if (dirtyFlagsAnd9 != 0) {
            // Passing null detaches any earlier listener.
            this.imageOrGifContainer.setOnClickListener(messageContentClickListener);
        }
        if (dirtyFlagsAnd10 != 0) {
            this.imageOrGifContainer.setOnLongClickListener(messageContentLongClickListener);
        }
    }
    // dirty flags: 0x1 click listener, 0x2 long-click listener, 0x4 message content, 0x8 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
