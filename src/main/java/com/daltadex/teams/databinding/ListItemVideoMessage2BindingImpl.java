/*
 * Implements the video message row binding. Three of its four bindable values reach the views: the
 * player listener goes onto the media player view, and the click and long-click listeners go onto
 * the outer ConstraintLayout. Setters record a dirty bit under the object's lock and request a
 * rebind. executeBindings takes and clears the bits at once, then applies only the listeners whose
 * bits are set. The message content item is only stored.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.mediaplayer.IWebexMediaPlayerViewListener;
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

public class ListItemVideoMessage2BindingImpl extends ListItemVideoMessage2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The thumbnail and progress bar have ids but no binding expressions, so mapBindings finds
        // them by id and puts them at indices 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoThumbnail, 2);
        sViewsWithIds.put(R.id.initVideoProgressBar, 3);
    }

    public ListItemVideoMessage2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the player view, 2 the thumbnail and 3 the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemVideoMessage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (WebexMediaPlayerView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Only the two views found through binding tags get those tags cleared.
        this.playerView.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings (0x18, 0x11, 0x12), so the first
                // pass sets all three listeners.
                mDirtyFlags = 0x10L;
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
        if (69 == variableId) {
            setMessageContentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setMessageContentLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (68 == variableId) {
            setMessageContent((MessageContentItem) variable);
        }
        else if (130 == variableId) {
            setViewListener((IWebexMediaPlayerViewListener) variable);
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
    public void setMessageContent(@Nullable MessageContentItem MessageContent) {
        // Stores the item without setting a dirty bit, announcing a change or requesting a rebind;
        // executeBindings never reads it, so nothing on screen changes here.
        this.mMessageContent = MessageContent;
    }
    @Override
    public void setViewListener(@Nullable IWebexMediaPlayerViewListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading the flags and zeroing them in one synchronized step means a setter that races
        // with this pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
        IWebexMediaPlayerViewListener viewListener = mViewListener;

        if ((dirtyFlags & 0x18L) != 0) {

            // Runs when viewListener changes or the row is invalidated; a null value is passed on
            // as is.
            this.playerView.setViewListener(viewListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both listeners are set on the outer container, and each one is rebound only when its
            // own bit or the invalidate bit is set.
            this.videoView.setOnClickListener(messageContentClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.videoView.setOnLongClickListener(messageContentLongClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContentClickListener
        flag 1 (0x2L): messageContentLongClickListener
        flag 2 (0x4L): messageContent
        flag 3 (0x8L): viewListener
        flag 4 (0x10L): null
    flag mapping end*/
}
