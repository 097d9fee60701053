/*
 * Implements the gif message row binding by recording what changed as bits in mDirtyFlags, then
 * applying only the affected view updates in executeBindings. Setters and LiveData change
 * callbacks set bits under the object's lock and request a rebind. executeBindings then copies and
 * clears the bits, and uses masks to decide which values to read from the message content and
 * which gifView or root setters to call. The progress and gif values are LiveData on the message
 * content, observed through local fields 0 and 1, so when they emit, the row rebinds without a new
 * message content being set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemMessageGifBindingImpl extends ListItemMessageGifBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemMessageGifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into an array of 2: slot 0 is the root
        // ConstraintLayout and slot 1 is gifView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemMessageGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the local field count, one slot for each LiveData observed in
        // executeBindings (message progress and gif). These are the slot ids that onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.messages.nativemessages.NativeImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The views carried layout tags only so mapBindings could find them, so the tags are
        // cleared once the references are held. setRootTag then links the root to this binding.
        this.gifView.setTag(null);
        this.messageImageGifContentView.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which every mask in executeBindings includes, so the first pass applies
        // all values even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, a set bit is the only sign of pending work.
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
        // Returns false for ids this layout does not declare, so generic callers can tell that the
        // value was ignored. The casts are unchecked, so a wrong object type for a known id throws
        // ClassCastException.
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
        // The field is written before the bit is set, so the rebind that requestRebind schedules
        // reads the new listener. Bit 0x4 reaches only the click branch (mask 0x24) in
        // executeBindings.
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        // Bit 0x10 is in masks 0x31, 0x32 and 0x30. A new message content therefore rereads its
        // progress, gif and native image view model, and re-registers both LiveData observers.
        this.mMessageContent = MessageContent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageContentMessageProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMessageContentGif((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageContentMessageProgress(androidx.lifecycle.LiveData<java.lang.Integer> MessageContentMessageProgress, int fieldId) {
        switch (fieldId) {
            // 0: the whole observed value changed
            case 0: {
                synchronized(this) {
                    // Only 0x1 is set, so the next pass refreshes progress alone through mask 0x31
                    // and leaves the image and listeners untouched.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMessageContentGif(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail> MessageContentGif, int fieldId) {
        switch (fieldId) {
            // 0: the whole observed value changed
            case 0: {
                synchronized(this) {
                    // 0x2 selects mask 0x32 only, so a new gif value calls setImage without
                    // resetting progress.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer messageContentMessageProgress1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> messageContentMessageProgress = null;
        // The fields are read into locals once, so every branch of this pass uses the same values.
        android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        com.daltadex.scf.commonhead.models.MessagesListThumbnail messageContentGifGetValue = null;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContent = mMessageContent;
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
        com.daltadex.teams.ui.messages.nativemessages.ImageHandling.NativeImageViewModel messageContentNativeImageViewModel = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail> messageContentGif1 = null;
        int messageContentMessageProgress1Int = 0;

        // 0x33 covers every bit that needs a value read from the message content. A listener-only
        // change (0x4 or 0x8) skips all of these reads.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (messageContent != null) {
                        // read messageContent.messageProgress
                        messageContentMessageProgress = messageContent.getMessageProgress();
                    }
                    // This runs even when messageContent is null, so the observer in slot 0 moves
                    // to the current LiveData, or is dropped when that is null, instead of staying
                    // on a previous item's progress.
                    updateLiveDataRegistration(0, messageContentMessageProgress);


                    // A missing LiveData or a null value unboxes to 0 through safeUnbox, so
                    // setProgress receives 0 and never null.
                    if (messageContentMessageProgress != null) {
                        // read messageContent.messageProgress.getValue()
                        messageContentMessageProgress1 = messageContentMessageProgress.getValue();
                    }


                    // read safeUnbox(messageContent.messageProgress.getValue())
                    messageContentMessageProgress1Int = androidx.databinding.ViewDataBinding.safeUnbox(messageContentMessageProgress1);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (messageContent != null) {
                        // read messageContent.gif
                        messageContentGif1 = messageContent.gif();
                    }
                    // The same registration rule applies to slot 1. With messageContent null, the
                    // image is set to null below.
                    updateLiveDataRegistration(1, messageContentGif1);



                    if (messageContentGif1 != null) {
                        // read messageContent.gif.getValue()
                        messageContentGifGetValue = messageContentGif1.getValue();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    if (messageContent != null) {
                        // read messageContent.nativeImageViewModel
                        messageContentNativeImageViewModel = messageContent.getNativeImageViewModel();
                    }
            }
        }
        // Example: the progress LiveData emits 42, so its change callback sets 0x1. This pass then
        // reads 42 and calls setProgress(42); the image, view model and listener branches are
        // skipped.
        if ((dirtyFlags & 0x31L) != 0) {

            this.gifView.setProgress(messageContentMessageProgress1Int);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.gifView.setImage(messageContentGifGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.gifView.setNativeImageViewModel(messageContentNativeImageViewModel);
        }
        // Mask 0x24 means the click bit or the initial full pass. A null listener is passed
        // through as well, which removes the listener from the root.
        if ((dirtyFlags & 0x24L) != 0) {

            this.gifView.setMessageContentClickListener(messageContentClickListener);
            this.messageImageGifContentView.setOnClickListener(messageContentClickListener);
        }
        // Mask 0x28 mirrors the click branch for the long-click listener, on the same two views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.gifView.setMessageContentLongClickListener(messageContentLongClickListener);
            this.messageImageGifContentView.setOnLongClickListener(messageContentLongClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContent.messageProgress
        flag 1 (0x2L): messageContent.gif
        flag 2 (0x4L): messageContentClickListener
        flag 3 (0x8L): messageContentLongClickListener
        flag 4 (0x10L): messageContent
        flag 5 (0x20L): null
    flag mapping end*/
}
