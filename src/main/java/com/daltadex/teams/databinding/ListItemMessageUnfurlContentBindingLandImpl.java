/*
 * Binds a link-preview list row, in its landscape layout, to a MessageContentItem and two
 * listeners. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them, and pushes only the affected
 * values into the image view, the three text views and the root layout. The item's unfUrl LiveData
 * is observed as local field 0, so a new thumbnail value reaches onFieldChange, marks bit 0x1 and
 * causes another pass without the item being set again. Every read and write of mDirtyFlags
 * happens under the object's lock, so setters and the binding pass may run on different threads.
 */
package com.daltadex.teams.databinding;

import android.view.View;

public class ListItemMessageUnfurlContentBindingLandImpl extends ListItemMessageUnfurlContentBinding {

    /**
     * Both are passed to mapBindings as null, so the view array is filled only from the layout's
     * bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessageUnfurlContentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 5 entries: index 0 is the root ConstraintLayout, and indices 1
        // to 4 are the image view and three text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMessageUnfurlContentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and must match the single id 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.messages.nativemessages.NativeImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate the views during mapBindings, so they are cleared
        // once the fields are assigned.
        this.imageView.setTag(null);
        this.linkPreviewDescription.setTag(null);
        this.linkPreviewSiteName.setTag(null);
        this.linkPreviewTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view, because 0x10 is part of every mask that
        // executeBindings tests (0x15, 0x14, 0x12, 0x18).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x10 from invalidateAll, means executeBindings has not
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so the caller can tell this binding has no
        // such variable. A value of the wrong type fails the cast.
        if (70 == variableId) {
            setLinkPreviewImageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setMessageContent((com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem) variable);
        }
        else if (91 == variableId) {
            setMessageLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkPreviewImageClickListener(android.view.View.OnClickListener LinkPreviewImageClickListener) {
        this.mLinkPreviewImageClickListener = LinkPreviewImageClickListener;
        synchronized(this) {
            // Bit 0x2 only reaches the 0x12 block, so a new click listener re-sets both click
            // targets without touching the text or the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMessageContent(com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        this.mMessageContent = MessageContent;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x14, so a new item rereads all its fields,
            // re-registers its unfUrl LiveData, and rebinds the image, texts and visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setMessageLongClickListener(android.view.View.OnLongClickListener MessageLongClickListener) {
        this.mMessageLongClickListener = MessageLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the unfUrl LiveData, is observed; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageContentUnfUrl((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageContentUnfUrl(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail> MessageContentUnfUrl, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true after setting bit 0x1 tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageContentSiteTitle = null;
        com.daltadex.scf.commonhead.models.MessagesListThumbnail messageContentUnfUrlGetValue = null;
        int messageContentShowSiteTitleMessageContentIsShowSiteTitleInt0 = 0;
        int messageContentShowSiteDescriptionMessageContentIsShowSiteDescriptionInt0 = 0;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail> messageContentUnfUrl = null;
        com.daltadex.teams.ui.messages.nativemessages.ImageHandling.NativeImageViewModel messageContentNativeImageViewModel = null;
        int messageContentShowSiteNameMessageContentIsShowSiteNameInt0 = 0;
        java.lang.String messageContentSiteDescription = null;
        java.lang.String messageContentSiteName = null;
        // Fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        android.view.View.OnClickListener linkPreviewImageClickListener = mLinkPreviewImageClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContent = mMessageContent;
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;

        if ((dirtyFlags & 0x15L) != 0) {
            // Only a new item or a full invalidate rereads texts and visibilities. A bare unfUrl
            // change (0x1) has 0x1 & 0x14 == 0, so it skips this block and only refreshes the
            // thumbnail.
            if ((dirtyFlags & 0x14L) != 0) {
                if (messageContent != null) {
                    // read MessageContent.siteTitle
                    messageContentSiteTitle = messageContent.siteTitle();
                    // read MessageContent.nativeImageViewModel
                    messageContentNativeImageViewModel = messageContent.getNativeImageViewModel();
                    // read MessageContent.showSiteTitle
                    messageContentShowSiteTitleMessageContentIsShowSiteTitleInt0 = messageContent.isShowSiteTitle();
                    // read MessageContent.siteDescription
                    messageContentSiteDescription = messageContent.siteDescription();
                    // read MessageContent.showSiteName
                    messageContentShowSiteNameMessageContentIsShowSiteNameInt0 = messageContent.isShowSiteName();
                    // read MessageContent.siteName
                    messageContentSiteName = messageContent.siteName();
                    // read MessageContent.showSiteDescription
                    messageContentShowSiteDescriptionMessageContentIsShowSiteDescriptionInt0 = messageContent.isShowSiteDescription();
                }
            }

            // The LiveData is fetched even for a bare 0x1 change, so that its latest value can be
            // read below.
            if (messageContent != null) {
                // read MessageContent.unfUrl
                messageContentUnfUrl = messageContent.unfUrl();
            }
            // Registering under field 0 on each pass keeps the observer on the current item's
            // LiveData. When the item or its unfUrl is null, null is registered and any earlier
            // observation is dropped.
            updateLiveDataRegistration(0, messageContentUnfUrl);


            // With no LiveData, messageContentUnfUrlGetValue stays null and setImage receives
            // null.
            if (messageContentUnfUrl != null) {
                // read MessageContent.unfUrl.getValue()
                messageContentUnfUrlGetValue = messageContentUnfUrl.getValue();
            }
        }
        // Example: when only the thumbnail changes, dirtyFlags is 0x1. Then 0x1 & 0x15 is
        // non-zero, so setImage runs, while 0x1 & 0x12, 0x18 and 0x14 are all zero, so no other
        // view is touched.
        if ((dirtyFlags & 0x15L) != 0) {
            this.imageView.setImage(messageContentUnfUrlGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The same listener goes on both the image view and the root layout, so a tap on
            // either one reaches it.
            this.imageView.setMessageContentClickListener(linkPreviewImageClickListener);
            this.mboundView0.setOnClickListener(linkPreviewImageClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The long-click listener has its own bit (0x8), so replacing it does not re-set the
            // click listeners.
            this.imageView.setMessageContentLongClickListener(messageLongClickListener);
            this.mboundView0.setOnLongClickListener(messageLongClickListener);
        }
        // These writes use the values read in the 0x14 block above. With a null item, every text
        // is null and every visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            this.imageView.setNativeImageViewModel(messageContentNativeImageViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkPreviewDescription, messageContentSiteDescription);
            this.linkPreviewDescription.setVisibility(messageContentShowSiteDescriptionMessageContentIsShowSiteDescriptionInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkPreviewSiteName, messageContentSiteName);
            this.linkPreviewSiteName.setVisibility(messageContentShowSiteNameMessageContentIsShowSiteNameInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkPreviewTitle, messageContentSiteTitle);
            this.linkPreviewTitle.setVisibility(messageContentShowSiteTitleMessageContentIsShowSiteTitleInt0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContent.unfUrl
        flag 1 (0x2L): linkPreviewImageClickListener
        flag 2 (0x4L): messageContent
        flag 3 (0x8L): messageLongClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
