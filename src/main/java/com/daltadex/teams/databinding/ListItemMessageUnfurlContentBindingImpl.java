/*
 * Binds a link-preview row from a MessageContentItem. It sets the site title, name and description
 * text with their visibilities and the native image model. The image itself comes from the item's
 * unfUrl LiveData, which the row watches in slot 0. The click and long-click listeners are each
 * applied to both the image view and the root layout. Setters and the LiveData callback only set
 * dirty bits and request a rebind; executeBindings snapshots the bits and updates only the
 * affected views. invalidateAll in the constructor forces a full first pass.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemMessageUnfurlContentBindingImpl extends ListItemMessageUnfurlContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, only the five bound views at indices 0–4 are collected.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemMessageUnfurlContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, image at 1, title at 2, description at 3 and site name at 4, as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMessageUnfurlContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, slot 0, which executeBindings fills with messageContent.unfUrl.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.messages.nativemessages.NativeImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.linkPreviewDescription.setTag(null);
        this.linkPreviewSiteName.setTag(null);
        this.linkPreviewTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes all four masks used in executeBindings (0x15, 0x14, 0x12 and
                // 0x18), so every view is rewritten.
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
        // Unknown ids return false; unfUrl has no id of its own because it is always derived from
        // messageContent.
        if (55 == variableId) {
            setLinkPreviewImageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setMessageContent((com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem) variable);
        }
        else if (74 == variableId) {
            setMessageLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkPreviewImageClickListener(@Nullable android.view.View.OnClickListener LinkPreviewImageClickListener) {
        this.mLinkPreviewImageClickListener = LinkPreviewImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        this.mMessageContent = MessageContent;
        synchronized(this) {
            // Bit 0x4 feeds both the 0x14 steps (text, visibility, image model) and the 0x15 step,
            // which re-reads and re-observes unfUrl.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener) {
        this.mMessageLongClickListener = MessageLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever unfUrl LiveData executeBindings last registered.
                return onChangeMessageContentUnfUrl((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageContentUnfUrl(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail> MessageContentUnfUrlLiveData, int fieldId) {
        // A value change from unfUrl sets 0x1, which reruns only the image step.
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
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener linkPreviewImageClickListener = mLinkPreviewImageClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContent = mMessageContent;
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;
        // The locals start as null or 0, and each is applied only under the same mask that guarded
        // its read. With a null messageContent the text views get null text and visibility 0,
        // which is View.VISIBLE.
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail> messageContentUnfUrl = null;
        int messageContentShowSiteDescriptionViewVISIBLEViewGONE = 0;
        java.lang.String messageContentSiteDescription = null;
        com.daltadex.teams.ui.messages.nativemessages.ImageHandling.NativeImageViewModel imageViewNativeImageViewModel = null;
        com.daltadex.scf.commonhead.models.MessagesListThumbnail messageContentUnfUrlValue = null;
        java.lang.String messageContentSiteName = null;
        int messageContentShowSiteNameViewVISIBLEViewGONE = 0;
        java.lang.String messageContentSiteTitle = null;
        int messageContentShowSiteTitleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x15L) != 0) {

                // Item fields are read only when the item itself is dirty (0x14); a bare unfUrl
                // emission (0x1) skips them, and the 0x14 write block below is skipped as well.
                if ((dirtyFlags & 0x14L) != 0 && messageContent != null) {
                    // read messageContent.siteDescription
                    messageContentSiteDescription = messageContent.siteDescription();
                    // read messageContent.isShowSiteDescription()
                    messageContentShowSiteDescriptionViewVISIBLEViewGONE = messageContent.isShowSiteDescription();
                    // read messageContent.siteName
                    messageContentSiteName = messageContent.siteName();
                    // read messageContent.isShowSiteName()
                    messageContentShowSiteNameViewVISIBLEViewGONE = messageContent.isShowSiteName();
                    // read messageContent.siteTitle
                    messageContentSiteTitle = messageContent.siteTitle();
                    // read messageContent.isShowSiteTitle()
                    messageContentShowSiteTitleViewVISIBLEViewGONE = messageContent.isShowSiteTitle();
                    // read messageContent.nativeImageViewModel
                    imageViewNativeImageViewModel = messageContent.getNativeImageViewModel();
                }
                // unfUrl is re-read on every 0x15 pass so that the watched LiveData follows the
                // current item.
                if (messageContent != null) {
                    // read messageContent.unfUrl
                    messageContentUnfUrl = messageContent.unfUrl();
                }
                // Moves slot 0 to the current unfUrl LiveData, so a replaced item's old LiveData
                // stops driving this row.
                updateLiveDataRegistration(0, messageContentUnfUrl);

                // With no LiveData, or a LiveData that holds no value, the image input stays null.
                if (messageContentUnfUrl != null) {
                    // read messageContent.unfUrl.getValue()
                    messageContentUnfUrlValue = messageContentUnfUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: only unfUrl emits, so the flags are 0x1; 0x1 & 0x15 is nonzero and setImage
            // runs, while 0x1 & 0x14, 0x1 & 0x12 and 0x1 & 0x18 are all 0.
            this.imageView.setImage(messageContentUnfUrlValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The same click listener is set on both the image view and the root layout.
            this.imageView.setMessageContentClickListener(linkPreviewImageClickListener);
            this.rootLayout.setOnClickListener(linkPreviewImageClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The long-click listener also goes to both views, in two blocks guarded by the same
            // 0x18 mask.
            this.imageView.setMessageContentLongClickListener(messageLongClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.rootLayout.setOnLongClickListener(messageLongClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Each visibility int comes straight from the item's matching isShow method and is not
            // mapped in between.
            this.imageView.setNativeImageViewModel(imageViewNativeImageViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkPreviewDescription, messageContentSiteDescription);
            this.linkPreviewDescription.setVisibility(messageContentShowSiteDescriptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkPreviewSiteName, messageContentSiteName);
            this.linkPreviewSiteName.setVisibility(messageContentShowSiteNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkPreviewTitle, messageContentSiteTitle);
            this.linkPreviewTitle.setVisibility(messageContentShowSiteTitleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContent.unfUrl
        flag 1 (0x2L): linkPreviewImageClickListener
        flag 2 (0x4L): messageContent
        flag 3 (0x8L): messageLongClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
