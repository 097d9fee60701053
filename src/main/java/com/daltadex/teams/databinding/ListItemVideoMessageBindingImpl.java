/*
 * Keeps a video message row in step with three inputs: a click listener, a long-click listener and
 * a MessageContentItem. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and touches only the
 * views whose inputs changed. The listeners go on the root container, and the item's thumbnail
 * width and height go to the thumbnail through setLayoutWidth and setLayoutHeight.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemVideoMessageBindingImpl extends ListItemVideoMessageBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps ids of views that have no bound expression to their slot in the bindings array.
		// Slots 0 and 1 are left for the container and the thumbnail, and slots 2 through 9 come
		// from this table, which is why mapBindings is asked for 10 slots.
		sViewsWithIds = new android.util.SparseIntArray();
		((android.util.SparseIntArray) sViewsWithIds).put(R.id.playerView, 2);
		((android.util.SparseIntArray) sViewsWithIds).put(R.id.playVideoBtn, 3);
		((android.util.SparseIntArray) sViewsWithIds).put(R.id.pauseVideoBtn, 4);
		((android.util.SparseIntArray) sViewsWithIds).put(R.id.cancelDownloadingBtn, 5);
		((android.util.SparseIntArray) sViewsWithIds).put(R.id.initVideoPlaySessionPb, 6);
		((android.util.SparseIntArray) sViewsWithIds).put(R.id.videoDownloadingPb, 7);
		((android.util.SparseIntArray) sViewsWithIds).put(R.id.volumeVideoBtn, 8);
		((android.util.SparseIntArray) sViewsWithIds).put(R.id.videoSeekBar, 9);
	}

	public ListItemVideoMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ListItemVideoMessageBindingImpl.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private ListItemVideoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count is 0 because no input here needs an observer. Each cast takes the
		// slot fixed by sViewsWithIds; for example, slot 5 is the cancel-downloading button.
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatImageView) bindings[5]
				, (android.widget.ProgressBar) bindings[6]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
				, (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
				, (android.widget.ProgressBar) bindings[7]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
				, (com.daltadex.teams.ui.views.Thumbnail) bindings[1]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[8]
		);
		this.videoPlayerContainer.setTag(null);
		this.videoThumbnail.setTag(null);
		setRootTag(root);
		// Sets the catch-all bit so the first executeBindings writes every view; this also
		// replaces the all-ones start value of mDirtyFlags.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x8 stands for all inputs, and every test in executeBindings includes it, so
			// this one bit refreshes everything.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any id other than these three returns false, which tells the caller the variable is not
		// used by this row.
		if (71 == variableId) {
			setMessageContentClickListener((android.view.View.OnClickListener) variable);
		} else if (72 == variableId) {
			setMessageContentLongClickListener((android.view.View.OnLongClickListener) variable);
		} else if (70 == variableId) {
			setMessageContent((com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener) {
		this.mMessageContentClickListener = MessageContentClickListener;
		synchronized (this) {
			// Bit 0x1 marks only the click listener, so the next pass rewires the click handler
			// and leaves the thumbnail size alone.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(71);
		super.requestRebind();
	}

	@Override
	public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
		this.mMessageContentLongClickListener = MessageContentLongClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(72);
		super.requestRebind();
	}

	@Override
	public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
		this.mMessageContent = MessageContent;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(70);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the lock means a setter that runs during this pass sets a
		// fresh bit and gets its own rebind.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
		android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
		com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContent = mMessageContent;
		int messageContentThumbnailWidth = 0;
		int messageContentThumbnailHeight = 0;

		// 0xc is the item bit plus the catch-all bit. A null item leaves both sizes at 0, so the
		// thumbnail is given a width and height of 0.
		if ((dirtyFlags & 0xcL) != 0) {



			if (messageContent != null) {
				// read messageContent.thumbnailWidth
				messageContentThumbnailWidth = messageContent.thumbnailWidth();
				// read messageContent.thumbnailHeight
				messageContentThumbnailHeight = messageContent.thumbnailHeight();
			}
		}
		// Example: after only setMessageContent the flags are 0x4, and 0x4 & 0x9 is 0, so the
		// click listener is not set again. After invalidateAll the flags are 0x8, and all three
		// blocks run.
		if ((dirtyFlags & 0x9L) != 0) {

			this.videoPlayerContainer.setOnClickListener(messageContentClickListener);
		}
		if ((dirtyFlags & 0xaL) != 0) {

			this.videoPlayerContainer.setOnLongClickListener(messageContentLongClickListener);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			com.daltadex.teams.ui.BindingAdaptersKt.setLayoutWidth(this.videoThumbnail, messageContentThumbnailWidth);
			com.daltadex.teams.ui.BindingAdaptersKt.setLayoutHeight(this.videoThumbnail, messageContentThumbnailHeight);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
		flag 0 (0x1L): messageContentClickListener
		flag 1 (0x2L): messageContentLongClickListener
		flag 2 (0x4L): messageContent
		flag 3 (0x8L): null
	flag mapping end*/

}
