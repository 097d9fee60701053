/*
 * Binds a single-view list item, whose root is a media player view, to two listeners: a long-click
 * listener and a view listener. Each setter stores the new value, sets a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits under the object lock. It then
 * applies only the listeners whose bits, or the full-invalidate bit 0x4, are set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemRecrodingView2BindingImpl extends ListItemRecrodingView2Binding {

    /**
     * There are no included layouts and no id-mapped child views, so mapBindings fills only slot
     * 0, with the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit set of pending changes: 0x1 is the long-click listener, 0x2 the view listener and 0x4
     * everything. It starts with all bits set until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemRecrodingView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemRecrodingView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerView) bindings[0]
            );
        // Clearing the tag removes the layout marker the binder used to find this view, before
        // setRootTag stores this binding on the root.
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags against setters running while executeBindings swaps them out;
        // a setter that runs after the swap sets its bit again and requests another rebind.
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
        // Unknown ids fall through and return false. A value of the wrong type for a known id
        // fails the cast with a ClassCastException.
        if (70 == variableId) {
            setMessageContentLongClickListener((View.OnLongClickListener) variable);
        }
        else if (130 == variableId) {
            setViewListener((com.daltadex.teams.ui.mediaplayer.IWebexMediaPlayerViewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setViewListener(@Nullable com.daltadex.teams.ui.mediaplayer.IWebexMediaPlayerViewListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
        com.daltadex.teams.ui.mediaplayer.IWebexMediaPlayerViewListener viewListener = mViewListener;

        // Mask 0x6 is the view-listener bit plus the invalidate bit. After only setViewListener
        // the flags are 0x2, so this branch runs, while the 0x5 check below (0x2 & 0x5 = 0) skips
        // the long-click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.playerView.setViewListener(viewListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.playerView.setOnLongClickListener(messageContentLongClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): messageContentLongClickListener
        flag 1 (0x2L): viewListener
        flag 2 (0x4L): null
    flag mapping end*/
}
