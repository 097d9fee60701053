/*
 * Maps one shared-file list item's data onto its views and wires three listeners onto the content
 * container. Each of the four setters stores its value, sets its own bit in mDirtyFlags (0x1
 * click, 0x2 context click, 0x4 long click, 0x8 content) and requests a rebind, while
 * invalidateAll sets bit 0x10. executeBindings takes and clears the bits under the lock, then
 * updates only the groups whose bit or the 0x10 bit is set: all content-driven views together, and
 * each listener on its own. Several view calls are gated on getBuildSdkInt so older platforms skip
 * APIs they lack.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemMessageContentBindingImpl extends ListItemMessageContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id rather than bound to data, so they take slots 10 to 12
        // and are never touched in executeBindings or tag-cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartGuideline, 10);
        sViewsWithIds.put(R.id.scanningInProgressBar, 11);
        sViewsWithIds.put(R.id.messageStateProgressBar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessageContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills thirteen slots: 0 for the root and 1 to 12 for the child views handed
        // to the superclass in the order its constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemMessageContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (com.daltadex.teams.ui.messages.nativemessages.ProgressbarView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            );
        // Tags are cleared only on the views that carry bindings, once they are held in fields;
        // setRootTag then records this binding on the root.
        this.ecmInfo.setTag(null);
        this.malwareScanIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageContentFileName.setTag(null);
        this.messageContentFileSize.setTag(null);
        this.messageContentIcon.setTag(null);
        this.messageContentIconTile.setTag(null);
        this.messageContentView.setTag(null);
        this.messageMalwareStatusBadge.setTag(null);
        this.messageMalwareStatusDotSeparator.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x10 and schedules the first pass, which sets
        // every content view and all three listeners whether or not any variable has been set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 68 to 71 match those the setters pass to notifyPropertyChanged; 70 belongs to the
        // long-click listener and 71 to the context-click listener. Unknown ids return false and
        // change nothing.
        if (69 == variableId) {
            setMessageContentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setMessageContextClickListener((android.view.View.OnContextClickListener) variable);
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
            // Only bit 0x1 is set, so the next pass reassigns the click listener and leaves the
            // content views and other listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setMessageContextClickListener(@Nullable android.view.View.OnContextClickListener MessageContextClickListener) {
        this.mMessageContextClickListener = MessageContextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        this.mMessageContent = MessageContent;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every property of the item and reapply all
            // content views, even if only one property differs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside a
        // MessageContentItem show only after setMessageContent or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock the setters use means a setter racing with this pass
            // re-arms its bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener fields are read every time but applied only when their own bit or the
        // invalidate bit is set.
        android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        android.view.View.OnContextClickListener messageContextClickListener = mMessageContextClickListener;
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
        java.lang.String messageContentFileSize = null;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContentItem = mMessageContent;
        // Defaults used when the item is null: 0 is View.VISIBLE for the two visibility ints and
        // IMPORTANT_FOR_ACCESSIBILITY_AUTO for the tile, so a null item leaves ecmInfo and
        // messageContentIcon visible with empty content, and colors of 0 give transparent text and
        // tints.
        int messageContentItemIsShowEcmLabelViewVISIBLEViewGONE = 0;
        int messageContentItemMalwareStatusColor = 0;
        java.lang.String messageContentItemMalwareStatusAccessibleText = null;
        java.lang.String messageContentItemEcmLabel = null;
        java.lang.String messageContentItemFileName = null;
        android.graphics.drawable.Drawable messageContentItemMalwareStatusIcon = null;
        java.lang.String messageContentItemMalwareStatusText = null;
        int messageContentItemIsShowSharedFileInfoIconViewVISIBLEViewGONE = 0;
        int messageContentItemIsSharedFileIconTileImportantForAccessibilityViewIMPORTANTFORA = 0;
        android.graphics.drawable.Drawable messageContentItemFileIconTileBackground = null;
        int messageContentItemShareFileIconTint = 0;
        android.graphics.drawable.Drawable messageContentItemSharedFileIcon = null;
        java.lang.String messageContentItemSharedFileIconTileContentDescription = null;
        boolean messageContentItemIsMalwareStatusVisible = false;

        // Each mask pairs one setter bit with the invalidate bit 0x10. Example: after only
        // setMessageContentLongClickListener, dirtyFlags is 0x4; 0x4 & 0x14 is nonzero while 0x4 &
        // 0x11, 0x4 & 0x12 and 0x4 & 0x18 are zero, so only the long-click listener is reapplied.
        boolean clickListenerChanged = (dirtyFlags & 0x11L) != 0;
        boolean contextClickListenerChanged = (dirtyFlags & 0x12L) != 0;
        boolean longClickListenerChanged = (dirtyFlags & 0x14L) != 0;
        if ((dirtyFlags & 0x18L) != 0) {



                // isShowEcmLabel, isShowSharedFileInfoIcon and
                // isSharedFileIconTileImportantForAccessibility return ints that are passed
                // straight to setVisibility and setImportantForAccessibility, so they must hold
                // the platform's constant values.
                if (messageContentItem != null) {
                    // read messageContentItem.fileSize
                    messageContentFileSize = messageContentItem.fileSize();
                    // read messageContentItem.malwareStatusColor
                    messageContentItemMalwareStatusColor = messageContentItem.malwareStatusColor();
                    // read messageContentItem.malwareStatusAccessibleText
                    messageContentItemMalwareStatusAccessibleText = messageContentItem.malwareStatusAccessibleText();
                    // read messageContentItem.ecmLabel
                    messageContentItemEcmLabel = messageContentItem.ecmLabel();
                    // read messageContentItem.fileName
                    messageContentItemFileName = messageContentItem.fileName();
                    // read messageContentItem.malwareStatusIcon
                    messageContentItemMalwareStatusIcon = messageContentItem.malwareStatusIcon();
                    // read messageContentItem.malwareStatusText
                    messageContentItemMalwareStatusText = messageContentItem.malwareStatusText();
                    // read messageContentItem.fileIconTileBackground
                    messageContentItemFileIconTileBackground = messageContentItem.fileIconTileBackground();
                    // read messageContentItem.shareFileIconTint
                    messageContentItemShareFileIconTint = messageContentItem.shareFileIconTint();
                    // read messageContentItem.sharedFileIcon
                    messageContentItemSharedFileIcon = messageContentItem.sharedFileIcon();
                    // read messageContentItem.sharedFileIconTileContentDescription
                    messageContentItemSharedFileIconTileContentDescription = messageContentItem.sharedFileIconTileContentDescription();
                    // read messageContentItem.isMalwareStatusVisible
                    messageContentItemIsMalwareStatusVisible = messageContentItem.isMalwareStatusVisible();
                    // read messageContentItem.isShowEcmLabel
                    messageContentItemIsShowEcmLabelViewVISIBLEViewGONE = messageContentItem.isShowEcmLabel();
                    // read messageContentItem.isShowSharedFileInfoIcon
                    messageContentItemIsShowSharedFileInfoIconViewVISIBLEViewGONE = messageContentItem.isShowSharedFileInfoIcon();
                    // read messageContentItem.isSharedFileIconTileImportantForAccessibility
                    messageContentItemIsSharedFileIconTileImportantForAccessibilityViewIMPORTANTFORA = messageContentItem.isSharedFileIconTileImportantForAccessibility();
                }
        }
        // Applied as one group whenever the content bit 0x8 or the invalidate bit is set; with a
        // null item this writes null text, null drawables and the zero defaults over whatever was
        // shown before.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ecmInfo.setVisibility(messageContentItemIsShowEcmLabelViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ecmInfo, messageContentItemEcmLabel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.malwareScanIcon, messageContentItemMalwareStatusIcon);
            // isMalwareStatusVisible drives three views together, the scan icon, the status badge
            // and the dot separator, through the project's goneUnless adapter.
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.malwareScanIcon, messageContentItemIsMalwareStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContentFileName, messageContentItemFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContentFileSize, messageContentFileSize);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.messageContentIcon, messageContentItemSharedFileIcon);
            this.messageContentIcon.setVisibility(messageContentItemIsShowSharedFileInfoIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.messageContentIconTile, messageContentItemFileIconTileBackground);
            this.messageMalwareStatusBadge.setTextColor(messageContentItemMalwareStatusColor);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.messageMalwareStatusBadge, messageContentItemIsMalwareStatusVisible);
            this.messageMalwareStatusBadge.setText(messageContentItemMalwareStatusText);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.messageMalwareStatusDotSeparator, messageContentItemIsMalwareStatusVisible);
            // setImageTintList exists from API 21, so older platforms skip these tints; the scan
            // icon is tinted with the same malware status color used for the badge text.
            if(getBuildSdkInt() >= 21) {
                this.malwareScanIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(messageContentItemMalwareStatusColor));
                this.messageContentIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(messageContentItemShareFileIconTint));
            }
            // The file name and size descriptions reuse the visible strings, while the tile and
            // badge get their own accessible text.
            if(getBuildSdkInt() >= 4) {
                this.messageContentFileName.setContentDescription(messageContentItemFileName);
                this.messageContentFileSize.setContentDescription(messageContentFileSize);
                this.messageContentIconTile.setContentDescription(messageContentItemSharedFileIconTileContentDescription);
                this.messageMalwareStatusBadge.setContentDescription(messageContentItemMalwareStatusAccessibleText);
            }
            if(getBuildSdkInt() >= 16) {
                // setImportantForAccessibility exists from API 16.
                this.messageContentIconTile.setImportantForAccessibility(messageContentItemIsSharedFileIconTileImportantForAccessibilityViewIMPORTANTFORA);
            }
        }
        if (clickListenerChanged) {

            // All three listeners go on messageContentView, the inner content container, not on
            // the root mboundView0.
            this.messageContentView.setOnClickListener(messageContentClickListener);
        }
        if (longClickListenerChanged) {

            this.messageContentView.setOnLongClickListener(messageContentLongClickListener);
        }
        if (contextClickListenerChanged) {

            // setOnContextClickListener exists from API 23; below that the context listener is
            // stored in its field but never attached.
            if(getBuildSdkInt() >= 23) {
                this.messageContentView.setOnContextClickListener(messageContextClickListener);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContentClickListener
        flag 1 (0x2L): messageContextClickListener
        flag 2 (0x4L): messageContentLongClickListener
        flag 3 (0x8L): messageContent
        flag 4 (0x10L): null
    flag mapping end*/
}
