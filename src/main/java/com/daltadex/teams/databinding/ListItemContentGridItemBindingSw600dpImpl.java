/*
 * Binds a message-content grid item to a MessageContentItem and to click and long-click listeners,
 * and updates only the views whose inputs changed. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and applies just the matching view updates. Bit 0x8 means a full refresh, so every
 * mask tested in executeBindings includes it. The constructor resolves the layout's views into a
 * ten-slot array, hands them to the superclass and ends with invalidateAll, so the first pass
 * writes every bound property.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemContentGridItemBindingSw600dpImpl extends ListItemContentGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 9 of the bindings array; slots 0 to 3 are not listed here
        // and are found by mapBindings through the layout's binding tags.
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
    
    public ListItemContentGridItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one for each index 0 through 9 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemContentGridItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags that let mapBindings locate these views.
        this.ecmOverlay.setTag(null);
        this.imageOrGifContainer.setTag(null);
        // the included failed-to-load icons layout, bound only when present
        this.mboundView0 = bindings[3] != null ? FailedToLoadImageThumbnailIconsBinding.bind((android.view.View) bindings[3]) : null;
        this.playBtn.setTag(null);
        setRootTag(root);
        // Forces a full refresh so visibility, text and both listeners are applied on the first
        // executeBindings even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone matches every mask in executeBindings
                // (0xc, 0x9, 0xa), so individual bits set earlier are still covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass, because mDirtyFlags starts at
            // -1 with every bit set, and true again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // changes nothing and returns false, and a value of the wrong type fails at the cast.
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
     * The listener only reaches imageOrGifContainer when executeBindings next runs with bit 0x1
     * set.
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
     * Bit 0x4 falls under mask 0xc only: with dirty flags 0x4, 0x4 & 0xc is non-zero but 0x4 & 0x9
     * and 0x4 & 0xa are zero, so the overlay and play button are refreshed while the listeners are
     * not reapplied.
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
        // The superclass was given zero local fields, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits and gets its own later pass.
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



                // With a null item the defaults remain: visibility 0, which is View.VISIBLE, and a
                // null label, so both the overlay and the play button end up visible and the
                // overlay text is set from null.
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

            // The item's int values are passed straight to setVisibility, so they have to be View
            // visibility constants.
            this.ecmOverlay.setVisibility(isShowEcmLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ecmOverlay, messageContentEcmLabel);
            this.playBtn.setVisibility(isShowPlayBtn);
        }
        // Mask 0x9 is the click-listener bit or the full-refresh bit; a null listener is passed
        // through unchanged.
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
